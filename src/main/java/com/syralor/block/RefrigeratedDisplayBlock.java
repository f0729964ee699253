/*
 * Gives a two-variant display case its outline and collision shapes by picking a precomputed shape
 * from RefrigeratedDisplayShapes. The part index from the parent class chooses the row, and the
 * horizontal facing chooses the rotation column. The variant is kept only so the codec can write
 * and read it back, and both variants share the same shapes.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * Refrigerated display case in cake and pastry variants, built from the parts of a wide, tall
 * decoration block.
 */
public final class RefrigeratedDisplayBlock extends WideTallDecorationBlock {
    /**
     * The codec stores the variant under "variant" next to the block properties and rebuilds the
     * block through the constructor, so a new constructor argument must be added here too.
     */
    public static final MapCodec<RefrigeratedDisplayBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            class_3542.method_28140(Variant::values).fieldOf("variant").forGetter(block -> block.variant),
            method_54096()).apply(instance, RefrigeratedDisplayBlock::new));

    public enum Variant implements class_3542 {
        CAKE("cake"),
        PASTRY("pastry");

        private final String name;

        Variant(String name) {
            this.name = name;
        }

        @Override
        public String method_15434() {
            return name;
        }
    }

    private final Variant variant;

    public RefrigeratedDisplayBlock(Variant variant, class_4970.class_2251 properties) {
        super(properties);
        this.variant = variant;
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // Maps facing to the number of quarter turns used when SHAPES was built: east 1, south 2,
        // west 3, north or any other value 0. partIndex must return a value below 4 or the lookup
        // throws.
        int turnCount;
        switch (state.method_11654(class_2741.field_12481)) {
            case field_11034 -> turnCount = 1;
            case field_11035 -> turnCount = 2;
            case field_11039 -> turnCount = 3;
            default -> turnCount = 0;
        }
        return RefrigeratedDisplayShapes.SHAPES[partIndex(state)][turnCount];
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return method_9530(state, level, pos, context);
    }
}
