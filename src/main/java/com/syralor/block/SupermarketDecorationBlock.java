/*
 * Supermarket display fixtures whose Layout sets the growth direction and, by ordinal, the
 * SupermarketShapes row for each part and facing; collision reuses the outline. Aisle shelves also
 * override face culling, so two placed back to back hide the faces they share.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Locale;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * A multi-block supermarket display. Produce stands extend sideways, the
 * other layouts extend upwards.
 */
public final class SupermarketDecorationBlock extends MultiBlockDecorationBlock {
    /**
     * Rebuilds a block from its "layout" field and properties; layout names are stored in
     * lowercase.
     */
    public static final MapCodec<SupermarketDecorationBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            class_3542.method_28140(Layout::values).fieldOf("layout").forGetter(block -> block.layout),
            method_54096()
    ).apply(instance, SupermarketDecorationBlock::new));
    private final Layout layout;

    public SupermarketDecorationBlock(Layout layout, class_4970.class_2251 properties) {
        super(properties);
        this.layout = layout;
    }

    @Override
    protected class_2350 getExtensionDirection(class_2680 state) {
        return this.layout == Layout.PRODUCE
                ? state.method_11654(field_11177).method_10170()
                : class_2350.field_11036;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 position, class_3726 context) {
        return SupermarketShapes.get(this.layout.ordinal(), partIndex(state), state);
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 level, class_2338 position, class_3726 context) {
        return method_9530(state, level, position, context);
    }

    /**
     * The face is hidden only when all of these hold: this is an aisle, the neighbour sits behind
     * it (opposite its facing), the neighbour is also an aisle of this class, it faces away along
     * that same direction, and its PRIMARY value equals this one. The instanceof test comes first,
     * so the facing and PRIMARY lookups only run on a state of this class.
     */
    @Override
    public boolean method_9522(class_2680 state, class_2680 adjacentState, class_2350 direction) {
        // Back-to-back aisle shelves of the same part hide the face between them
        if (this.layout == Layout.AISLE
                && direction == state.method_11654(field_11177).method_10153()
                && adjacentState.method_26204() instanceof SupermarketDecorationBlock other
                && other.layout == Layout.AISLE
                && adjacentState.method_11654(field_11177) == direction
                && adjacentState.method_11654(PRIMARY).equals(state.method_11654(PRIMARY))) {
            return true;
        }
        return super.method_9522(state, adjacentState, direction);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    /**
     * Order must match the rows of SupermarketShapes, because method_9530 indexes them by ordinal.
     */
    public enum Layout implements class_3542 {
        AISLE,
        PROMOTION,
        PRODUCE,
        HANGING;

        @Override
        public String method_15434() {
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
