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
 * Two-wide, two-high dairy refrigerator built from the parts of a wide, tall decoration block.
 */
public final class SupermarketDairyBlock extends WideTallDecorationBlock {
    /**
     * Takes only the properties, since this block has no fields of its own to encode.
     */
    public static final MapCodec<SupermarketDairyBlock> CODEC = method_54094(SupermarketDairyBlock::new);

    public SupermarketDairyBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // Layout 3 holds four parts, one per WideTallDecorationBlock part index.
        return SupermarketRefrigerationShapes.get(3, partIndex(state), state);
    }

    /**
     * Collision uses the same per-part shape as method_9530, whatever the context, so a player is
     * stopped exactly where the part is drawn.
     */
    @Override
    public class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return method_9530(state, level, pos, context);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
