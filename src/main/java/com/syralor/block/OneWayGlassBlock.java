package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

/**
 * Full one-way glass block. Its glass settings (no occlusion, never suffocating, viewing or
 * conducting) come from the registry; the shape is the full cube.
 */
public final class OneWayGlassBlock extends class_2248 {
    /**
     * The codec carries only the block properties, so it rebuilds the block through the
     * one-argument constructor.
     */
    public static final MapCodec<OneWayGlassBlock> CODEC = method_54094(OneWayGlassBlock::new);

    public OneWayGlassBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    /**
     * The comparison is by block identity. Any other glass keeps its shared faces unless the
     * parent culls them.
     */
    @Override
    public boolean method_9522(class_2680 state, class_2680 adjacentState, class_2350 direction) {
        // Hides the faces between neighbouring blocks of this glass, so a wall of it renders without
        // inner faces. Other neighbours defer to the parent.
        return adjacentState.method_27852(this) || super.method_9522(state, adjacentState, direction);
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        return CODEC;
    }
}
