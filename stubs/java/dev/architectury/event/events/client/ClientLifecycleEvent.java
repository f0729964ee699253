// Stand-in for Architectury API's ClientLifecycleEvent, written for this project; the launcher fires CLIENT_SETUP.
package dev.architectury.event.events.client;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;

import net.minecraft.class_310;

public interface ClientLifecycleEvent {
    Event<ClientState> CLIENT_SETUP = EventFactory.createLoop(ClientState.class);

    interface ClientState {
        void stateChanged(class_310 client);
    }
}
