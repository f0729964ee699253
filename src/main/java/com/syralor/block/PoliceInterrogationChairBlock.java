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
 * Interrogation room chair; like OfficeChairBlock only the shape, seat height and codec are its own.
 */
public final class PoliceInterrogationChairBlock extends RestaurantSeatBlock {
    /**
     * The codec carries only the block properties, so it rebuilds through the one-argument
     * constructor.
     */
    public static final MapCodec<PoliceInterrogationChairBlock> CODEC = method_54094(PoliceInterrogationChairBlock::new);

    public PoliceInterrogationChairBlock(class_4970.class_2251 properties) {
        // MODERN as OfficeChairBlock uses; it only decides the forward seat offset here.
        super(Design.MODERN, properties);
    }

    @Override
    public double seatHeight() {
        // 8.5 / 16 = 0.53125, the top of the seat box that runs from y 7.375 to 8.5.
        return 0.53125;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // Decoration 3 has one part.
        return PoliceSecurityShapes.get(3, 0, state);
    }

    /**
     * Collision equals the outline, so the legs and backrest collide. The seat box tops out at 8.5
     * pixels, the height that seatHeight returns.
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
