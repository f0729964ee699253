/*
 * A ceiling light that MultiBlockDecorationBlock extends in the direction method_10170 gives from
 * its field_12481 facing. Placement goes ahead only for a click on a field_11033 face, and each
 * part needs a solid field_11033 face on the block at ceiling. An update from field_11036 that
 * finds the support gone clears that part. Each part's shape is LightingShapes entry 5 plus its
 * part index.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public class FluorescentLightBlock extends MultiBlockDecorationBlock {
    public static final MapCodec<FluorescentLightBlock> CODEC = method_54094(FluorescentLightBlock::new);

    public FluorescentLightBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected class_2350 getPlacementFacing(class_1750 context) {
        // A click on any other face gives null. A click on the underside keeps the facing the
        // superclass picks.
        return context.method_8038() == class_2350.field_11033 ? super.getPlacementFacing(context) : null;
    }

    @Override
    protected class_2350 getExtensionDirection(class_2680 state) {
        // The parts are laid out along a direction derived from the facing, so the layout turns
        // with the block.
        return state.method_11654(class_2741.field_12481).method_10170();
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        class_2338 ceiling = pos.method_10084();
        // Each part checks the block directly at its own ceiling, so every part must have support.
        return level.method_8320(ceiling).method_26206(level, ceiling, class_2350.field_11033);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState,
                                  class_1936 level, class_2338 pos, class_2338 neighborPos) {
        if (direction == class_2350.field_11036 && !state.method_26184(level, pos)) {
            return class_2246.field_10124.method_9564();
        }
        return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // For example, part index 0 uses entry 5 and part index 1 uses entry 6, so this light's
        // entries must follow its parts in order from 5.
        return LightingShapes.get(5 + partIndex(state), state);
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
