package com.syralor.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Locale;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * Holding cell bars and lockers: floor pieces that keep all CashRegisterBlock behaviour except the
 * shape and the codec.
 */
public final class PoliceSecurityPropBlock extends CashRegisterBlock {

    /**
     * shapeIndex is the first index into PoliceSecurityShapes. Entries 4 and 7 each have one part,
     * so the shape always uses part 0.
     */
    public enum Variant implements class_3542 {
        /**
         * Each number selects a row of PoliceSecurityShapes. Changing one gives this variant
         * another decoration's shape.
         */
        BARS(4),
        LOCKERS(7);

        private final int shapeIndex;

        Variant(int shapeIndex) {
            this.shapeIndex = shapeIndex;
        }

        @Override
        public String method_15434() {
            return name().toLowerCase(Locale.ROOT);
        }
    }

    /**
     * The variant is stored by its lower-case name, "bars" or "lockers", so renaming a constant
     * changes what the codec writes and reads.
     */
    public static final MapCodec<PoliceSecurityPropBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
        class_3542.method_28140(Variant::values).fieldOf("variant").forGetter(block -> block.variant),
        method_54096()
    ).apply(instance, PoliceSecurityPropBlock::new));

    private final Variant variant;

    public PoliceSecurityPropBlock(Variant variant, class_4970.class_2251 properties) {
        super(properties);
        this.variant = variant;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // Only the outline is set here. Everything else stays with CashRegisterBlock.
        return PoliceSecurityShapes.get(this.variant.shapeIndex, 0, state);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
