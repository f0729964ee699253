/*
 * Declares a wall-mounted extinguisher that keeps the signage block's WALL_SHOP behaviour and only
 * supplies its own outline, always from FireStationShapes entry 2, part 0.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * Wall-mounted fire extinguisher: a wall-shop signage block with its own
 * per-facing shape.
 */
public final class FireExtinguisherBlock extends BakerySignageBlock {
    public static final MapCodec<FireExtinguisherBlock> CODEC =
            method_54094(FireExtinguisherBlock::new);

    public FireExtinguisherBlock(class_4970.class_2251 properties) {
        super(Variant.WALL_SHOP, properties);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // Part is fixed at 0 because the block has a single part; only the state passed along
        // varies.
        return FireStationShapes.get(2, 0, state);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
