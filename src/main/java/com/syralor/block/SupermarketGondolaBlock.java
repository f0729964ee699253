/*
 * Gondola shelf on WideTallDecorationBlock with a fixed outline table: the part index picks the
 * row, the facing's axis picks the column, and collision reuses the outline.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * Gondola shelving. Its shape depends on whether the part sits in the lower
 * or upper row and on the axis the block faces along.
 */
public final class SupermarketGondolaBlock extends WideTallDecorationBlock {
    public static final MapCodec<SupermarketGondolaBlock> CODEC = method_54094(SupermarketGondolaBlock::new);
    /**
     * Column 1 repeats column 0 with the x and z ranges swapped, e.g. the base's 1.5 to 14.5 span
     * moves from z to x. The first row's body reaches y 16, so it meets the row above, while the
     * second row stops at 15.25.
     */
    private static final class_265[][] SHAPES = {
            {
                    class_259.method_1084(
                            class_2248.method_9541(0.0, 0.0, 1.5, 16.0, 1.5, 14.5),
                            class_2248.method_9541(0.0, 1.5, 1.25, 16.0, 16.0, 14.75)
                    ).method_1097(),
                    class_259.method_1084(
                            class_2248.method_9541(1.5, 0.0, 0.0, 14.5, 1.5, 16.0),
                            class_2248.method_9541(1.25, 1.5, 0.0, 14.75, 16.0, 16.0)
                    ).method_1097()
            },
            {
                    class_2248.method_9541(0.0, 0.0, 1.25, 16.0, 15.25, 14.75),
                    class_2248.method_9541(1.25, 0.0, 0.0, 14.75, 15.25, 16.0)
            }
    };

    public SupermarketGondolaBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 position, class_3726 context) {
        // Integer division puts parts 0 and 1 in row 0 and parts 2 and 3 in row 1; a facing along
        // field_11048 takes column 1 and any other axis column 0.
        return SHAPES[partIndex(state) / 2]
                [state.method_11654(field_11177).method_10166() == class_2350.class_2351.field_11048 ? 1 : 0];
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
