package com.syralor;

import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.server.MinecraftServer;

/** A server with one level, a stone block to build with, and a player's hands. */
public final class TestWorld {
    public static final class_2248 STONE = new class_2248(class_4970.class_2251.method_9637());

    public final MinecraftServer server = new MinecraftServer();
    public final class_3218 level = server.method_30002();

    /** Fills the box with stone, with no updates. */
    public void fill(int x1, int y1, int z1, int x2, int y2, int z2) {
        for (int x = x1; x <= x2; x++) {
            for (int y = y1; y <= y2; y++) {
                for (int z = z1; z <= z2; z++) {
                    level.method_8652(new class_2338(x, y, z), STONE.method_9564(), 18);
                }
            }
        }
    }

    /** A player who joins standing at the block's bottom centre, looking the given way. */
    public class_3222 player(class_2338 feet, class_2350 facing) {
        // Adding 0.5 to x and z puts the player in the middle of the block; y is the block's
        // bottom face.
        class_3222 player = server.join(feet.method_10263() + 0.5, feet.method_10264(), feet.method_10260() + 0.5);
        // Turns the player to face that way; placement reads this look to choose facings.
        player.method_36456(facing.method_10144());
        return player;
    }

    /** The player clicks that face of the block at against while holding the block's item. */
    public class_1269 place(class_3222 player, class_2248 block, class_2338 against, class_2350 face) {
        player.setMainHandItem(new class_1799(block));
        class_1269 result = player.useItemOn(hit(against, face));
        // Empties the hand again, so a later use() really clicks with an empty hand.
        player.setMainHandItem(class_1799.field_8037);
        return result;
    }

    /** The player right-clicks the block's top face with an empty hand. */
    public class_1269 use(class_3222 player, class_2338 pos) {
        return player.useItemOn(hit(pos, class_2350.field_11036));
    }

    public class_2680 state(class_2338 pos) {
        return level.method_8320(pos);
    }

    private static class_3965 hit(class_2338 pos, class_2350 face) {
        class_243 centre = class_243.method_24953(pos);
        // The hit point is the middle of the clicked face: the block centre plus half a block
        // along the face's offset. Example: the top face of (0, 0, 0) gives (0.5, 1.0, 0.5).
        return new class_3965(new class_243(centre.field_1352 + face.method_10148() * 0.5,
                centre.field_1351 + face.method_10164() * 0.5, centre.field_1350 + face.method_10165() * 0.5), face, pos, false);
    }
}
