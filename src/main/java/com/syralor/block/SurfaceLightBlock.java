package com.syralor.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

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
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

/**
 * Ceiling light that can also be mounted flat on a wall. WALL decides which support is checked and
 * which shape is drawn; the ceiling mount is the parent's.
 */
public final class SurfaceLightBlock extends CeilingLightBlock {
    /**
     * Added in method_9515. The constructor defaults it to false, so the ceiling mount is the
     * default.
     */
    public static final class_2746 WALL = class_2746.method_11825("wall");
    /**
     * Encodes the fixture under "fixture" next to the properties, so a decoded block gets the same
     * fixture as the one that was encoded.
     */
    public static final MapCodec<SurfaceLightBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            class_3542.method_28140(Fixture::values).fieldOf("fixture").forGetter(block -> block.fixture),
            method_54096()).apply(instance, SurfaceLightBlock::new));

    // Kept here for the codec, because the parent's field is private.
    private final Fixture fixture;

    public SurfaceLightBlock(Fixture fixture, class_4970.class_2251 properties) {
        super(fixture, properties);
        this.fixture = fixture;
        // Runs after super, so the parent's default state is kept and only WALL is set on it. WALL
        // exists there because method_9515 adds it.
        method_9590(method_9564().method_11657(WALL, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // The parent's properties must still be added, or its states would lose them.
        super.method_9515(builder);
        builder.method_11667(WALL);
    }

    /** A wall light rests on the block behind it, opposite its facing; a ceiling light on the block above. */
    private class_2350 supportDirection(class_2680 state) {
        return state.method_11654(WALL)
                ? state.method_11654(class_2741.field_12481).method_10153()
                : class_2350.field_11036;
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        class_2350 support = supportDirection(state);
        class_2338 supportPos = pos.method_10093(support);
        // The support is tested on its face toward the light. Example: a ceiling light at y 5
        // needs the block at y 6, checked on its face pointing back down at the light.
        return level.method_8320(supportPos).method_26206(level, supportPos, support.method_10153());
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2350 face = context.method_8038();
        // The underside of a block gives the parent's ceiling placement, and a top face is refused
        // there too.
        if (!face.method_10166().method_10179()) return super.method_9605(context);
        // A click on a wall side makes the light face away from that wall, as ExitSignBlock does.
        class_2680 state = method_9564().method_11657(class_2741.field_12481, face).method_11657(WALL, true);
        // WALL and the facing are set before the check, so the support tested is the wall behind
        // and not the block above. A null return refuses the placement.
        return state.method_26184(context.method_8045(), context.method_8037()) ? state : null;
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState,
                                  class_1936 level, class_2338 pos, class_2338 neighborPos) {
        // Only a change on the support side can remove the light, and only if the support no
        // longer holds it.
        if (direction == supportDirection(state) && !state.method_26184(level, pos)) {
            return class_2246.field_10124.method_9564();
        }
        // Every other update goes to the parent, so the ceiling mount keeps its own rules.
        return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // PANEL_WALL is the only wall row for surface lights, so every fixture uses it on a wall.
        return state.method_11654(WALL)
                ? LightingShapes.get(LightingShapes.PANEL_WALL, state)
                : super.method_9530(state, level, pos, context);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
