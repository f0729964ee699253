/*
 * Ceiling-mounted light blocks that share one class and differ only by the Fixture passed to the
 * constructor. The codec stores that fixture under "fixture" next to the block properties. The
 * fixture's shape number and the state go to LightingShapes.get, and method_9530 and method_9549
 * both use the result. Placement needs a click on a field_11033 face and a solid block at ceiling.
 * An update from the field_11036 side that finds the support gone replaces the block with the
 * default state of class_2246.field_10124.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Locale;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public class CeilingLightBlock extends RotatableDecorationBlock {
    /**
     * Each constant carries the index that LightingShapes.get receives. PANEL and PENDANT use the
     * literals 0 and 1, while the other two read constants from LightingShapes, so the literals
     * must stay in step with that table.
     */
    public enum Fixture implements class_3542 {
        PANEL(0), PENDANT(1), SPOTLIGHT(LightingShapes.SPOTLIGHT), STRIP(LightingShapes.STRIP);

        private final int shape;

        Fixture(int shape) {
            this.shape = shape;
        }

        @Override
        public String method_15434() {
            // The lower-case constant name is the serialized value, so renaming a constant changes
            // what is stored in the "fixture" field.
            return name().toLowerCase(Locale.ROOT);
        }
    }

    /**
     * Decoding rebuilds the block from the fixture name and the properties through the
     * two-argument constructor, so the fields grouped here must follow its parameter order.
     */
    public static final MapCodec<CeilingLightBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            class_3542.method_28140(Fixture::values).fieldOf("fixture").forGetter(block -> block.fixture),
            method_54096()).apply(instance, CeilingLightBlock::new));

    private final Fixture fixture;

    public CeilingLightBlock(Fixture fixture, class_4970.class_2251 properties) {
        super(properties);
        this.fixture = fixture;
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        // The block at ceiling must present a solid field_11033 face toward this one.
        class_2338 ceiling = pos.method_10084();
        return level.method_8320(ceiling).method_26206(level, ceiling, class_2350.field_11033);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // A click on any other face is refused before the superclass state is built.
        if (context.method_8038() != class_2350.field_11033) return null;
        class_2680 state = super.method_9605(context);
        return state != null && state.method_26184(context.method_8045(), context.method_8037()) ? state : null;
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState,
                                  class_1936 level, class_2338 pos, class_2338 neighborPos) {
        if (direction == class_2350.field_11036 && !state.method_26184(level, pos)) {
            return class_2246.field_10124.method_9564();
        }
        return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // The index is fixed for each block instance. What the state adds to the choice is left to
        // LightingShapes.get.
        return LightingShapes.get(fixture.shape, state);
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
