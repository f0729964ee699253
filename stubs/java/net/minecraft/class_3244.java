// Stand-in for Minecraft 1.21.1 ServerGamePacketListenerImpl (intermediary class_3244), written for this project:
// a teleport moves the player; there is no network.
package net.minecraft;

public class class_3244 {
    private final class_3222 player;

    public class_3244(class_3222 player) {
        this.player = player;
    }

    public void method_14363(double x, double y, double z, float yRot, float xRot) {
        player.method_5814(x, y, z);
        player.method_36456(yRot);
        player.method_36457(xRot);
    }
}
