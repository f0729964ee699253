/*
 * Builds the outline table for the entrance variants once, when the class loads. Each north-facing
 * shape is simplified and then turned three times by rotations, so the other facings are derived
 * from it.
 */
package com.syralor.block;

import net.minecraft.class_2248;
import net.minecraft.class_238;
import net.minecraft.class_259;
import net.minecraft.class_265;

// Police entrance blocks. Predefined boxes in 16px coordinates, authored as the north-facing
// orientation and rotated 0/90/180/270 degrees for the other horizontal facings.
@SuppressWarnings("DuplicatedCode")
final class PoliceEntranceShapes {
    /**
     * Rows follow the Variant enum order: two parts for the reception desk, two for the department
     * sign, three for the waiting bench. Heights above 16, such as the desk's 23.75, make the
     * outline reach into the block above.
     */
    static final class_265[][][] SHAPES = {
            {
                    rotations(class_259.method_17786(class_2248.method_9541(1.0, 0.0, 2.5, 16.0, 1.0, 13.5), class_2248.method_9541(0.5, 1.0, 2.0, 16.0, 15.0, 3.0), class_2248.method_9541(0.5, 1.0, 3.0, 1.5, 13.5, 14.0), class_2248.method_9541(0.0, 13.5, 5.5, 16.0, 14.5, 15.0), class_2248.method_9541(0.0, 15.0, 1.0, 16.0, 16.0, 5.5), class_2248.method_9541(4.0, 14.5, 8.25, 15.0, 23.75, 9.25)).method_1097()),
                    rotations(class_259.method_17786(class_2248.method_9541(0.0, 0.0, 2.5, 15.0, 1.0, 13.5), class_2248.method_9541(0.0, 1.0, 2.0, 15.5, 15.0, 3.0), class_2248.method_9541(14.5, 1.0, 3.0, 15.5, 13.5, 14.0), class_2248.method_9541(1.5, 1.0, 3.0, 14.5, 13.5, 13.375), class_2248.method_9541(0.0, 13.5, 5.5, 16.0, 14.5, 15.0), class_2248.method_9541(0.0, 15.0, 1.0, 16.0, 16.0, 5.5)).method_1097())
            },
            {
                    rotations(class_259.method_17786(class_2248.method_9541(0.0, 3.0, 14.625, 16.0, 13.5, 16.0)).method_1097()),
                    rotations(class_259.method_17786(class_2248.method_9541(0.0, 3.0, 14.625, 16.0, 13.5, 16.0)).method_1097())
            },
            {
                    rotations(class_259.method_17786(class_2248.method_9541(1.0, 5.5, 7.0, 16.0, 6.5, 10.5), class_2248.method_9541(1.5, 6.5, 4.0, 14.5, 8.0, 12.0), class_2248.method_9541(1.5, 8.5, 11.75, 14.5, 15.375, 15.375), class_2248.method_9541(7.0, 0.0, 3.0, 9.0, 1.0, 13.0), class_2248.method_9541(7.25, 1.0, 7.25, 8.75, 6.5, 8.75)).method_1097()),
                    rotations(class_259.method_17786(class_2248.method_9541(0.0, 5.5, 7.0, 16.0, 6.5, 10.5), class_2248.method_9541(1.5, 6.5, 4.0, 14.5, 8.0, 12.0), class_2248.method_9541(1.5, 8.5, 11.75, 14.5, 15.375, 15.375), class_2248.method_9541(7.0, 0.0, 3.0, 9.0, 1.0, 13.0), class_2248.method_9541(7.25, 1.0, 7.25, 8.75, 6.5, 8.75)).method_1097()),
                    rotations(class_259.method_17786(class_2248.method_9541(0.0, 5.5, 7.0, 15.0, 6.5, 10.5), class_2248.method_9541(1.5, 6.5, 4.0, 14.5, 8.0, 12.0), class_2248.method_9541(1.5, 8.5, 11.75, 14.5, 15.375, 15.375), class_2248.method_9541(7.0, 0.0, 3.0, 9.0, 1.0, 13.0), class_2248.method_9541(7.25, 1.0, 7.25, 8.75, 6.5, 8.75)).method_1097())
            }
    };

    private PoliceEntranceShapes() {
    }

    /**
     * Fills the four facings by turning the previous entry a quarter turn clockwise each time, so
     * entry 1 faces east, 2 south and 3 west.
     */
    private static class_265[] rotations(class_265 north) {
        class_265[] shapes = new class_265[4];
        shapes[0] = north;
        for (int turn = 1; turn < 4; turn++) {
            class_265 rotated = class_259.method_1073();
            for (class_238 box : shapes[turn - 1].method_1090()) {
                // Each box maps (x, z) to (1 - z, x) with y unchanged, so a north-facing panel at
                // z 13 to 16 px ends up at x 0 to 3 px after one turn.
                rotated = class_259.method_1084(rotated, class_259.method_1081(1.0 - box.field_1324, box.field_1322, box.field_1323,
                        1.0 - box.field_1321, box.field_1325, box.field_1320));
            }
            // The loop unions the boxes one at a time, so the result is simplified before it
            // becomes the starting point of the next turn.
            shapes[turn] = rotated.method_1097();
        }
        return shapes;
    }
}
