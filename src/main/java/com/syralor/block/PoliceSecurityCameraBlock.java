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
 * Security camera that either mounts on the wall behind it or hangs from the ceiling, placed and
 * supported as ExitSignBlock is.
 */
public final class PoliceSecurityCameraBlock extends HangingDecorationBlock {
    /**
     * The codec carries only the block properties, so it rebuilds through the one-argument
     * constructor.
     */
    public static final MapCodec<PoliceSecurityCameraBlock> CODEC = method_54094(PoliceSecurityCameraBlock::new);

    public PoliceSecurityCameraBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    /**
     * Rows 6 and 8 must each keep a single part, since the part passed here is fixed at 0.
     */
    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // Decoration 8 when hanging, 6 on a wall; each has one part.
        return PoliceSecurityShapes.get(state.method_11654(HANGING) ? 8 : 6, 0, state);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
