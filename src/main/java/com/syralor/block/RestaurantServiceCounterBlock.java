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
 * Floor-standing service counter. It keeps all CashRegisterBlock behaviour and reuses the
 * geometry of RestaurantServicePropBlock's PICKUP_COUNTER, since the tree has no shape of its own.
 */
public final class RestaurantServiceCounterBlock extends CashRegisterBlock {
    public static final MapCodec<RestaurantServiceCounterBlock> CODEC = method_54094(RestaurantServiceCounterBlock::new);

    public RestaurantServiceCounterBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // The row is taken from PICKUP_COUNTER's ordinal, so reordering Design also changes this
        // counter's shape. The column comes from the state's turn.
        return RestaurantServicePropBlock.SHAPES[RestaurantServicePropBlock.Design.PICKUP_COUNTER.ordinal()]
                [RestaurantKitchenBlock.turn(state)];
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
