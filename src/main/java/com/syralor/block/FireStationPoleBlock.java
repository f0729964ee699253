/*
 * A pole block whose method_9530 and method_9549 always use the FireInteriorShapes entry for
 * arguments 2 and 0, together with the state. Its method_9522 also returns true for the face
 * shared with another pole on the Y axis, so stacked poles treat the face between them as they
 * would the superclass's hidden faces.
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

public final class FireStationPoleBlock extends RotatableDecorationBlock {
    public static final MapCodec<FireStationPoleBlock> CODEC = method_54094(FireStationPoleBlock::new);

    public FireStationPoleBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return FireInteriorShapes.get(2, 0, state);
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return method_9530(state, level, pos, context);
    }

    @Override
    public boolean method_9522(class_2680 state, class_2680 adjacentState, class_2350 direction) {
        // Only neighbours of this same block along the Y axis qualify. Side-by-side poles and
        // other blocks get the superclass answer.
        return direction.method_10166() == class_2350.class_2351.field_11052 && adjacentState.method_27852(this)
                || super.method_9522(state, adjacentState, direction);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
