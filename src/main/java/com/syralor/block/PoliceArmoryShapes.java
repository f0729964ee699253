/*
 * Stores pre-rotated outline shapes for the armory blocks in a table indexed by decoration, part
 * and rotation. Each north-facing model is a union of boxes in pixel units, which rotations turns
 * into four facings once, when the class loads. The get method converts a state's horizontal
 * facing into a rotation index and returns the stored shape. Rows 0 and 2 have one part and rows 1
 * and 3 have two, so callers may only pass a part that exists in the chosen row.
 */
package com.syralor.block;

import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;

final class PoliceArmoryShapes {

    /**
     * Rows 0 and 2 are read by the prop block with part 0, and rows 1 and 3 are read by the rack
     * block with parts 0 and 1. In both two-part rows, the back panel of part 0 rises to y 16 and
     * the panel of part 1 starts at y 0 with the same x and z. The upper shape therefore continues
     * the lower one.
     */
    private static final class_265[][][] SHAPES = {
        {
            rotations(class_259.method_1084(
                class_2248.method_9541(1.5, 0.0, 5.5, 14.5, 2.0, 10.125),
                class_2248.method_9541(3.125, 2.0, 6.6875, 12.875, 9.0, 8.0)
            ).method_1097())
        },
        {
            rotations(class_259.method_17786(
                class_2248.method_9541(0.5, 0.0, 4.0, 15.5, 1.0, 13.5),
                new class_265[]{
                    class_2248.method_9541(1.0, 1.0, 11.25, 15.0, 16.0, 12.75),
                    class_2248.method_9541(4.0, 12.25, 6.75, 12.0, 16.0, 9.75),
                    class_2248.method_9541(2.0, 4.125, 8.0, 14.0, 12.25, 11.25)
                }
            ).method_1097()),
            rotations(class_259.method_17786(
                class_2248.method_9541(1.0, 0.0, 11.25, 15.0, 15.75, 12.75),
                new class_265[]{
                    class_2248.method_9541(4.0, 0.0, 6.75, 12.0, 10.75, 9.75),
                    class_2248.method_9541(2.0, 12.0, 5.0, 14.0, 12.625, 12.0),
                    class_2248.method_9541(4.75, 12.625, 5.75, 11.25, 15.875, 11.75)
                }
            ).method_1097())
        },
        {
            rotations(class_259.method_1084(
                class_2248.method_9541(0.75, 0.75, 14.25, 15.25, 15.25, 16.0),
                class_2248.method_9541(2.75, 1.875, 12.0, 13.0, 13.625, 14.25)
            ).method_1097())
        },
        {
            rotations(class_259.method_17786(
                class_2248.method_9541(0.5, 0.0, 4.0, 15.5, 1.0, 13.5),
                new class_265[]{
                    class_2248.method_9541(1.0, 1.0, 11.5, 15.0, 16.0, 12.75),
                    class_2248.method_9541(2.0, 3.5, 4.75, 14.0, 4.125, 11.75),
                    class_2248.method_9541(3.0, 4.125, 6.25, 13.0, 16.0, 8.875)
                }
            ).method_1097()),
            rotations(class_259.method_17786(
                class_2248.method_9541(1.0, 0.0, 11.5, 15.0, 15.75, 12.75),
                new class_265[]{
                    class_2248.method_9541(3.0, 0.0, 6.25, 13.0, 2.125, 8.875),
                    class_2248.method_9541(8.0, 2.125, 6.625, 10.125, 14.5, 8.125)
                }
            ).method_1097())
        }
    };

    private PoliceArmoryShapes() {}

    /**
     * Neither decoration nor part is range-checked, so an index outside the table throws
     * ArrayIndexOutOfBoundsException.
     */
    static class_265 get(int decoration, int part, class_2680 state) {
        // For example, a state facing south gives rotation 2, so get(1, 1, state) returns the
        // upper part of row 1 turned half way round.
        int rotation = switch (state.method_11654(class_2741.field_12481)) {
            case field_11034 -> 1;
            case field_11035 -> 2;
            case field_11039 -> 3;
            default -> 0;
        };
        return SHAPES[decoration][part][rotation];
    }

    // Each step turns the previous shape a quarter turn clockwise around the block's vertical axis.
    private static class_265[] rotations(class_265 north) {
        class_265[] shapes = new class_265[4];
        shapes[0] = north;
        for (int i = 1; i < 4; i++) {
            // Applying the mapping k times gives k quarter turns, and each pass maps the boxes of
            // the previous turn rather than those of the north shape.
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
            // Box bounds here are in block units 0..1, which is why the mirrored bounds are taken
            // as 1.0 minus the opposite bound.
            shapes[i] = rotated.method_1097();
        }
        return shapes;
    }
}
