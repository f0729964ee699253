/*
 * Defines two-part armory racks on the PoliceEntranceBlock part logic. The rack kind is fixed per
 * instance and serialized under "rack", and it selects a row of PoliceArmoryShapes. The state's
 * part index then selects the lower or upper shape in that row, and placement checks differ by
 * part.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public final class PoliceArmoryRackBlock extends PoliceEntranceBlock {

    public enum Rack implements class_3542 {
        /**
         * Both shape indices point at rows that hold exactly two entries, so partIndex must yield
         * 0 or 1 for these blocks.
         */
        EQUIPMENT("equipment", 1),
        RIFLE("rifle", 3);

        private final String name;
        private final int shapeIndex;

        Rack(String name, int shapeIndex) {
            this.name = name;
            this.shapeIndex = shapeIndex;
        }

        @Override
        public String method_15434() {
            return this.name;
        }
    }

    public static final MapCodec<PoliceArmoryRackBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
        class_3542.method_28140(Rack::values).fieldOf("rack").forGetter(block -> block.rack),
        method_54096()
    ).apply(instance, PoliceArmoryRackBlock::new));

    private final Rack rack;

    public PoliceArmoryRackBlock(Rack rack, class_4970.class_2251 properties) {
        // Both rack kinds use the RECEPTION_DESK variant and differ only in their shape row.
        super(Variant.RECEPTION_DESK, properties);
        this.rack = rack;
    }

    @Override
    protected class_2350 getExtensionDirection(class_2680 state) {
        // Returns up for every state, whatever the facing.
        return class_2350.field_11036;
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        // Part 1 passes the placement check unconditionally, while part 0 follows the inherited
        // rule.
        return partIndex(state) == 1 || super.method_9558(state, level, pos);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return PoliceArmoryShapes.get(this.rack.shapeIndex, partIndex(state), state);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
