// Stand-in for Minecraft 1.21.1 MinecraftServer, written for this project: one level, its players, and the
// Architectury events the host fires when a player joins or leaves and when the server stops.
package net.minecraft.server;

import dev.architectury.event.events.common.LifecycleEvent;
import dev.architectury.event.events.common.PlayerEvent;

import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_3218 overworld = new class_3218();
    private final class_3324 playerList = new class_3324();

    public class_3218 method_30002() {
        return overworld;
    }

    public class_3324 method_3760() {
        return playerList;
    }

    /** A player joins at the given position; the join event fires once the player is placed. */
    public class_3222 join(double x, double y, double z) {
        class_3222 player = new class_3222(overworld);
        player.method_5814(x, y, z);
        overworld.method_8649(player);
        playerList.method_14571().add(player);
        PlayerEvent.PLAYER_JOIN.invoker().join(player);
        return player;
    }

    /**
     * The quit event fires before the player is removed. A player still riding leaves with its vehicle: the
     * vehicle is removed first, so the player is not set down anywhere.
     */
    public void leave(class_3222 player) {
        PlayerEvent.PLAYER_QUIT.invoker().quit(player);
        playerList.method_14571().remove(player);
        if (player.method_5854() != null) {
            player.method_5854().method_31472();
        }
        player.method_31472();
    }

    public void tick() {
        overworld.tick();
    }

    /**
     * Only the stopping event fires here; Minecraft's server also saves and closes its levels when
     * it stops.
     */
    public void stop() {
        LifecycleEvent.SERVER_STOPPING.invoker().stateChanged(this);
    }
}
