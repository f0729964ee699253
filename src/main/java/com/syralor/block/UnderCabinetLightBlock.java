/*
 * Keeps an LED strip in one of three mounts, stored in the MOUNT property. Clicking the underside
 * of a block gives the parent's ceiling mount. Clicking a side face gives a wall mount, and
 * sneaking picks between the two wall mounts. supportDirection drives the survival check, the
 * neighbour update and, through that check, placement, so each strip depends on exactly one
 * neighbour. It turns to air when that neighbour no longer offers a sturdy face.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;

import java.util.Locale;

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
import net.minecraft.class_2754;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

/**
 * LED strip (Fixture.STRIP) under a cabinet or ceiling, or on a wall lying flat or standing
 * upright.
 */
public final class UnderCabinetLightBlock extends CeilingLightBlock {
    public enum Mount implements class_3542 {
        CEILING, WALL, WALL_VERTICAL;

        @Override
        public String method_15434() {
            // The serialized value is the lowercase constant name, so WALL_VERTICAL is stored as
            // "wall_vertical".
            return name().toLowerCase(Locale.ROOT);
        }
    }

    public static final class_2754<Mount> MOUNT = class_2754.method_11850("mount", Mount.class);
    public static final MapCodec<UnderCabinetLightBlock> CODEC = method_54094(UnderCabinetLightBlock::new);

    public UnderCabinetLightBlock(class_4970.class_2251 properties) {
        super(Fixture.STRIP, properties);
        // Ceiling is the default, so any path that starts from the default state without setting
        // MOUNT gets a ceiling strip.
        method_9590(method_9564().method_11657(MOUNT, Mount.CEILING));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        // The parent's properties are registered first and MOUNT is added beside them, so FACING
        // stays available to the wall mounts.
        builder.method_11667(MOUNT);
    }

    /** A wall strip rests on the block behind it, opposite its facing; a ceiling strip on the block above. */
    private class_2350 supportDirection(class_2680 state) {
        // Example: a wall strip facing EAST rests on the block to its WEST, which is the block
        // whose east face was clicked.
        return state.method_11654(MOUNT) == Mount.CEILING
                ? class_2350.field_11036
                : state.method_11654(class_2741.field_12481).method_10153();
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        class_2350 support = supportDirection(state);
        class_2338 supportPos = pos.method_10093(support);
        // The sturdy face checked is the one pointing back at the strip; for a ceiling strip that
        // is the underside of the block above.
        return level.method_8320(supportPos).method_26206(level, supportPos, support.method_10153());
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2350 face = context.method_8038();
        // The underside of a block gives the parent's ceiling placement, and a top face is refused
        // there too.
        if (!face.method_10166().method_10179()) return super.method_9605(context);
        // Nothing in the tree picks between the two wall strips; simplest rule: sneaking gives the upright one.
        boolean vertical = context.method_8036() != null && context.method_8036().method_5715();
        // Facing is the clicked face itself. Clicking the EAST face of stone at x = 0 puts the
        // strip at x = 1 facing east, backed by that stone.
        class_2680 state = method_9564().method_11657(class_2741.field_12481, face)
                .method_11657(MOUNT, vertical ? Mount.WALL_VERTICAL : Mount.WALL);
        // The same survival check as later updates decides here, and a null state places nothing.
        return state.method_26184(context.method_8045(), context.method_8037()) ? state : null;
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState,
                                  class_1936 level, class_2338 pos, class_2338 neighborPos) {
        // Only a change on the support side can remove the strip; any other neighbour change is
        // left to the parent.
        if (direction == supportDirection(state) && !state.method_26184(level, pos)) {
            return class_2246.field_10124.method_9564();
        }
        return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return switch (state.method_11654(MOUNT)) {
            case WALL -> LightingShapes.get(LightingShapes.STRIP_WALL, state);
            case WALL_VERTICAL -> LightingShapes.get(LightingShapes.STRIP_WALL_VERTICAL, state);
            // A ceiling strip keeps the parent's shape; only the two wall mounts have their own
            // rows.
            default -> super.method_9530(state, level, pos, context);
        };
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
