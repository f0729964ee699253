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
 * Uses the department-sign placement and wall support, but takes its outline from
 * PoliceSecurityShapes. The inherited collision shape calls this override, so collision matches
 * the outline.
 */
public final class PoliceInvestigationBoardBlock extends PoliceEntranceBlock {
    public static final MapCodec<PoliceInvestigationBoardBlock> CODEC = method_54094(PoliceInvestigationBoardBlock::new);

    public PoliceInvestigationBoardBlock(class_4970.class_2251 properties) {
        super(Variant.DEPARTMENT_SIGN, properties);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // Decoration 0 has two parts, so partIndex must stay at 0 or 1.
        return PoliceSecurityShapes.get(0, partIndex(state), state);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
