/*
 * Prep table that links to identical neighbouring tables and drops the legs on linked sides. Four
 * boolean flags record whether the block in front, behind, left and right, taken relative to the
 * facing property, is this same block. method_9605 fills all four at placement, method_9559
 * refreshes one flag per horizontal neighbour change, and method_9569 swaps left and right when
 * mirroring. method_9530 packs the flags into a four-bit mask that picks one of sixteen
 * precomputed shapes, then the rotation for RestaurantKitchenBlock.turn.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public final class StainlessSteelPrepTableBlock extends RestaurantKitchenBlock {
    public static final class_2746 LEFT = class_2746.method_11825("left");
    public static final class_2746 RIGHT = class_2746.method_11825("right");
    public static final class_2746 FRONT = class_2746.method_11825("front");
    public static final class_2746 BACK = class_2746.method_11825("back");
    private static final class_265[][] SHAPES = buildShapes();
    public static final MapCodec<StainlessSteelPrepTableBlock> CODEC = method_54094(StainlessSteelPrepTableBlock::new);

    public StainlessSteelPrepTableBlock(class_4970.class_2251 properties) {
        super(Equipment.PREP_TABLE, properties);
        // New tables start unlinked until method_9605 reads the real neighbours.
        method_9590(method_9564()
                .method_11657(LEFT, false)
                .method_11657(RIGHT, false)
                .method_11657(FRONT, false)
                .method_11657(BACK, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // The four flags are added on top of the parent's properties, so the constructor's default
        // state can set them.
        super.method_9515(builder);
        builder.method_11667(LEFT, RIGHT, FRONT, BACK);
    }

    /**
     * Counts as linked only when method_22340 accepts the position and the block there is this
     * exact block instance, so any other block never links.
     */
    private boolean matches(class_4538 level, class_2338 position) {
        if (!level.method_22340(position)) {
            return false;
        }
        class_2680 neighbor = level.method_8320(position);
        return neighbor.method_27852(this);
    }

     class_2680 connections(class_2680 state, class_4538 level, class_2338 position) {
        // Sides are relative to facing: FRONT is the neighbour in the facing direction, BACK at
        // its method_10153, LEFT at its method_10160 and RIGHT at its method_10170, the same
        // mapping method_9559 uses.
        class_2350 facing = state.method_11654(field_11177);
        return state
                .method_11657(LEFT, matches(level, position.method_10093(facing.method_10160())))
                .method_11657(RIGHT, matches(level, position.method_10093(facing.method_10170())))
                .method_11657(FRONT, matches(level, position.method_10093(facing)))
                .method_11657(BACK, matches(level, position.method_10093(facing.method_10153())));
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2680 state = super.method_9605(context);
        // A null from the parent means placement is refused and is passed through; otherwise the
        // flags are read from the world around the target position.
        return state == null ? null : connections(state, context.method_8045(), context.method_8037());
    }

    @Override
    public class_2680 method_9559(
            class_2680 state,
            class_2350 direction,
            class_2680 neighbor,
            class_1936 level,
            class_2338 position,
            class_2338 neighborPosition
    )
    {
        class_2680 supported = super.method_9559(state, direction, neighbor, level, position, neighborPosition);
        // Returned unchanged when the parent's result satisfies method_26215 or the update's axis
        // fails method_10179; the guard matters because any direction other than facing, its
        // opposite and its method_10160 side falls through the ternary to RIGHT.
        if (supported.method_26215() || !direction.method_10166().method_10179()) {
            return supported;
        }
        class_2350 facing = state.method_11654(field_11177);
        class_2746 join = direction == facing
                ? FRONT
                : direction == facing.method_10153() ? BACK : direction == facing.method_10160() ? LEFT : RIGHT;
        // Only the flag on the updated side changes, judged from the neighbour state handed in
        // rather than a fresh read.
        return supported.method_11657(
                join,
                level.method_22340(neighborPosition) && neighbor.method_27852(this)
        );
    }

    @Override
    public boolean method_9522(class_2680 state, class_2680 adjacentState, class_2350 direction) {
        // && binds tighter than ||, so the face is hidden for a same-block neighbour along a
        // method_10179 axis and otherwise left to the parent.
        return direction.method_10166().method_10179() && adjacentState.method_27852(this)
                || super.method_9522(state, adjacentState, direction);
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        class_2680 result = super.method_9569(state, mirror);
        // field_11302 leaves the flags alone; any other mirror reverses handedness, so LEFT and
        // RIGHT trade values, read from the original state.
        return mirror == class_2415.field_11302 ? result : result
                .method_11657(LEFT, state.method_11654(RIGHT))
                .method_11657(RIGHT, state.method_11654(LEFT));
    }

    private static class_265[][] buildShapes() {
        class_265[][] shapes = new class_265[16][];
        for (int mask = 0; mask < 16; mask++) {
            // Bit layout is 1 left, 2 right, 4 front, 8 back, the same as method_9530.
            boolean left = (mask & 1) != 0;
            boolean right = (mask & 2) != 0;
            boolean front = (mask & 4) != 0;
            boolean back = (mask & 8) != 0;
            class_265 shape = class_259.method_1084(
                    class_2248.method_9541(0.0, 12.75, 0.0, 16.0, 14.5, 16.0),
                    class_2248.method_9541(0.0, 3.5, 0.0, 16.0, 4.25, 16.0)
            );
            // A corner leg stays only while neither side it touches is linked; e.g. mask 5 (left
            // and front) drops three legs and keeps only the right-back one, while the top and
            // shelf stay on every mask.
            if (!left && !front) {
                shape = class_259.method_1084(shape, class_2248.method_9541(1.125, 0.0, 1.125, 2.625, 13.5, 2.625));
            }
            if (!right && !front) {
                shape = class_259.method_1084(shape, class_2248.method_9541(13.375, 0.0, 1.125, 14.875, 13.5, 2.625));
            }
            if (!left && !back) {
                shape = class_259.method_1084(shape, class_2248.method_9541(1.125, 0.0, 13.375, 2.625, 13.5, 14.875));
            }
            if (!right && !back) {
                shape = class_259.method_1084(shape, class_2248.method_9541(13.375, 0.0, 13.375, 14.875, 13.5, 14.875));
            }
            shapes[mask] = RestaurantKitchenBlock.rotations(shape);
        }
        return shapes;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 position, class_3726 context) {
        // Same bit order as buildShapes, e.g. LEFT and BACK give 1 | 8 = 9.
        int mask = (state.method_11654(LEFT) ? 1 : 0)
                | (state.method_11654(RIGHT) ? 2 : 0)
                | (state.method_11654(FRONT) ? 4 : 0)
                | (state.method_11654(BACK) ? 8 : 0);
        return SHAPES[mask][RestaurantKitchenBlock.turn(state)];
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
