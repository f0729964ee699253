/*
 * Defines the workroom decorations on the multi-block base: the dispatch variant lays out sideways
 * and the evidence variant stacks upward. Upper evidence parts skip the support check, and every
 * other part needs a solid top face below it. When an update from below finds that support gone,
 * the part becomes air. Outline and collision come from PoliceWorkroomShapes by variant ordinal,
 * part index and facing turn.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public class PoliceWorkroomBlock extends MultiBlockDecorationBlock {
    public static final MapCodec<PoliceWorkroomBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            class_3542.method_28140(Variant::values).fieldOf("variant")
                    .forGetter(block -> block.variant),
            method_54096()).apply(instance, PoliceWorkroomBlock::new));

    private final Variant variant;

    public PoliceWorkroomBlock(Variant variant, class_4970.class_2251 properties) {
        super(properties);
        this.variant = variant;
    }

    @Override
    protected class_2350 getExtensionDirection(class_2680 state) {
        // Evidence parts stack upward whatever the facing; dispatch parts extend clockwise, so a
        // north-facing one grows east.
        return variant == Variant.EVIDENCE ? class_2350.field_11036 : state.method_11654(class_2741.field_12481).method_10170();
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        // Upper evidence parts always report valid, so the downward update below never removes
        // them; they rest on the part beneath.
        if (variant == Variant.EVIDENCE && !state.method_11654(PRIMARY)) {
            return true;
        }

        var support = pos.method_10074();
        return level.method_8320(support).method_26206(level, support, class_2350.field_11036);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState,
                                  class_1936 level, class_2338 pos, class_2338 neighborPos) {
        // Support is checked only when the block below changes; other updates go to the base
        // class.
        if (direction == class_2350.field_11033 && !state.method_26184(level, pos)) {
            return class_2246.field_10124.method_9564();
        }
        return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        int turn = switch (state.method_11654(class_2741.field_12481)) {
            case field_11034 -> 1;
            case field_11035 -> 2;
            case field_11039 -> 3;
            default -> 0;
        };
        // The Variant order must match the table rows: dispatch has three parts and evidence two.
        return PoliceWorkroomShapes.SHAPES[variant.ordinal()][partIndex(state)][turn];
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return method_9530(state, level, pos, context);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    public enum Variant implements class_3542 {
        DISPATCH("dispatch"),
        EVIDENCE("evidence");

        private final String name;

        Variant(String name) {
            this.name = name;
        }

        @Override
        public String method_15434() {
            return name;
        }
    }
}
