/*
 * Defines two-part detention structures, a bed, a chart and a camera, on the PoliceEntranceBlock
 * part logic. The kind is fixed per instance and serialized under "structure". It picks a row of
 * PoliceDetentionShapes, the base variant and the direction of the second part. The current part
 * index then picks the shape within that row.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public final class PoliceDetentionStructureBlock extends PoliceEntranceBlock {

    public enum Structure implements class_3542 {
        /**
         * The shape indices 0, 3 and 4 are the two-part rows of PoliceDetentionShapes.
         */
        BED("bed", 0),
        CHART("chart", 3),
        CAMERA("camera", 4);

        private final String name;
        private final int shapeIndex;

        Structure(String name, int shapeIndex) {
            this.name = name;
            this.shapeIndex = shapeIndex;
        }

        @Override
        public String method_15434() {
            return this.name;
        }
    }

    public static final MapCodec<PoliceDetentionStructureBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
        class_3542.method_28140(Structure::values).fieldOf("structure").forGetter(block -> block.structure),
        method_54096()
    ).apply(instance, PoliceDetentionStructureBlock::new));

    private final Structure structure;

    public PoliceDetentionStructureBlock(Structure structure, class_4970.class_2251 properties) {
        // CHART builds on DEPARTMENT_SIGN, while BED and CAMERA share RECEPTION_DESK.
        super(structure == Structure.CHART ? Variant.DEPARTMENT_SIGN : Variant.RECEPTION_DESK, properties);
        this.structure = structure;
    }

    @Override
    protected class_2350 getExtensionDirection(class_2680 state) {
        // BED keeps the inherited direction, while CHART and CAMERA always return up.
        return this.structure == Structure.BED ? super.getExtensionDirection(state) : class_2350.field_11036;
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        // Only part 1 of a CAMERA skips the inherited placement rule. Because && binds before ||,
        // every other case falls through to super.
        return this.structure == Structure.CAMERA && partIndex(state) == 1 || super.method_9558(state, level, pos);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return PoliceDetentionShapes.get(this.structure.shapeIndex, partIndex(state), state);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
