/*
 * Defines single-part armory props, a radio and a pistol, as facing blocks whose outline comes
 * from PoliceArmoryShapes. The prop is fixed per block instance and serialized under "prop". It
 * also selects which base variant the superclass is constructed with.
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

public final class PoliceArmoryPropBlock extends BakerySignageBlock {

    public enum Prop implements class_3542 {
        /**
         * The second argument is the row index into PoliceArmoryShapes. Rows 1 and 3 there are
         * read by the rack block instead.
         */
        RADIO("radio", 0),
        PISTOL("pistol", 2);

        private final String name;
        private final int shapeIndex;

        Prop(String name, int shapeIndex) {
            this.name = name;
            this.shapeIndex = shapeIndex;
        }

        @Override
        public String method_15434() {
            return this.name;
        }
    }

    /**
     * Encodes the prop by the name that method_15434 returns, together with the block settings,
     * and rebuilds the block through the constructor.
     */
    public static final MapCodec<PoliceArmoryPropBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
        class_3542.method_28140(Prop::values).fieldOf("prop").forGetter(block -> block.prop),
        method_54096()
    ).apply(instance, PoliceArmoryPropBlock::new));

    private final Prop prop;

    public PoliceArmoryPropBlock(Prop prop, class_4970.class_2251 properties) {
        // PISTOL builds on WALL_SHOP and RADIO builds on SIDEWALK_MENU. The prop field is assigned
        // only after the super constructor returns.
        super(prop == Prop.PISTOL ? Variant.WALL_SHOP : Variant.SIDEWALK_MENU, properties);
        this.prop = prop;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // The part index is always 0, because rows 0 and 2 each hold exactly one part shape.
        return PoliceArmoryShapes.get(this.prop.shapeIndex, 0, state);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
