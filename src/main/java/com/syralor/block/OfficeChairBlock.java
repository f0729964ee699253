/*
 * Defines a seat block of the MODERN design whose outline shape follows its horizontal facing. A
 * north-facing union of six boxes is turned into four quarter-turn shapes once, when the class
 * loads. The outline method then picks one of the four by reading the facing from the state, so
 * nothing is rebuilt per call.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2383;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public final class OfficeChairBlock extends RestaurantSeatBlock {

    /**
     * Index 0 is the north-facing union in pixel units (0 to 16), and indices 1 to 3 are its
     * successive quarter turns. These are the same numbers the facing switch in the outline method
     * produces.
     */
    private static final class_265[] SHAPES = rotations(class_259.method_17786(class_2248.method_9541(1.5, 0.0, 1.5, 14.5, 2.0, 14.5), new class_265[]{
        class_2248.method_9541(7.125, 2.0, 7.125, 8.875, 7.25, 8.875),
        class_2248.method_9541(3.0, 7.25, 3.0, 13.0, 8.75, 12.25),
        class_2248.method_9541(3.0, 8.75, 11.151845, 13.0, 15.841633, 14.736395),
        class_2248.method_9541(2.375, 7.25, 4.75, 3.375, 11.375, 10.0),
        class_2248.method_9541(12.625, 7.25, 4.75, 13.625, 11.375, 10.0)
    }).method_1097());

    /**
     * Built from the constructor alone, so only the block settings are serialized. The design
     * needs no field because the constructor always passes MODERN.
     */
    public static final MapCodec<OfficeChairBlock> CODEC = method_54094(OfficeChairBlock::new);

    public OfficeChairBlock(class_4970.class_2251 properties) {
        super(Design.MODERN, properties);
    }

    // Each step turns the previous shape a quarter turn clockwise around the block's vertical axis.
    private static class_265[] rotations(class_265 north) {
        class_265[] shapes = new class_265[4];
        shapes[0] = north;
        for (int i = 1; i < 4; i++) {
            // Each pass starts from the empty shape and unions in one mapped box per box of the
            // previous rotation. The mapping is (x, z) to (1 - z, x) in block units. For example,
            // a box spanning x 0.25..0.75 and z 0..0.125 becomes x 0.875..1 and z 0.25..0.75.
            class_265 rotated = class_259.method_1073();
            for (class_238 box : shapes[i - 1].method_1090()) {
                rotated = class_259.method_1084(
                    rotated,
                    class_259.method_1081(
                        1.0 - box.field_1324,
                        box.field_1322,
                        box.field_1323,
                        1.0 - box.field_1321,
                        box.field_1325,
                        box.field_1320
                    )
                );
            }
            // Simplifying merges the box-by-box union before it is stored, and the next pass
            // iterates over this stored result.
            shapes[i] = rotated.method_1097();
        }
        return shapes;
    }

    @Override
    public double seatHeight() {
        // This is 8.75 / 16, the top of the seat box that spans y 7.25..8.75 in SHAPES.
        return 0.546875;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // East maps to 1, south to 2, west to 3, and any other facing (north) to 0. These values
        // match the number of turns applied when SHAPES was built.
        int rotation = switch (state.method_11654(class_2741.field_12481)) {
            case field_11034 -> 1;
            case field_11035 -> 2;
            case field_11039 -> 3;
            default -> 0;
        };
        return SHAPES[rotation];
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
