/*
 * Self-checkout kiosk whose parts always stack along field_11036, whatever the facing. The outline
 * and collision shapes both come from SupermarketShoppingShapes layout 3 for the current part and
 * facing.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public final class SupermarketSelfCheckoutBlock extends MultiBlockDecorationBlock {
    public static final MapCodec<SupermarketSelfCheckoutBlock> CODEC = method_54094(SupermarketSelfCheckoutBlock::new);

    public SupermarketSelfCheckoutBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected class_2350 getExtensionDirection(class_2680 state) {
        return class_2350.field_11036;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 position, class_3726 context) {
        // The part index comes from the parent's part handling, so layout 3 must hold an entry for
        // every part the parent can produce.
        return SupermarketShoppingShapes.get(3, partIndex(state), state);
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 level, class_2338 position, class_3726 context) {
        return method_9530(state, level, position, context);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
