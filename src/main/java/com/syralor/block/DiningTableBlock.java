/*
 * Defines a table block in three designs, each with a fixed outline built from boxes: a top slab
 * either on four legs or on a central post with a foot. Placement and survival share one rule: the
 * block below must pass method_26206 on its upper face, and BAR, whose top rises out of its own
 * block, also needs room in the block above. Updates from below, and for BAR from above, re-run
 * that rule and swap the table for class_2246.field_10124's default state when it fails.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Locale;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public final class DiningTableBlock extends class_2248 {
    public enum Design implements class_3542 {
        SQUARE, CAFE, BAR;
        /**
         * Serialized name is the lowercase constant name, e.g. CAFE becomes cafe.
         */
        @Override public String method_15434() { return name().toLowerCase(Locale.ROOT); }
    }
    public static final MapCodec<DiningTableBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            class_3542.method_28140(Design::values).fieldOf("design").forGetter(block -> block.design),
            method_54096()).apply(instance, DiningTableBlock::new));
    /**
     * Shapes are in sixteenths of a block; SQUARE is a top from 13.25 to 14.5 on four corner legs.
     */
    private static final class_265 SQUARE = class_259.method_17786(class_2248.method_9541(1, 13.25, 1, 15, 14.5, 15),
            class_2248.method_9541(2, 0, 2, 4, 13.25, 4), class_2248.method_9541(12, 0, 2, 14, 13.25, 4),
            class_2248.method_9541(2, 0, 12, 4, 13.25, 14), class_2248.method_9541(12, 0, 12, 14, 13.25, 14)).method_1097();
    /**
     * CAFE overlaps three slabs of different widths into a stepped top on a thin central post with
     * a cross-shaped foot.
     */
    private static final class_265 CAFE = class_259.method_17786(class_2248.method_9541(5, 13.25, 1, 11, 14.5, 15),
            class_2248.method_9541(3, 13.25, 2, 13, 14.5, 14), class_2248.method_9541(1.5, 13.25, 4, 14.5, 14.5, 12),
            class_2248.method_9541(6.5, 1.25, 6.5, 9.5, 13.25, 9.5), class_2248.method_9541(3, 0, 6, 13, 1.25, 10),
            class_2248.method_9541(6, 0, 3, 10, 1.25, 13)).method_1097();
    /**
     * BAR reaches 19, three sixteenths above its own block, which the placement check accounts
     * for.
     */
    private static final class_265 BAR = class_259.method_17786(class_2248.method_9541(1.5, 17.5, 1.5, 14.5, 19, 14.5),
            class_2248.method_9541(6.5, 1, 6.5, 9.5, 17.5, 9.5), class_2248.method_9541(2, 0, 6, 14, 1, 10),
            class_2248.method_9541(6, 0, 2, 10, 1, 14), class_2248.method_9541(4, 4, 4, 12, 5, 12)).method_1097();
    private final Design design;

    public DiningTableBlock(Design design, class_4970.class_2251 settings) { super(settings); this.design = design; }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return switch (design) { case SQUARE -> SQUARE; case CAFE -> CAFE; case BAR -> BAR; };
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 below = pos.method_10074();
        // Every design needs the block below to pass method_26206 on its field_11036 face.
        if (!world.method_8320(below).method_26206(world, below, class_2350.field_11036)) return false;
        if (design != Design.BAR) return true;
        class_265 above = world.method_8320(pos.method_10084()).method_26220(world, pos.method_10084());
        // The bar top takes up 19 - 16 = 3 sixteenths, i.e. 0.1875, of the space above, so the
        // block overhead must have an empty shape or one whose lowest point along field_11052 is
        // at or above that height.
        return above.method_1110() || above.method_1091(class_2350.class_2351.field_11052) >= 0.1875;
    }

    @Override public class_2680 method_9605(class_1750 ctx) {
        class_2680 state = method_9564();
        // Returns null when the position fails the survival check, so nothing is placed.
        return state.method_26184(ctx.method_8045(), ctx.method_8037()) ? state : null;
    }

    @Override public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 adjacent, class_1936 world, class_2338 pos, class_2338 adjacentPos) {
        // Reads as down || (BAR && up), since && binds tighter; updates from any other direction
        // keep the state without a re-check.
        return direction == class_2350.field_11033 || design == Design.BAR && direction == class_2350.field_11036 ? (state.method_26184(world, pos) ? state : class_2246.field_10124.method_9564()) : state;
    }
    @Override protected MapCodec<? extends class_2248> method_53969() { return CODEC; }
}
