/*
 * Defines a block on BakerySignageBlock that is always built with Variant.WALL_SHOP and supplies
 * its own shape table and codec. The Design ordinal picks the row of SHAPES and
 * RestaurantKitchenBlock.turn(state) picks the entry in that row.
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

public final class RestaurantServiceWallBlock extends BakerySignageBlock {
    public enum Design implements class_3542 {
        /**
         * The only constant has ordinal 0, which matches the one row of SHAPES. Any new constant
         * needs its own row there.
         */
        PLATE_CUTLERY_RACK;

        @Override
        public String method_15434() {
            return name().toLowerCase(Locale.ROOT);
        }
    }

    public static final MapCodec<RestaurantServiceWallBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance
            .group(class_3542.method_28140(Design::values).fieldOf("design").forGetter(block -> block.design), method_54096())
            .apply(instance, RestaurantServiceWallBlock::new));

    private static final class_265[][] SHAPES = {
            RestaurantKitchenBlock.rotations(class_259.method_17786(
                    class_2248.method_9541(0.5, 2.0, 14.5, 15.5, 15.0, 16.0),
                    class_2248.method_9541(0.5, 1.0, 7.5, 15.5, 4.0, 14.5),
                    class_2248.method_9541(0.5, 4.0, 9.0, 10.5, 11.0, 14.5)))
    };

    private final Design design;

    public RestaurantServiceWallBlock(Design design, class_4970.class_2251 properties) {
        // The variant is fixed here rather than read by the codec, so only design and properties
        // are serialized.
        super(BakerySignageBlock.Variant.WALL_SHOP, properties);
        this.design = design;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return SHAPES[design.ordinal()][RestaurantKitchenBlock.turn(state)];
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
