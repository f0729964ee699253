/*
 * Three-part checkout counter built on MultiBlockDecorationBlock. PART (0 to 2) records which
 * segment a block is, and the segments extend toward the facing's method_10170 side. The outline
 * and collision shapes both come from SupermarketShoppingShapes layout 0 for that part and the
 * state's facing.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public final class SupermarketCheckoutBlock extends MultiBlockDecorationBlock {
    /**
     * The 0 to 2 range, partCount's 3 and the 2 - index mirror formula must all agree.
     */
    public static final class_2758 PART = class_2758.method_11867("part", 0, 2);
    public static final MapCodec<SupermarketCheckoutBlock> CODEC = method_54094(SupermarketCheckoutBlock::new);

    public SupermarketCheckoutBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected void addPartProperties(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(PART);
    }

    @Override
    protected int partCount() {
        return 3;
    }

    @Override
    protected int partIndex(class_2680 state) {
        return state.method_11654(PART);
    }

    @Override
    protected class_2680 stateForPart(class_2680 state, int part) {
        return state.method_11657(PART, part);
    }

    @Override
    protected class_2350 getExtensionDirection(class_2680 state) {
        return state.method_11654(field_11177).method_10170();
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        class_2680 mirrored = super.method_9569(state, mirror);
        // Mirroring reverses the row, so the end parts trade places: 0 becomes 2, 2 becomes 0, and
        // the middle part 1 stays.
        return mirror == class_2415.field_11302 ? mirrored : mirrored.method_11657(PART, 2 - partIndex(state));
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 position, class_3726 context) {
        return SupermarketShoppingShapes.get(0, partIndex(state), state);
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 level, class_2338 position, class_3726 context) {
        // Collision uses the same shape as the outline.
        return method_9530(state, level, position, context);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
