/*
 * Refrigerated multi-block display whose Layout, fixed at construction and serialized under
 * "layout", sets both its growth direction and its outline. DRINKS units stack along field_11036,
 * while CHEST and DELI extend toward the facing's method_10170 side. Shapes come from the
 * SupermarketRefrigerationShapes row matching the layout's ordinal.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Locale;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public final class SupermarketColdBlock extends MultiBlockDecorationBlock {
    /**
     * Declaration order must match the first three rows of SupermarketRefrigerationShapes; names
     * serialize in lowercase, e.g. DELI as "deli".
     */
    public enum Layout implements class_3542 {
        DRINKS,
        CHEST,
        DELI;

        @Override
        public String method_15434() {
            return name().toLowerCase(Locale.ROOT);
        }
    }

    public static final MapCodec<SupermarketColdBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            class_3542.method_28140(Layout::values).fieldOf("layout").forGetter(block -> block.layout),
            method_54096()
    ).apply(instance, SupermarketColdBlock::new));
    private final Layout layout;

    public SupermarketColdBlock(Layout layout, class_4970.class_2251 properties) {
        super(properties);
        this.layout = layout;
    }

    @Override
    protected class_2350 getExtensionDirection(class_2680 state) {
        return this.layout == Layout.DRINKS
                ? class_2350.field_11036
                : state.method_11654(field_11177).method_10170();
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 position, class_3726 context) {
        return SupermarketRefrigerationShapes.get(this.layout.ordinal(), partIndex(state), state);
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 level, class_2338 position, class_3726 context) {
        // Collision matches the outline.
        return method_9530(state, level, position, context);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
