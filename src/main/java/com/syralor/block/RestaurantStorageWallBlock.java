/*
 * Wall-mounted storage decoration whose outline depends on a Design fixed at construction and on
 * the block's turn. CODEC stores the design under "design" next to the block properties.
 * method_9530 looks up SHAPES by the design's ordinal and then by
 * RestaurantKitchenBlock.turn(state), so the enum order and the SHAPES rows must stay aligned.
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

/**
 * Wall-mounted restaurant back-of-house storage silhouette.
 */
public final class RestaurantStorageWallBlock extends BakerySignageBlock {
    /**
     * Each constant serializes as its lowercase name, e.g. SPICES becomes "spices"; Locale.ROOT
     * keeps that the same under any default locale.
     */
    public enum Design implements class_3542 {
        COOKWARE,
        KNIVES,
        SPICES;

        @Override
        public String method_15434() {
            return name().toLowerCase(Locale.ROOT);
        }
    }

    public static final MapCodec<RestaurantStorageWallBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            class_3542.method_28140(Design::values).fieldOf("design").forGetter(block -> block.design),
            method_54096()
    ).apply(instance, RestaurantStorageWallBlock::new));
    /**
     * One row per Design in declaration order, each a union of two boxes near the z = 16 edge,
     * expanded by RestaurantKitchenBlock.rotations into the entries that turn(state) selects; a
     * Design without a row here makes method_9530 throw.
     */
    private static final class_265[][] SHAPES = {
            RestaurantKitchenBlock.rotations(class_259.method_1084(
                    class_2248.method_9541(0.5, 12.0, 14.0, 15.5, 15.0, 16.0),
                    class_2248.method_9541(0.25, 1.0, 9.5, 15.75, 13.0, 14.0)
            )),
            RestaurantKitchenBlock.rotations(class_259.method_1084(
                    class_2248.method_9541(1.0, 7.5, 14.25, 15.0, 10.5, 16.0),
                    class_2248.method_9541(2.0, 2.0, 13.25, 14.0, 14.0, 14.25)
            )),
            RestaurantKitchenBlock.rotations(class_259.method_1084(
                    class_2248.method_9541(0.5, 1.0, 14.75, 15.5, 15.0, 16.0),
                    class_2248.method_9541(0.5, 1.0, 9.0, 15.5, 14.0, 14.75)
            ))
    };
    private final Design design;

    public RestaurantStorageWallBlock(Design design, class_4970.class_2251 properties) {
        // The parent always gets Variant.WALL_SHOP; only the outline varies with the design.
        super(Variant.WALL_SHOP, properties);
        this.design = design;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 position, class_3726 context) {
        return SHAPES[this.design.ordinal()][RestaurantKitchenBlock.turn(state)];
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
