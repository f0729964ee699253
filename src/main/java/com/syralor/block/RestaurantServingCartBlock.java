/*
 * Defines a two-part block on MultiBlockDecorationBlock whose parts are mirror halves.
 * partIndex(state) selects the half and RestaurantKitchenBlock.turn(state) selects the rotation,
 * and both shape queries return the same result. Support is tested at method_10074 of the
 * position. When method_9559 runs for side field_11033 and that test fails, the part turns into
 * the default state of class_2246.field_10124; updates from any other side go to the parent class.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public final class RestaurantServingCartBlock extends MultiBlockDecorationBlock {
    /**
     * Built once when the class loads. The table has two rows, so partIndex must return 0 or 1 for
     * method_9530 to find an entry.
     */
    private static final class_265[][] SHAPES = createShapes();
    public static final MapCodec<RestaurantServingCartBlock> CODEC = method_54094(RestaurantServingCartBlock::new);

    public RestaurantServingCartBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected class_2350 getExtensionDirection(class_2680 state) {
        return state.method_11654(field_11177).method_10170();
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        class_2338 below = pos.method_10074();
        // The state is not consulted, so each half tests its own support, whatever its index.
        return level.method_8320(below).method_26206(level, below, class_2350.field_11036);
    }

    @Override
    public class_2680 method_9559(
            class_2680 state,
            class_2350 side,
            class_2680 neighbor,
            class_1936 level,
            class_2338 pos,
            class_2338 neighborPos
    ) {
        return side == class_2350.field_11033 && !method_9558(state, level, pos)
                ? class_2246.field_10124.method_9564()
                : super.method_9559(state, side, neighbor, level, pos, neighborPos);
    }

    // Part 0 and part 1 are mirror halves; the handle post sits on the outer edge of each.
    private static class_265[][] createShapes() {
        class_265[][] result = new class_265[2][];
        for (int part = 0; part < 2; part++) {
            // Worked: part 0 has its shelves from 1 to 16 and its post at 0.5 to 2.5, while part 1
            // has its shelves from 0 to 15 and its post at 13.5 to 15.5. The post runs from 0 to
            // 17, 1 unit above the 16 top.
            double start = part == 0 ? 1.0 : 0.0;
            double end = part == 0 ? 16.0 : 15.0;
            double outer = part == 0 ? 0.5 : 13.5;
            class_265 shape = class_259.method_17786(
                    class_2248.method_9541(start, 3.0, 1.5, end, 3.5, 14.5),
                    class_2248.method_9541(start, 7.5, 1.5, end, 8.0, 14.5),
                    class_2248.method_9541(start, 12.0, 1.5, end, 12.5, 14.5),
                    class_2248.method_9541(3.0, 3.5, 4.0, 13.0, 6.0, 12.0),
                    class_2248.method_9541(3.0, 8.0, 4.0, 13.0, 11.0, 12.0),
                    class_2248.method_9541(3.0, 12.5, 4.0, 13.0, 16.0, 12.0),
                    class_2248.method_9541(outer, 0.0, 1.5, outer + 2.0, 17.0, 14.5));
            result[part] = RestaurantKitchenBlock.rotations(shape);
        }
        return result;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return SHAPES[partIndex(state)][RestaurantKitchenBlock.turn(state)];
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // Returns exactly the shape from method_9530, so any change to the table applies to both
        // queries.
        return method_9530(state, level, pos, context);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
