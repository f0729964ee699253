/*
 * Holds a table of fire-station fixture outlines indexed by entry, part and facing, filled once
 * when the class loads. Each shape is written facing north in pixel units, and rotations derives
 * the other three facings by quarter turns. get then only maps the block's facing to 0–3 and
 * indexes the table. FireLockerBenchBlock reads entry 2 with its part index.
 */
package com.syralor.block;

import net.minecraft.class_2248;
import net.minecraft.class_238;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;

/**
 * Fire-station fixture shapes, precomputed for every horizontal facing.
 */
final class FireFixtureShapes {
    private FireFixtureShapes() {}

    // [idx][part][facing]  north/east/south/west
    private static final class_265[][][] SHAPES = {
        {rotations(class_259.method_17786(class_2248.method_9541(2, 2, 13.875, 14, 14, 16)).method_1097())},

        {
            rotations(class_259.method_17786(class_2248.method_9541(0.5, 0.5, 13.75, 16, 16, 16)).method_1097()),
            rotations(class_259.method_17786(class_2248.method_9541(0, 0.5, 13.75, 15.5, 16, 16)).method_1097()),
            rotations(class_259.method_17786(class_2248.method_9541(0.5, 0, 13.75, 16, 15.5, 16)).method_1097()),
            rotations(class_259.method_17786(class_2248.method_9541(0, 0, 13.75, 15.5, 15.5, 16)).method_1097())
        },

        // 2 — locker bench, two parts (seat slab + shelf + posts)
        {
            rotations(class_259.method_17786(class_2248.method_9541(0, 7.75, 3.625, 16, 8.75, 12.375),
                class_2248.method_9541(0, 2.5, 4.375, 16, 3.0, 11.625),
                class_2248.method_9541(3, 0, 3.625, 4.5, 7.75, 5.125),
                class_2248.method_9541(3, 0, 10.875, 4.5, 7.75, 12.375)).method_1097()),
            rotations(class_259.method_17786(class_2248.method_9541(0, 7.75, 3.625, 16, 8.75, 12.375),
                class_2248.method_9541(0, 2.5, 4.375, 16, 3.0, 11.625),
                class_2248.method_9541(11.5, 0, 3.625, 13, 7.75, 5.125),
                class_2248.method_9541(11.5, 0, 10.875, 13, 7.75, 12.375)).method_1097())
        },

        {rotations(class_259.method_1084(
            class_2248.method_9541(2, 2, 12.5, 14, 14, 16),
            class_2248.method_9541(11.75, 6, 12, 12.5, 9, 12.5)
        ).method_1097())}
    };

    /**
     * decoration must be 0 to 3, and part must exist for that entry: entries 0 and 3 have one
     * part, entry 1 has four and entry 2 has two. Anything else throws
     * ArrayIndexOutOfBoundsException.
     */
    static class_265 get(int decoration, int part, class_2680 state) {
        int facing = switch (state.method_11654(class_2741.field_12481)) {
            case field_11035 -> 2;
            case field_11039 -> 3;
            case field_11043 -> 0;
            case field_11034 -> 1;
            // Any other facing value falls back to the north shape.
            default -> 0;
        };
        return SHAPES[decoration][part][facing];
    }

    private static class_265[] rotations(class_265 northShape) {
        class_265[] shapes = new class_265[4];
        shapes[0] = northShape;
        for (int i = 1; i < 4; i++) {
            class_265 rotated = class_259.method_1073();
            // Each box becomes x' = 1 − z and z' = x, with y unchanged. For example, entry 0's box
            // at x 2..14 and z 13.875..16 (in pixels) turns into x 0..2.125 and z 2..14, against
            // the west side at index 1.
            for (class_238 box : shapes[i - 1].method_1090()) {
                rotated = class_259.method_1084(rotated, class_259.method_1081(
                    1 - box.field_1324, box.field_1322, box.field_1323,
                    1 - box.field_1321, box.field_1325, box.field_1320));
            }
            shapes[i] = rotated.method_1097();
        }
        return shapes;
    }
}
