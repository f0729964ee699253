/*
 * Gives five kinds of kitchen equipment their outline shapes and takes facing and behaviour from
 * the parent block. A static table of pixel-box unions, one per equipment value, is expanded into
 * four facings by rotations. method_9530 then picks an entry by equipment ordinal and turn count,
 * and the equipment value is round-tripped through CODEC.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Locale;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2383;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * Decorative kitchen equipment: range, fryer, griddle, prep table and sink, each with its own
 * shape.
 */
public class RestaurantKitchenBlock extends CashRegisterBlock {
    /**
     * Names are lowercased with Locale.ROOT so the serialized name does not depend on the system
     * locale; for example, PREP_TABLE becomes "prep_table".
     */
    public enum Equipment implements class_3542 {
        RANGE, FRYER, GRIDDLE, PREP_TABLE, SINK;

        @Override
        public String method_15434() {
            return name().toLowerCase(Locale.ROOT);
        }
    }

    public static final MapCodec<RestaurantKitchenBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            class_3542.method_28140(Equipment::values).fieldOf("equipment").forGetter(block -> block.equipment),
            method_54096()).apply(instance, RestaurantKitchenBlock::new));

    /**
     * Rows must follow the declaration order of Equipment, because method_9530 indexes by ordinal;
     * a new constant without a row here makes the lookup throw. Range, fryer and griddle share a
     * body set back 1 pixel on the low Z side and a full top slab. Each also has a strip at the
     * high Z edge that rises above the block top, to 16.5, 17 and 16.5 pixels.
     */
    private static final class_265[][] SHAPES = {
            // RANGE
            rotations(class_259.method_17786(
                    class_2248.method_9541(0, 0, 1, 16, 13.5, 16),
                    class_2248.method_9541(0, 13.5, 0, 16, 15.125, 16),
                    class_2248.method_9541(0, 15.125, 14.5, 16, 16.5, 16))),
            // FRYER
            rotations(class_259.method_17786(
                    class_2248.method_9541(0, 0, 1, 16, 13.5, 16),
                    class_2248.method_9541(0, 13.5, 0, 16, 15.375, 16),
                    class_2248.method_9541(1, 15.375, 13, 15, 17, 16))),
            // GRIDDLE
            rotations(class_259.method_17786(
                    class_2248.method_9541(0, 0, 1, 16, 13.5, 16),
                    class_2248.method_9541(0, 13.5, 0, 16, 14.5, 16),
                    class_2248.method_9541(0, 14.5, 14.5, 16, 16.5, 16))),
            // PREP_TABLE
            rotations(openFrame()),
            // SINK
            rotations(class_259.method_17786(openFrame(),
                    class_2248.method_9541(2, 11, 2.5, 14, 13.5, 12),
                    class_2248.method_9541(7.5, 14.5, 13.5, 8.5, 19.25, 14.5),
                    class_2248.method_9541(7.5, 17.75, 9, 8.5, 19.25, 13.5))),
    };

    private final Equipment equipment;

    public RestaurantKitchenBlock(Equipment equipment, class_4970.class_2251 properties) {
        super(properties);
        this.equipment = equipment;
    }

    /**
     * The frame is shared by the prep table and the sink: a full top slab from 13.5 to 14.5
     * pixels, a lower shelf, and four 1.25-pixel legs inset from the corners. Each call builds a
     * new union.
     */
    private static class_265 openFrame() {
        return class_259.method_17786(
                class_2248.method_9541(0, 13.5, 0, 16, 14.5, 16),
                class_2248.method_9541(1, 3.5, 1.5, 15, 4.25, 15),
                class_2248.method_9541(1.25, 0, 1.5, 2.5, 13.5, 2.75),
                class_2248.method_9541(13.5, 0, 1.5, 14.75, 13.5, 2.75),
                class_2248.method_9541(1.25, 0, 13.5, 2.5, 13.5, 14.75),
                class_2248.method_9541(13.5, 0, 13.5, 14.75, 13.5, 14.75));
    }

    /**
     * Unlike the copy in RefrigeratedDisplayShapes, this version simplifies the input itself, so
     * callers may pass an unsimplified union. Each index holds one more quarter turn than the one
     * before it.
     */
    static class_265[] rotations(class_265 north) {
        class_265[] result = new class_265[4];
        result[0] = north.method_1097();
        for (int turn = 1; turn < 4; turn++) {
            // Each step turns the previous shape a quarter turn about the block centre.
            class_265 next = class_259.method_1073();
            for (class_238 box : result[turn - 1].method_1090()) {
                // Each box maps X to 1 minus its old Z and Z to its old X. For example, a box at X
                // 0–1, Z 0–0.0625 lands at X 0.9375–1, Z 0–1.
                next = class_259.method_1084(next, class_259.method_1081(1.0 - box.field_1324, box.field_1322, box.field_1323,
                        1.0 - box.field_1321, box.field_1325, box.field_1320));
            }
            result[turn] = next.method_1097();
        }
        return result;
    }

    /**
     * Converts the inherited facing into the column index produced by rotations: east 1, south 2,
     * west 3, north or anything else 0.
     */
    static int turn(class_2680 state) {
        int turns;
        switch (state.method_11654(field_11177)) {
            case field_11034 -> turns = 1;
            case field_11035 -> turns = 2;
            case field_11039 -> turns = 3;
            default -> turns = 0;
        }
        return turns;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // The shape depends only on the block's fixed equipment and the state's facing, not on
        // position or context.
        return SHAPES[equipment.ordinal()][turn(state)];
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
