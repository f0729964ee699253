/*
 * A wall-mounted board spread over several parts by WideTallDecorationBlock. It is placed facing
 * the horizontal face that was clicked. Every part is held by the block opposite its field_12481
 * facing. An update from that side that finds the support gone turns that part into the default
 * state of class_2246.field_10124. Each part's shape comes from FireFixtureShapes, using a fixed
 * first argument of 1, the part index and the state.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public final class FireIncidentBoardBlock extends WideTallDecorationBlock {
    public static final MapCodec<FireIncidentBoardBlock> CODEC = method_54094(FireIncidentBoardBlock::new);

    public FireIncidentBoardBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected class_2350 getPlacementFacing(class_1750 context) {
        class_2350 face = context.method_8038();
        // A vertical face returns null instead of a facing.
        return face.method_10166().method_10179() ? face : null;
    }

    private class_2350 supportDirection(class_2680 state) {
        // The facing points away from the wall, so its opposite is where the support lies. For
        // example, a board facing east is held by the block to its west.
        return state.method_11654(class_2741.field_12481).method_10153();
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        class_2350 direction = supportDirection(state);
        class_2338 support = pos.method_10093(direction);
        // The support must be solid on its face turned back toward this part.
        return level.method_8320(support).method_26206(level, support, direction.method_10153());
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighbor,
                                  class_1936 level, class_2338 pos, class_2338 neighborPos) {
        // Each part checks only its own support, and only when the update comes from that side.
        // Everything else goes to the superclass.
        if (direction == supportDirection(state) && !state.method_26184(level, pos)) {
            return class_2246.field_10124.method_9564();
        }
        return super.method_9559(state, direction, neighbor, level, pos, neighborPos);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return FireFixtureShapes.get(1, partIndex(state), state);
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
