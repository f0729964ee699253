/*
 * A full-cube oven block made of stacked parts, which MultiBlockDecorationBlock extends in the
 * field_11036 direction. Each part locates the floor by stepping down partIndex(state) + 1 blocks,
 * so the parts test the block under the lowest part. On a neighbour update, a part stays only
 * while that floor still holds and its partner is the same block, with the opposite PRIMARY value
 * and the same field_11177 facing. If any of these fails, the part becomes the default state of
 * class_2246.field_10124.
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
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public final class CommercialPizzaOvenBlock extends MultiBlockDecorationBlock {
    /**
     * The box fills the whole cube, so all four rotations are alike. The array still lets
     * method_9530 be indexed by RestaurantKitchenBlock.turn.
     */
    private static final class_265[] SHAPES = RestaurantKitchenBlock.rotations(
                    class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 16.0, 16.0));
    public static final MapCodec<CommercialPizzaOvenBlock> CODEC = method_54094(CommercialPizzaOvenBlock::new);

    public CommercialPizzaOvenBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected class_2350 getExtensionDirection(class_2680 state) {
        return class_2350.field_11036;
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        // For example, the part with index 0 tests the block one step down, and the part with
        // index 1 tests two steps down. With parts stacked upward from index 0, both land on the
        // same floor block.
        class_2338 floor = pos.method_10087(partIndex(state) + 1);
        return level.method_8320(floor).method_26206(level, floor, class_2350.field_11036);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 side, class_2680 other,
                                  class_1936 level, class_2338 pos, class_2338 otherPos) {
        // Only an update from field_11033 checks the floor again. This method returns state
        // directly rather than calling the superclass.
        if (side == class_2350.field_11033 && !method_9558(state, level, pos)) {
            return class_2246.field_10124.method_9564();
        }
        // The PRIMARY part pairs with the block on its field_11036 side, and the other part with
        // the block on its field_11033 side.
        class_2350 partner = state.method_11654(PRIMARY) ? class_2350.field_11036 : class_2350.field_11033;
        // The part is cleared when the partner is another block, has the same PRIMARY value, or
        // faces another way. Removing one half therefore clears the other on its next update from
        // that side.
        if (side == partner && (!other.method_27852(this)
                || other.method_11654(PRIMARY) == state.method_11654(PRIMARY)
                || other.method_11654(field_11177) != state.method_11654(field_11177))) {
            return class_2246.field_10124.method_9564();
        }
        return state;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return SHAPES[RestaurantKitchenBlock.turn(state)];
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return method_9530(state, level, pos, context);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
