// Stand-in for Architectury API's LifecycleEvent, written for this project; the host fires these.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;

import net.minecraft.server.MinecraftServer;

public interface LifecycleEvent {
    Event<ServerState> SERVER_STOPPING = EventFactory.createLoop(ServerState.class);

    interface ServerState {
        void stateChanged(MinecraftServer server);
    }
}
