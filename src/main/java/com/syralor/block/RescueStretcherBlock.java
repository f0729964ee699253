/*
 * Two-long stretcher lying on the floor: getExtensionDirection tells the parent where part 1 goes,
 * behind part 0 opposite the facing. Each part checks its own support, the sturdy top of the block
 * right below it, and an update from below that removes that support turns the part to air; every
 * other update is left to the parent. Outline and collision both come from FireRescueShapes entry
 * 4, chosen by part index.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

/**
 * Two-long rescue stretcher on the floor; part 1 lies behind part 0, opposite the facing.
 */
public final class RescueStretcherBlock extends MultiBlockDecorationBlock {
    public static final MapCodec<RescueStretcherBlock> CODEC = method_54094(RescueStretcherBlock::new);

    public RescueStretcherBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected class_2350 getExtensionDirection(class_2680 state) {
        // A north-facing stretcher puts part 1 one block south of part 0.
        return state.method_11654(field_11177).method_10153();
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        class_2338 below = pos.method_10074();
        // Checked at each part's own position, so either part can lose its support alone.
        return level.method_8320(below).method_26206(level, below, class_2350.field_11036);
    }

    @Override
    public class_2680 method_9559(
            class_2680 state,
            class_2350 side,
            class_2680 neighbor,
            class_1936 level,
            class_2338 pos,
            class_2338 neighborPos
    ) {
        // Only the block below can take the support away, so updates from other sides skip the
        // check.
        return side == class_2350.field_11033 && !method_9558(state, level, pos)
                ? class_2246.field_10124.method_9564()
                : super.method_9559(state, side, neighbor, level, pos, neighborPos);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // The parent's partIndex, 0 or 1, picks that part's shape within entry 4.
        return FireRescueShapes.get(4, partIndex(state), state);
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // Collision matches the outline, so entities meet the drawn shape of each part.
        return method_9530(state, level, pos, context);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
