/*
 * Implements props, one per Design constant, that either stand on a normal support or are lowered
 * by 1.5 units onto a 14.5-high counter. The LOW_COUNTER flag records the lowered case. lowCounter
 * computes it at placement and again whenever method_9559 runs for side field_11033, and the flag
 * decides both the support rule in method_9558 and which shape is used. Shapes are indexed by
 * design ordinal, then by lowered or not, then by RestaurantKitchenBlock.turn(state). Only designs
 * whose countertop() returns true can get LOW_COUNTER true.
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
import net.minecraft.class_2383;
import net.minecraft.class_247;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public class RestaurantStoragePropBlock extends CashRegisterBlock {
    public enum Design implements class_3542 {
        DISHWASHER,
        MICROWAVE,
        CUTTING_BOARD,
        TRASH_BIN,
        DRYING_RACK;

        @Override
        public String method_15434() {
            return name().toLowerCase(Locale.ROOT);
        }

        boolean countertop() {
            // MICROWAVE, CUTTING_BOARD and DRYING_RACK return true. DISHWASHER and TRASH_BIN never
            // qualify for the lowered position.
            return this == MICROWAVE || this == CUTTING_BOARD || this == DRYING_RACK;
        }
    }

    public static final class_2746 LOW_COUNTER = class_2746.method_11825("low_counter");
    /**
     * Spans 2 to 14 on both x and z, a 12 by 12 area that is tested against the top of the counter
     * below.
     */
    private static final class_265 SUPPORT_FOOTPRINT = class_2248.method_9541(2.0, 0.0, 2.0, 14.0, 16.0, 14.0);
    private static final class_265[][][] SHAPES = shapes();
    public static final MapCodec<RestaurantStoragePropBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance
            .group(class_3542.method_28140(Design::values).fieldOf("design").forGetter(block -> block.design), method_54096())
            .apply(instance, RestaurantStoragePropBlock::new));

    private final Design design;

    public RestaurantStoragePropBlock(Design design, class_4970.class_2251 properties) {
        super(properties);
        this.design = design;
        method_9590(method_9564().method_11657(LOW_COUNTER, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(LOW_COUNTER);
    }

    // Index 1 holds each shape lowered by 1.5 pixels to rest on a 14.5-pixel counter.
    private static class_265[][][] shapes() {
        // Entries follow Design order, DISHWASHER first through DRYING_RACK last, because
        // method_9530 indexes by ordinal. There are five entries for the five constants.
        class_265[] north = {
                class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 14.5, 16.0),
                class_2248.method_9541(1.0, 0.0, 2.0, 15.0, 9.0, 14.0),
                class_2248.method_9541(1.5, 0.0, 2.0, 14.5, 2.75, 14.0),
                class_259.method_1084(
                        class_2248.method_9541(1.75, 0.0, 2.75, 14.25, 13.5, 14.5),
                        class_2248.method_9541(6.0, 0.0, 0.75, 10.0, 1.5, 2.75)
                ),
                class_259.method_1084(
                        class_2248.method_9541(1.0, 0.0, 1.0, 15.0, 2.0, 14.0),
                        class_2248.method_9541(2.0, 2.0, 3.0, 14.0, 8.0, 13.0)
                )
        };
        class_265[][][] result = new class_265[north.length][2][];
        for (int i = 0; i < north.length; i++) {
            result[i][0] = RestaurantKitchenBlock.rotations(north[i]);
            // 0.09375 is 1.5 / 16, so a box whose bottom was at 0 starts at -1.5 units. The
            // lowered copy is built for every design, though only countertop designs read it.
            result[i][1] = RestaurantKitchenBlock.rotations(north[i].method_1096(0.0, -0.09375, 0.0));
        }
        return result;
    }

    // True when a countertop design stands on a low counter whose top fully covers the support footprint.
    private boolean lowCounter(class_4538 level, class_2338 pos) {
        if (!design.countertop()) {
            return false;
        }
        class_2338 below = pos.method_10074();
        class_265 top = level.method_8320(below).method_26220(level, below);
        return !top.method_1110()
                && Math.abs(top.method_1105(class_2350.class_2351.field_11052) - 0.90625) < 1.0E-7D
                && !class_259.method_1074(
                        SUPPORT_FOOTPRINT,
                        top.method_1096(0.0, 0.09375, 0.0).method_20538(class_2350.field_11036),
                        class_247.field_16886
                );
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        // A lowered prop is judged only by lowCounter, and an unlowered one by the
        // CashRegisterBlock rule.
        return state.method_11654(LOW_COUNTER) ? lowCounter(level, pos) : super.method_9558(state, level, pos);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // The whole state, including the flag, must pass method_26184; otherwise the method
        // returns null instead of the state.
        class_2680 state = method_9564().method_11657(class_2383.field_11177, context.method_8042().method_10153())
                .method_11657(LOW_COUNTER, lowCounter(context.method_8045(), context.method_8037()));
        return state.method_26184(context.method_8045(), context.method_8037()) ? state : null;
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
        // Updates from other sides keep the state as it is, so LOW_COUNTER changes only when an
        // update arrives from side field_11033.
        if (side != class_2350.field_11033) {
            return state;
        }
        // The flag is recomputed before method_26184 runs, so the check uses the rule for the new
        // support. Example: if the counter below is replaced by a block whose top reaches 16,
        // lowCounter fails and the CashRegisterBlock rule decides instead.
        class_2680 mounted = state.method_11657(LOW_COUNTER, lowCounter(level, pos));
        return mounted.method_26184(level, pos) ? mounted : class_2246.field_10124.method_9564();
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // countertop() is tested again here, so a non-countertop design always reads index 0.
        return SHAPES[design.ordinal()][design.countertop() && state.method_11654(LOW_COUNTER) ? 1 : 0]
                [RestaurantKitchenBlock.turn(state)];
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
