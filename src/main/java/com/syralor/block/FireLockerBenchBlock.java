/*
 * Provides a bench built on the reception-desk variant of PoliceEntranceBlock that players can sit
 * on through Seating. Using the block hands off to Seating.sit. The seat at the position is
 * cleared when the block is replaced or its field_11177 changes. The outline comes from the
 * two-part bench entry of FireFixtureShapes.
 */
package com.syralor.block;

import com.syralor.entity.Seating;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * Fire-station locker bench: a reception-desk variant that players can sit
 * on. Neighbouring benches with the same facing hide their shared sides.
 */
public final class FireLockerBenchBlock extends PoliceEntranceBlock implements SittableBlock {
    public static final MapCodec<FireLockerBenchBlock> CODEC =
            method_54094(FireLockerBenchBlock::new);

    public FireLockerBenchBlock(class_4970.class_2251 properties) {
        super(Variant.RECEPTION_DESK, properties);
    }

    @Override
    public double seatHeight() {
        // Equals 8.75/16, the top of the seat slab box in the bench outline.
        return 0.546875;
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        return Seating.sit(state, level, pos, player);
    }

    @Override
    public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean moved) {
        // Only a swap to another block or a change of field_11177 clears the seat. Other property
        // changes on the same bench keep it, and super runs in every case.
        if (!newState.method_27852(this)
                || newState.method_11654(field_11177) != state.method_11654(field_11177)) {
            Seating.removeAt(level, pos);
        }
        super.method_9536(state, level, pos, newState, moved);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // Entry 2 has two parts, so partIndex must yield 0 or 1 here.
        return FireFixtureShapes.get(2, partIndex(state), state);
    }

    @Override
    public boolean method_9522(class_2680 state, class_2680 adjacent, class_2350 direction) {
        class_2350 facing = state.method_11654(class_2741.field_12481);
        // Limits hiding to the axis across the bench. For a north-facing bench, only east and west
        // neighbours that are benches also facing north hide the shared face; front and back
        // neighbours go to super.
        if (direction.method_10166() == facing.method_10170().method_10166()
                && adjacent.method_27852(this)
                && adjacent.method_11654(class_2741.field_12481) == facing) {
            return true;
        }
        return super.method_9522(state, adjacent, direction);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
