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
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

/**
 * Two-part track light, hung from the ceiling like the fluorescent tube or mounted on a wall. The
 * parts run to the clockwise side of the facing in both mounts.
 */
public final class TrackLightBlock extends FluorescentLightBlock {
    /**
     * Added in method_9515. The constructor defaults it to false, so the ceiling mount is the
     * default.
     */
    public static final class_2746 WALL = class_2746.method_11825("wall");
    public static final MapCodec<TrackLightBlock> CODEC = method_54094(TrackLightBlock::new);

    public TrackLightBlock(class_4970.class_2251 properties) {
        super(properties);
        // Runs after super, so the parent's default state is kept and only WALL is set on it.
        method_9590(method_9564().method_11657(WALL, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        // Must follow super, or the parent's properties would be missing from every state.
        builder.method_11667(WALL);
    }

    @Override
    protected class_2350 getPlacementFacing(class_1750 context) {
        class_2350 face = context.method_8038();
        // A click on a wall side faces the track away from that wall, as ExitSignBlock does; the
        // underside and top faces go to the parent, which hangs or refuses.
        return face.method_10166().method_10179() ? face : super.getPlacementFacing(context);
    }

    @Override
    protected class_2680 getPlacementState(class_1750 context) {
        class_2680 state = super.getPlacementState(context);
        // WALL is true for every clicked face except field_11033. When the parent refuses, its
        // null passes through unchanged.
        return state == null ? null : state.method_11657(WALL, context.method_8038() != class_2350.field_11033);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        // Ceiling parts keep the parent's support rule.
        if (!state.method_11654(WALL)) return super.method_9558(state, level, pos);
        // Each wall part needs its own wall behind it, opposite its facing.
        class_2350 facing = state.method_11654(class_2741.field_12481);
        class_2338 wall = pos.method_10093(facing.method_10153());
        // Example: a part facing north needs the block to its south, tested on that block's north
        // face, the face toward the light.
        return level.method_8320(wall).method_26206(level, wall, facing);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState,
                                  class_1936 level, class_2338 pos, class_2338 neighborPos) {
        // Only the side behind a wall part is watched here. Every other update, including the
        // ceiling rules, goes to super.
        if (state.method_11654(WALL) && direction == state.method_11654(class_2741.field_12481).method_10153()
                && !state.method_26184(level, pos)) {
            return class_2246.field_10124.method_9564();
        }
        return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // Base row plus part index: 14/15 on the ceiling, 16/17 on a wall.
        int base = state.method_11654(WALL) ? LightingShapes.TRACK_WALL : LightingShapes.TRACK;
        return LightingShapes.get(base + partIndex(state), state);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
