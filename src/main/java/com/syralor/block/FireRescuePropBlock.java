/*
 * Defines a one-block prop whose Prop value is fixed at construction and carried in the codec.
 * That value decides both the inherited signage variant and which FireRescueShapes entry gives the
 * outline.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * Single-block fire-station prop (hose reel or hydraulic rescue tool); the
 * Prop chosen at construction picks the signage variant and the shape.
 */
public final class FireRescuePropBlock extends BakerySignageBlock {
    public enum Prop implements class_3542 {
        REEL("reel", 0),
        HYDRAULIC("hydraulic", 3);

        private final String name;
        /**
         * Index into FireRescueShapes: REEL uses entry 0 and HYDRAULIC entry 3. Both are one-part
         * entries, so the lookup passes part 0.
         */
        private final int shapeIndex;

        Prop(String name, int shapeIndex) {
            this.name = name;
            this.shapeIndex = shapeIndex;
        }

        @Override
        public String method_15434() {
            return name;
        }
    }

    /**
     * Reads the prop by its serialized name under the "prop" key, alongside the block properties,
     * and rebuilds the block through the two-argument constructor.
     */
    public static final MapCodec<FireRescuePropBlock> CODEC =
            RecordCodecBuilder.mapCodec(instance -> instance.group(
                    class_3542.method_28140(Prop::values).fieldOf("prop").forGetter(block -> block.prop),
                    method_54096()).apply(instance, FireRescuePropBlock::new));

    private final Prop prop;

    public FireRescuePropBlock(Prop prop, class_4970.class_2251 properties) {
        // REEL maps to WALL_SHOP; the only other Prop, HYDRAULIC, maps to SIDEWALK_MENU.
        super(prop == Prop.REEL ? Variant.WALL_SHOP : Variant.SIDEWALK_MENU, properties);
        this.prop = prop;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return FireRescueShapes.get(prop.shapeIndex, 0, state);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
