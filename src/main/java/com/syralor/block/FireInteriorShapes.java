/*
 * Holds the fire-station interior outlines as a table indexed by entry, part and facing, filled
 * once at class load. Every shape is authored facing north; rotations produces the other three
 * facings. get converts the block's facing into the table's north/east/south/west order. Entry 3
 * serves FireDispatchDeskBlock's three parts, and its tall boxes reach y 24.5 pixels, so those
 * outlines extend above the block's own cell.
 */
package com.syralor.block;

import net.minecraft.class_2248;
import net.minecraft.class_238;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;

/**
 * Fire-station interior shapes, precomputed for every horizontal facing.
 */
final class FireInteriorShapes {
    private FireInteriorShapes() {}

    // [idx][part][facing]  north/east/south/west
    private static final class_265[][][] SHAPES = {
        {
            rotations(class_259.method_17786(class_2248.method_9541(0.5, 2.75, 14.625, 16, 14.25, 16)).method_1097()),
            rotations(class_259.method_17786(class_2248.method_9541(0, 2.75, 14.625, 15.5, 14.25, 16)).method_1097())
        },

        {rotations(class_259.method_1084(
            class_2248.method_9541(2, 1.5, 12.875, 14, 14.5, 16),
            class_2248.method_9541(3.25, 3.25, 12, 12.75, 12.75, 12.875)
        ).method_1097())},

        {rotations(class_259.method_17786(class_2248.method_9541(6.5, 0, 6.5, 9.5, 16, 9.5)).method_1097())},

        // 3 — dispatch desk, three parts
        {
            rotations(class_259.method_17786(
                class_2248.method_9541(1, 0, 2.5, 12.25, 13.5, 14.5),
                class_2248.method_9541(0.5, 13.5, 1, 16, 15, 15),
                class_2248.method_9541(1, 11.75, 1.5, 16, 13.5, 2.5),
                class_2248.method_9541(12, 10.5, 13, 16, 11.5, 14.25),
                class_2248.method_9541(1.25, 15, 6.75, 14.75, 24.5, 14.75)
            ).method_1097()),
            rotations(class_259.method_17786(
                class_2248.method_9541(0, 13.5, 1, 16, 15, 15),
                class_2248.method_9541(0, 11.75, 1.5, 16, 13.5, 2.5),
                class_2248.method_9541(0, 10.5, 13, 16, 11.5, 14.25),
                class_2248.method_9541(1, 15, 11.375, 15, 24.5, 14.5)
            ).method_1097()),
            rotations(class_259.method_17786(
                class_2248.method_9541(3.75, 0, 2.5, 15, 13.5, 14.5),
                class_2248.method_9541(0, 13.5, 1, 15.5, 15, 15),
                class_2248.method_9541(0, 11.75, 1.5, 15, 13.5, 2.5),
                class_2248.method_9541(0, 10.5, 13, 4, 11.5, 14.25),
                class_2248.method_9541(1.25, 15, 6.75, 14.75, 24.5, 14.75)
            ).method_1097())
        }
    };

    /**
     * Entries 0 to 3 hold two, one, one and three parts, so callers must pass a part inside that
     * count or the lookup throws.
     */
    static class_265 get(int decoration, int part, class_2680 state) {
        int facing = switch (state.method_11654(class_2741.field_12481)) {
            case field_11035 -> 2;
            case field_11039 -> 3;
            case field_11043 -> 0;
            case field_11034 -> 1;
            default -> 0;
        };
        // Only the facing is read per call; the shapes are reused, so no geometry is built here.
        return SHAPES[decoration][part][facing];
    }

    private static class_265[] rotations(class_265 northShape) {
        class_265[] shapes = new class_265[4];
        shapes[0] = northShape;
        // Each pass rotates the previous facing's result rather than the north one, so index i is
        // i quarter turns from north.
        for (int i = 1; i < 4; i++) {
            class_265 rotated = class_259.method_1073();
            for (class_238 box : shapes[i - 1].method_1090()) {
                // Take the desk's first box, at x 1..12.25 and z 2.5..14.5 in pixels. One turn
                // gives x 16 − 14.5 .. 16 − 2.5 = 1.5..13.5 and z 1..12.25.
                rotated = class_259.method_1084(rotated, class_259.method_1081(
                    1 - box.field_1324, box.field_1322, box.field_1323,
                    1 - box.field_1321, box.field_1325, box.field_1320));
            }
            shapes[i] = rotated.method_1097();
        }
        return shapes;
    }
}
