/*
 * Defines one block class whose instances differ only by a Design fixed at construction. The
 * design's ordinal picks a row of SHAPES and RestaurantKitchenBlock.turn(state) picks the entry in
 * that row, so the row is fixed for an instance and only the turn varies. The codec reads and
 * writes the design under the key "design" together with the result of method_54096, and rebuilds
 * the block through the two-argument constructor.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Locale;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2383;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public final class RestaurantServicePropBlock extends CashRegisterBlock {
    public enum Design implements class_3542 {
        PICKUP_COUNTER,
        POS_TERMINAL,
        BEVERAGE_DISPENSER,
        CONDIMENT_STATION,
        COFFEE_MACHINE,
        MENU_BOARD;

        /**
         * The serialized name is the constant name in lower case, e.g. POS_TERMINAL becomes
         * "pos_terminal". Locale.ROOT makes the lowering the same whatever the default locale is.
         */
        @Override
        public String method_15434() {
            return name().toLowerCase(Locale.ROOT);
        }
    }

    /**
     * Encoding writes the value held in design, and decoding passes the decoded design and
     * properties to the constructor, so the two stay in step.
     */
    public static final MapCodec<RestaurantServicePropBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance
            .group(class_3542.method_28140(Design::values).fieldOf("design").forGetter(block -> block.design), method_54096())
            .apply(instance, RestaurantServicePropBlock::new));

    /**
     * Rows follow the order of the Design constants, PICKUP_COUNTER first through MENU_BOARD last,
     * because method_9530 indexes by ordinal. Reordering the constants, or adding one without a
     * row, gives another design's shape or an ArrayIndexOutOfBoundsException. Each row is what
     * RestaurantKitchenBlock.rotations builds from the union of its boxes, given in 0 to 16 units.
     */
    static final class_265[][] SHAPES = {
            RestaurantKitchenBlock.rotations(class_259.method_17786(
                    class_2248.method_9541(0.0, 14.5, 0.0, 16.0, 16.0, 16.0),
                    class_2248.method_9541(0.0, 0.0, 1.0, 16.0, 6.5, 16.0),
                    class_2248.method_9541(0.0, 6.5, 1.0, 1.0, 14.5, 16.0),
                    class_2248.method_9541(15.0, 6.5, 1.0, 16.0, 14.5, 16.0),
                    class_2248.method_9541(7.5, 6.5, 1.0, 8.5, 14.5, 16.0),
                    class_2248.method_9541(1.0, 6.5, 14.0, 15.0, 14.5, 16.0))),
            RestaurantKitchenBlock.rotations(class_259.method_17786(
                    class_2248.method_9541(2.0, 0.0, 2.0, 14.0, 1.25, 13.0),
                    class_2248.method_9541(6.5, 1.25, 8.75, 9.5, 4.5, 10.25),
                    class_2248.method_9541(2.5, 4.5, 8.0, 12.5, 11.5, 12.0),
                    class_2248.method_9541(9.5, 1.25, 2.75, 13.5, 4.0, 7.5))),
            RestaurantKitchenBlock.rotations(class_259.method_17786(
                    class_2248.method_9541(1.0, 0.0, 2.0, 15.0, 1.75, 14.0),
                    class_2248.method_9541(1.75, 1.75, 8.5, 14.25, 15.75, 13.0),
                    class_2248.method_9541(2.75, 6.0, 5.5, 13.25, 10.0, 8.5))),
            RestaurantKitchenBlock.rotations(class_259.method_17786(
                    class_2248.method_9541(1.0, 0.0, 1.5, 15.0, 1.0, 14.0),
                    class_2248.method_9541(2.0, 1.0, 3.0, 10.75, 9.75, 7.5),
                    class_2248.method_9541(11.5, 1.0, 3.0, 14.0, 8.0, 7.0),
                    class_2248.method_9541(2.0, 1.0, 9.0, 14.0, 7.5, 13.0))),
            RestaurantKitchenBlock.rotations(class_259.method_17786(
                    class_2248.method_9541(1.0, 0.0, 2.0, 15.0, 1.75, 14.0),
                    class_2248.method_9541(1.5, 1.75, 10.5, 14.5, 11.75, 14.0),
                    class_2248.method_9541(1.0, 7.5, 5.0, 15.0, 13.0, 14.0),
                    class_2248.method_9541(3.0, 4.5, 2.75, 11.75, 7.5, 8.5))),
            RestaurantKitchenBlock.rotations(class_259.method_17786(
                    class_2248.method_9541(2.0, 0.0, 2.0, 14.0, 1.5, 14.0),
                    class_2248.method_9541(6.75, 1.5, 9.0, 9.25, 6.0, 11.0),
                    class_2248.method_9541(1.0, 5.0, 8.0, 15.0, 19.0, 10.5)))
    };

    private final Design design;

    public RestaurantServicePropBlock(Design design, class_4970.class_2251 properties) {
        super(properties);
        this.design = design;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // Example: a MENU_BOARD (ordinal 5) reads SHAPES[5], whose tall box runs from 5 to 19 and
        // so reaches 3 units above the 16 top. The turn then selects one copy from that row.
        return SHAPES[design.ordinal()][RestaurantKitchenBlock.turn(state)];
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
