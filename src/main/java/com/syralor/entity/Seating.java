/*
 * Server-side rules for sitting on sittable blocks. sit validates the player and block, deals with
 * any seat already anchored there, and checks headroom and an exit before it spawns and mounts a
 * SeatEntity. removeAt clears the seats at a position. init registers handlers that unseat players
 * on logout and at server stop, and that move a player who logs in stuck inside a sittable block
 * to a safe exit. Seats for a position are found by searching a box around the block and filtering
 * on their anchor.
 */
package com.syralor.entity;

import com.syralor.block.SittableBlock;
import com.syralor.registry.SyraLorEntities;

import dev.architectury.event.events.common.LifecycleEvent;
import dev.architectury.event.events.common.PlayerEvent;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public final class Seating {
    private Seating() {}

    public static void init() {
        PlayerEvent.PLAYER_QUIT.register(player -> {
            // Unseating on logout leaves the seat without a rider, so its next tick discards it.
            if (player.method_5854() instanceof SeatEntity) {
                player.method_5848();
            }
        });

        PlayerEvent.PLAYER_JOIN.register(player -> {
            // Only a player who joins riding nothing is checked for being stuck in a seat block.
            if (player.method_5765()) {
                return;
            }
            // Checks the block at the player's feet and the one above. The first sittable block
            // found while the player's box collides decides the exit, and the loop stops there
            // even if no exit is found.
            for (class_2338 pos : new class_2338[] {player.method_24515(), player.method_24515().method_10084()}) {
                class_2680 state = player.method_37908().method_8320(pos);
                if (state.method_26204() instanceof SittableBlock sittable
                    && sittable.isSittable(state)
                    && !player.method_37908().method_8587(player, player.method_5829())) {
                    class_243 exit = SeatEntity.safeExit(player.method_37908(), pos, state.method_11654(class_2741.field_12481), player);
                    if (exit != null) {
                        player.method_5814(exit.field_1352, exit.field_1351, exit.field_1350);
                        // The position is set on the server and also sent to the client as a
                        // teleport, so both sides agree.
                        player.field_13987.method_14363(exit.field_1352, exit.field_1351, exit.field_1350, player.method_36454(), player.method_36455());
                    }
                    break;
                }
            }
        });

        LifecycleEvent.SERVER_STOPPING.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                if (player.method_5854() instanceof SeatEntity) {
                    player.method_5848();
                }
            }
        });
    }

    private static class_238 bounds(class_2338 pos) {
        // Grows the block's box by 0.1 on each horizontal side and 1.0 up and down, which reaches
        // a seat placed below the seat surface.
        return new class_238(pos).method_1009(0.1, 1.0, 0.1);
    }

    public static class_1269 sit(class_2680 state, class_1937 level, class_2338 pos, class_1657 player) {
        // When the player can't sit, the pass result lets other interaction handling run. That
        // covers a dead player, one who is sneaking, spectating, already riding, sleeping or
        // gliding, one holding something in the main hand, or one more than 4 blocks from the
        // block centre (squared distance 16).
        if (!(state.method_26204() instanceof SittableBlock block)
            || !block.isSittable(state)
            || !player.method_5805()
            || player.method_5715()
            || player.method_7325()
            || player.method_5765()
            || player.method_6113()
            || player.method_6128()
            || !player.method_6047().method_7960()
            || player.method_5707(class_243.method_24953(pos)) > 16.0) {
            return class_1269.field_5811;
        }
        // The client only reports success; the server does the work.
        if (level.field_9236) {
            return class_1269.field_5812;
        }
        // Re-reads the world so that a state for a block that has since changed is refused.
        if (!(level instanceof class_3218 server) || !level.method_8320(pos).method_27852(state.method_26204())) {
            return class_1269.field_5811;
        }

        // An occupied seat here means someone already sits on the block. An empty one is discarded
        // so a fresh seat can replace it.
        for (SeatEntity seat : server.method_8390(SeatEntity.class, bounds(pos), candidate -> candidate.anchor().equals(pos))) {
            if (seat.method_5782()) {
                return class_1269.field_21466;
            }
            seat.method_31472();
        }

        class_2350 facing = state.method_11654(class_2741.field_12481);
        // The seat point is pushed forward along the facing by the block's forward offset, e.g.
        // facing east (x step 1) with offset 0.1 at block x 10 gives 10.6.
        double x = pos.method_10263() + 0.5 + facing.method_10148() * block.forwardOffset();
        double z = pos.method_10260() + 0.5 + facing.method_10165() * block.forwardOffset();
        double top = pos.method_10264() + block.seatHeight();
        // A half-block-wide column from just above the seat surface to 1.125 above it must be free
        // of collisions, and an exit must exist, before any seat is spawned.
        class_238 headroom = new class_238(x - 0.25, top + 0.0625, z - 0.25, x + 0.25, top + 1.125, z + 0.25);
        if (!level.method_8587(player, headroom) || SeatEntity.safeExit(level, pos, facing, player) == null) {
            return class_1269.field_5814;
        }

        SeatEntity seat = SyraLorEntities.SEAT.get().method_5883(server);
        if (seat == null) {
            return class_1269.field_5814;
        }
        // The seat, and so the rider's feet, goes 0.75 below the seat surface, e.g. seat height
        // 0.5 on block y 64 gives 63.75.
        seat.configure(pos, state.method_26204(), facing, x, top - 0.75, z);
        if (!server.method_8649(seat)) {
            return class_1269.field_5814;
        }

        // Yaw, head and body are turned to the block's facing before mounting; if mounting fails
        // they are restored and the new seat is discarded.
        float oldYaw = player.method_36454();
        float oldHeadYaw = player.method_5791();
        float oldBodyYaw = player.field_6283;
        player.method_36456(facing.method_10144());
        player.method_5847(facing.method_10144());
        player.method_5636(facing.method_10144());
        if (!player.method_5804(seat)) {
            seat.method_31472();
            player.method_36456(oldYaw);
            player.method_5847(oldHeadYaw);
            player.method_5636(oldBodyYaw);
            return class_1269.field_5814;
        }
        // Clears fall distance built up before sitting so it is not carried into the ride.
        player.field_6017 = 0.0F;
        seat.method_24201(player);
        return class_1269.field_21466;
    }

    /**
     * Ejects the riders of every seat anchored at this position and discards the seat; does
     * nothing on the client.
     */
    public static void removeAt(class_1937 level, class_2338 pos) {
        if (!(level instanceof class_3218 server)) {
            return;
        }
        for (SeatEntity seat : server.method_8390(SeatEntity.class, bounds(pos), candidate -> candidate.anchor().equals(pos))) {
            seat.method_5772();
            seat.method_31472();
        }
    }
}
