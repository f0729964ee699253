/*
 * An invisible, gravity-free, invulnerable entity that carries one player sitting on a sittable
 * block. It keeps the block position it belongs to in synced entity data, and keeps the block type
 * and facing it was made for in plain fields. Each server tick it checks that the block and rider
 * are still valid, otherwise ejecting the rider and discarding itself. safeExit chooses where a
 * rider is set down and is shared with Seating, which calls it before spawning a seat and when a
 * player logs in.
 */
package com.syralor.entity;

import com.syralor.block.SittableBlock;

import dev.architectury.networking.NetworkManager;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3231;
import net.minecraft.class_5275;

public final class SeatEntity extends class_1297 {
    /**
     * Tracked so clients can read the anchor too; it holds the origin until configure sets it.
     */
    private static final class_2940<class_2338> ANCHOR =
        class_2945.method_12791(SeatEntity.class, class_2943.field_13324);

    private class_2248 anchorBlock;
    private class_2350 facing = class_2350.field_11043;

    public SeatEntity(class_1299<? extends SeatEntity> type, class_1937 level) {
        super(type, level);
        field_5960 = true;
        method_5875(true);
        method_5684(true);
        method_5648(true);
    }

    public void configure(class_2338 anchor, class_2248 block, class_2350 facing, double x, double y, double z) {
        // Stored as an immutable copy so a mutable position passed in cannot move the anchor
        // later.
        field_6011.method_12778(ANCHOR, anchor.method_10062());
        anchorBlock = block;
        this.facing = facing;
        method_5814(x, y, z);
        method_36456(facing.method_10144());
    }

    public class_2338 anchor() {
        return field_6011.method_12789(ANCHOR);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        builder.method_56912(ANCHOR, class_2338.field_10980);
    }

    @Override
    public class_2596<class_2602> method_18002(class_3231 serverEntity) {
        return NetworkManager.createAddEntityPacket(this, serverEntity);
    }

    /**
     * Both save hooks are empty, so a seat loaded from disk has a null anchorBlock and removes
     * itself on its first server tick.
     */
    @Override
    protected void method_5749(class_2487 tag) {}

    @Override
    protected void method_5652(class_2487 tag) {}

    @Override
    public boolean method_5863() {
        return false;
    }

    @Override
    public boolean method_5810() {
        return false;
    }

    @Override
    public boolean method_30948() {
        return false;
    }

    @Override
    public boolean method_30949(class_1297 other) {
        return false;
    }

    @Override
    protected boolean method_5818(class_1297 passenger) {
        // Only a player may ride, and only while the seat is empty.
        return passenger instanceof class_1657 && !method_5782();
    }

    @Override
    protected void method_5865(class_1297 passenger, class_1297.class_4738 move) {
        if (method_5626(passenger)) {
            // The rider's position is set exactly to the seat's, with no offset above it.
            move.accept(passenger, method_23317(), method_23318(), method_23321());
        }
    }

    @Override
    public void method_5773() {
        // Validation runs only on the server; clients just follow the server's state.
        if (method_37908().field_9236) {
            return;
        }

        class_2680 state = method_37908().method_8320(anchor());
        class_1297 passenger = method_31483();
        // Any failed check ejects and discards. Examples are the block being broken or replaced,
        // turned to another facing or made unsittable, and the rider being gone, dead, a spectator
        // or removed.
        if (anchorBlock == null
            || !state.method_27852(anchorBlock)
            || !(anchorBlock instanceof SittableBlock sittable)
            || !sittable.isSittable(state)
            || state.method_11654(class_2741.field_12481) != facing
            || !(passenger instanceof class_1657 player)
            || !player.method_5805()
            || player.method_7325()
            || player.method_31481()) {
            method_5772();
            method_31472();
        }
    }

    /**
     * Tries the neighbour in the facing direction first, then the clockwise and counter-clockwise
     * sides, then behind. After that it tries square rings of radius 1 and 2 at the seat's level
     * and one block above, and finally the seat block itself.
     */
    public static class_243 safeExit(class_1937 level, class_2338 pos, class_2350 facing, class_1309 passenger) {
        for (class_2350 side : new class_2350[] {facing, facing.method_10170(), facing.method_10160(), facing.method_10153()}) {
            class_243 exit = class_5275.method_30769(passenger.method_5864(), level, pos.method_10093(side), true);
            if (exit != null) {
                return exit;
            }
        }
        for (int radius = 1; radius <= 2; radius++) {
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    // Keeps only the ring's border, so radius 2 checks 16 columns instead of 25.
                    if (Math.max(Math.abs(x), Math.abs(z)) != radius) {
                        continue;
                    }
                    for (int y = 0; y <= 1; y++) {
                        class_243 exit = class_5275.method_30769(passenger.method_5864(), level, pos.method_10069(x, y, z), true);
                        if (exit != null) {
                            return exit;
                        }
                    }
                }
            }
        }
        // The last resort can still return null, which callers must handle.
        return class_5275.method_30769(passenger.method_5864(), level, pos, true);
    }

    @Override
    public class_243 method_24829(class_1309 passenger) {
        // Uses the block's facing while it still has one; otherwise it turns the seat's yaw into a
        // direction, e.g. after the block was replaced.
        class_2350 direction = method_37908().method_8320(anchor()).method_28498(class_2741.field_12481)
            ? method_37908().method_8320(anchor()).method_11654(class_2741.field_12481)
            : class_2350.method_10150(method_36454());
        class_243 exit = safeExit(method_37908(), anchor(), direction, passenger);
        // Falls back to the default dismount position when no spot is found.
        return exit != null ? exit : super.method_24829(passenger);
    }
}
