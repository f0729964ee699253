/*
 * Tall multi-part fire station furniture in two variants. The variant is chosen for each block and
 * stored by the codec under "variant". Parts with an index below 2 need a solid field_11036 face
 * beneath them, while higher parts pass method_9558 unconditionally, so only the lower layer is
 * tested against the floor. The variant's ordinal and the part index select the shape from
 * FireStationShapes.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Locale;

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

public final class FireStationBlock extends WideTallDecorationBlock {
    public enum Variant implements class_3542 {
        /**
         * The constant name is the serialized value, and the ordinal picks the shape. Renaming a
         * constant changes stored data, and reordering the constants swaps shapes between
         * variants.
         */
        GEAR_LOCKER,
        BREATHING_RACK;

        @Override
        public String method_15434() {
            return name().toLowerCase(Locale.ROOT);
        }
    }

    public static final MapCodec<FireStationBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
                    class_3542.method_28140(Variant::values).fieldOf("variant").forGetter(block -> block.variant),
                    method_54096()).apply(instance, FireStationBlock::new));

    private final Variant variant;

    public FireStationBlock(Variant variant, class_4970.class_2251 properties) {
        super(properties);
        this.variant = variant;
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        class_2338 support = pos.method_10074();
        // For example, index 0 or 1 checks the block at support, while index 2 or 3 returns true
        // without reading the level.
        return partIndex(state) >= 2
                || level.method_8320(support).method_26206(level, support, class_2350.field_11036);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighbor,
                                  class_1936 level, class_2338 pos, class_2338 neighborPos) {
        // The check runs only on updates from below. Parts at index 2 and above always pass, so
        // they are never cleared here.
        if (direction == class_2350.field_11033 && !state.method_26184(level, pos)) {
            return class_2246.field_10124.method_9564();
        }
        return super.method_9559(state, direction, neighbor, level, pos, neighborPos);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // The ordinal, not the name, selects the shape, so it must match the order
        // FireStationShapes expects.
        return FireStationShapes.get(variant.ordinal(), partIndex(state), state);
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
