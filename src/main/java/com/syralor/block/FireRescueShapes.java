/*
 * Holds the rescue-equipment outlines in a table indexed by entry, part and facing, computed once
 * when the class loads. FireRescuePropBlock reads entries 0 and 3 with part 0. FireRescueRackBlock
 * reads the four-part entries 1 and 2 by its part index. Each shape is drawn facing north;
 * rotations derives the other facings by quarter turns, and get picks one by the block's facing.
 */
package com.syralor.block;

import net.minecraft.class_2248;
import net.minecraft.class_238;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;

/**
 * Fire-station rescue shapes, precomputed for every horizontal facing.
 */
final class FireRescueShapes {
    private FireRescueShapes() {}

    // [idx][part][facing]  north/east/south/west
    private static final class_265[][][] SHAPES = {
        // 0 — hose reel prop
        {rotations(class_259.method_1084(
            class_2248.method_9541(1.5, 1.5, 11, 14.5, 14.5, 14.5),
            class_2248.method_9541(6.5, 0.5, 14.5, 9.5, 13, 16)
        ).method_1097())},

        // 1 — hose rack, four parts
        {
            rotations(class_259.method_17786(class_2248.method_9541(1, 0, 2, 2, 16, 14.25),
                class_2248.method_9541(1.5, 2, 3, 16, 2.5, 14),
                class_2248.method_9541(1.5, 11.5, 3, 16, 12, 14),
                class_2248.method_9541(2.5, 2.5, 5.5, 16, 9.5, 13),
                class_2248.method_9541(3, 12, 4.5, 16, 16, 13)).method_1097()),
            rotations(class_259.method_17786(class_2248.method_9541(14, 0, 2, 15, 16, 14.25),
                class_2248.method_9541(0, 2, 3, 14.5, 2.5, 14),
                class_2248.method_9541(0, 11.5, 3, 14.5, 12, 14),
                class_2248.method_9541(0, 2.5, 5.5, 13.5, 9.5, 13),
                class_2248.method_9541(0, 12, 4.5, 12, 16, 13)).method_1097()),
            rotations(class_259.method_17786(class_2248.method_9541(1, 0, 2, 2, 15.5, 14.25),
                class_2248.method_9541(2, 14.5, 2, 16, 15.5, 14.25),
                class_2248.method_9541(1.5, 5.5, 3, 16, 6, 14),
                class_2248.method_9541(2.25, 6, 7.25, 16, 11.5, 12.75)).method_1097()),
            rotations(class_259.method_17786(class_2248.method_9541(14, 0, 2, 15, 15.5, 14.25),
                class_2248.method_9541(0, 14.5, 2, 14, 15.5, 14.25),
                class_2248.method_9541(0, 5.5, 3, 14.5, 6, 14),
                class_2248.method_9541(0, 6, 7.25, 13.75, 11.5, 12.75)).method_1097())
        },

        // 2 — tool rack, four parts
        {
            rotations(class_259.method_17786(class_2248.method_9541(0.75, 0.75, 12.125, 16, 16, 16)).method_1097()),
            rotations(class_259.method_17786(class_2248.method_9541(0, 0.75, 12.125, 15.25, 16, 16)).method_1097()),
            rotations(class_259.method_17786(class_2248.method_9541(0.75, 0, 12.125, 16, 15.25, 16)).method_1097()),
            rotations(class_259.method_17786(class_2248.method_9541(0, 0, 12.125, 15.25, 15.25, 16)).method_1097())
        },

        // 3 — hydraulic rescue tool prop
        {rotations(class_259.method_17786(class_2248.method_9541(4.5, 0, 8.5, 11.5, 9.75, 14),
            class_2248.method_9541(2.75, 3, 0.75, 7.125, 6.5, 8.5),
            class_2248.method_9541(8.875, 3, 0.75, 13.25, 6.5, 8.5)
        ).method_1097())},

        // 4 — two parts
        {
            rotations(class_259.method_17786(class_2248.method_9541(2, 1, 1.5, 14, 2.5, 16),
                class_2248.method_9541(1.75, 2.5, 4, 2.5, 5.25, 16),
                class_2248.method_9541(13.5, 2.5, 4, 14.25, 5.25, 16),
                class_2248.method_9541(3, 2.5, 1.5, 13, 4.75, 2.5),
                class_2248.method_9541(3, 0, 6, 13, 1.5, 7.25)).method_1097()),
            rotations(class_259.method_17786(class_2248.method_9541(2, 1, 0, 14, 2.5, 14.5),
                class_2248.method_9541(1.75, 2.5, 0, 2.5, 5.25, 12),
                class_2248.method_9541(13.5, 2.5, 0, 14.25, 5.25, 12),
                class_2248.method_9541(3, 2.5, 13.5, 13, 4.75, 14.5),
                class_2248.method_9541(3, 0, 8.75, 13, 1.5, 10)).method_1097())
        }
    };

    static class_265 get(int decoration, int part, class_2680 state) {
        // Maps facing to the table's column order (north 0, east 1, south 2, west 3), matching the
        // order in which rotations fills the columns.
        int facing = switch (state.method_11654(class_2741.field_12481)) {
            case field_11035 -> 2;
            case field_11039 -> 3;
            case field_11043 -> 0;
            case field_11034 -> 1;
            // Facings outside the four horizontal ones fall back to column 0.
            default -> 0;
        };
        // A bad entry, or a part beyond that entry's count, throws ArrayIndexOutOfBoundsException.
        // The counts are one for entries 0 and 3, four for 1 and 2, and two for 4.
        return SHAPES[decoration][part][facing];
    }

    private static class_265[] rotations(class_265 northShape) {
        class_265[] shapes = new class_265[4];
        shapes[0] = northShape;
        for (int i = 1; i < 4; i++) {
            // Each facing starts from an empty shape and adds the rotated boxes of the previous
            // facing one at a time.
            class_265 rotated = class_259.method_1073();
            for (class_238 box : shapes[i - 1].method_1090()) {
                // Two turns mirror a box in both x and z. The hose reel's body at x 1.5..14.5 and
                // z 11..14.5 in pixels becomes x 1.5..5 and z 1.5..14.5 after one turn, then x
                // 1.5..14.5 and z 1.5..5 for south.
                rotated = class_259.method_1084(rotated, class_259.method_1081(
                    1 - box.field_1324, box.field_1322, box.field_1323,
                    1 - box.field_1321, box.field_1325, box.field_1320));
            }
            // The union is simplified before being stored, so the next pass iterates the
            // simplified box list.
            shapes[i] = rotated.method_1097();
        }
        return shapes;
    }
}
