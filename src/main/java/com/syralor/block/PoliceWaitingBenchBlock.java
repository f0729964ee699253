/*
 * Makes the waiting bench a three-part seat. An extra end flag tells the middle part from the
 * last, and using any part seats the player through Seating.
 */
package com.syralor.block;

import com.syralor.entity.Seating;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public final class PoliceWaitingBenchBlock extends PoliceEntranceBlock implements SittableBlock {
    public static final class_2746 END = class_2746.method_11825("end");
    public static final MapCodec<PoliceWaitingBenchBlock> CODEC = method_54094(PoliceWaitingBenchBlock::new);

    public PoliceWaitingBenchBlock(class_4970.class_2251 properties) {
        super(Variant.WAITING_BENCH, properties);
    }

    @Override
    protected void addPartProperties(class_2689.class_2690<class_2248, class_2680> builder) {
        super.addPartProperties(builder);
        builder.method_11667(END);
    }

    @Override
    protected int partCount() {
        return 3;
    }

    @Override
    protected int partIndex(class_2680 state) {
        // PRIMARY is read first, so the first part gives 0 even if END were set; after it, END
        // gives 2 and neither flag gives 1.
        return state.method_11654(PRIMARY) ? 0 : state.method_11654(END) ? 2 : 1;
    }

    @Override
    protected class_2680 stateForPart(class_2680 state, int index) {
        // Both flags are written together, so indices 0, 1 and 2 map back to themselves through
        // partIndex.
        return state.method_11657(PRIMARY, index == 0).method_11657(END, index == 2);
    }

    @Override
    public double seatHeight() {
        return 0.5;
    }

    @Override
    public double forwardOffset() {
        return 0.0625;
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        return Seating.sit(state, level, pos, player);
    }

    @Override
    public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 replacement, boolean moving) {
        // The seat at this position is removed when the bench is replaced by another block or
        // turned to a new facing; a change that keeps block and facing keeps the seat.
        if (!replacement.method_27852(this) || replacement.method_11654(field_11177) != state.method_11654(field_11177)) {
            Seating.removeAt(level, pos);
        }
        super.method_9536(state, level, pos, replacement, moving);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
