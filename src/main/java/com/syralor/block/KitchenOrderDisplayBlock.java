/*
 * A wall-hung display spanning several parts, laid out by MultiBlockDecorationBlock in the
 * direction method_10170 gives from its field_11177 facing. Placement takes the clicked horizontal
 * face as the facing and refuses vertical faces. Each part then needs the block opposite the
 * facing to be solid on the face turned toward it. The shape, a board plus a small mount, is
 * modelled once and rotated through RestaurantKitchenBlock.rotations, and
 * RestaurantKitchenBlock.turn picks the entry.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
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

public final class KitchenOrderDisplayBlock extends MultiBlockDecorationBlock {
    /**
     * The board spans the full width between z 2.5/16-free depths 12.625 and 15, and the mount
     * fills z 15 to 16, touching the block's edge on that side.
     */
    private static final class_265[] SHAPES = RestaurantKitchenBlock.rotations(class_259.method_1084(
                    class_2248.method_9541(0.0, 2.5, 12.625, 16.0, 14.5, 15.0),
                    class_2248.method_9541(5.0, 5.0, 15.0, 11.0, 12.0, 16.0)));
    public static final MapCodec<KitchenOrderDisplayBlock> CODEC = method_54094(KitchenOrderDisplayBlock::new);

    public KitchenOrderDisplayBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected class_2350 getPlacementFacing(class_1750 context) {
        class_2350 side = context.method_8038();
        // A vertical face returns null instead of a facing.
        return side.method_10166().method_10179() ? side : null;
    }

    @Override
    protected class_2350 getExtensionDirection(class_2680 state) {
        // The parts run along a direction derived from the facing, so they turn with the display.
        return state.method_11654(field_11177).method_10170();
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        class_2350 facing = state.method_11654(field_11177);
        class_2338 behind = pos.method_10093(facing.method_10153());
        // The block behind is tested on its face pointing in this display's facing direction,
        // which is the face turned toward the display.
        return level.method_8320(behind).method_26206(level, behind, facing);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 side, class_2680 neighbor,
                                  class_1936 level, class_2338 pos, class_2338 neighborPos) {
        // Only an update from the side behind the display triggers the support check. Other sides
        // go to the superclass.
        return side == state.method_11654(field_11177).method_10153() && !method_9558(state, level, pos)
                ? class_2246.field_10124.method_9564()
                : super.method_9559(state, side, neighbor, level, pos, neighborPos);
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
