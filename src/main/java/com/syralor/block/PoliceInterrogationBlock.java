package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

/**
 * Three-long interrogation table. Part 0 is the primary block; the END flag marks the far end,
 * every other non-primary block is the middle part. The parts run behind the facing.
 */
public final class PoliceInterrogationBlock extends MultiBlockDecorationBlock {
    /**
     * Set only on part 2. Part 0 is marked by PRIMARY, so a state with neither flag is the middle
     * part.
     */
    public static final class_2746 END = class_2746.method_11825("end");
    public static final MapCodec<PoliceInterrogationBlock> CODEC = method_54094(PoliceInterrogationBlock::new);

    public PoliceInterrogationBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected void addPartProperties(class_2689.class_2690<class_2248, class_2680> builder) {
        super.addPartProperties(builder);
        builder.method_11667(END);
    }

    @Override
    protected int partCount() {
        // Must equal the number of part shapes in PolicePackage2Shapes decoration 1.
        return 3;
    }

    @Override
    protected int partIndex(class_2680 state) {
        return state.method_11654(PRIMARY) ? 0 : state.method_11654(END) ? 2 : 1;
    }

    @Override
    protected class_2680 stateForPart(class_2680 state, int index) {
        return state.method_11657(PRIMARY, index == 0).method_11657(END, index == 2);
    }

    @Override
    protected class_2350 getExtensionDirection(class_2680 state) {
        // The parts run toward the facing's opposite, so a north-facing table runs south.
        return state.method_11654(class_2741.field_12481).method_10153();
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        // Every part stands on the floor, as the dispatch desk's parts do.
        class_2338 support = pos.method_10074();
        return level.method_8320(support).method_26206(level, support, class_2350.field_11036);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState,
                                  class_1936 level, class_2338 pos, class_2338 neighborPos) {
        if (direction == class_2350.field_11033 && !state.method_26184(level, pos)) {
            return class_2246.field_10124.method_9564();
        }
        return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return PolicePackage2Shapes.get(1, partIndex(state), state);
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return method_9530(state, level, pos, context);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
