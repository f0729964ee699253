/*
 * Keeps the outline table for the workroom variants, built and simplified once at class load, with
 * each north-facing shape expanded into four facings by rotations.
 */
package com.syralor.block;

import net.minecraft.class_2248;
import net.minecraft.class_238;
import net.minecraft.class_259;
import net.minecraft.class_265;

// Police workroom blocks. Predefined boxes in 16px coordinates, authored as the north-facing
// orientation and rotated 0/90/180/270 degrees for the other horizontal facings.
@SuppressWarnings("DuplicatedCode")
final class PoliceWorkroomShapes {
    /**
     * Row 0 holds dispatch with three parts and row 1 evidence with two. Dispatch part 0 reaches x
     * 16 on its east edge and part 2 starts at x 0 on its west edge, so a north-facing row of
     * parts meets along the east-west line. Boxes up to y 23.25 px reach into the block above.
     */
    static final class_265[][][] SHAPES = {
            {
                    rotations(class_259.method_17786(class_2248.method_9541(1.0, 0.0, 2.0, 16.0, 1.0, 14.0), class_2248.method_9541(1.0, 1.0, 3.0, 8.0, 13.5, 14.0), class_2248.method_9541(8.0, 3.0, 12.75, 16.0, 4.0, 14.0), class_2248.method_9541(0.0, 13.5, 1.0, 16.0, 14.5, 15.0), class_2248.method_9541(2.25, 14.5, 7.125, 13.75, 23.25, 12.875)).method_1097()),
                    rotations(class_259.method_17786(class_2248.method_9541(0.0, 0.0, 2.0, 16.0, 1.0, 14.0), class_2248.method_9541(0.0, 3.0, 12.75, 16.0, 4.0, 14.0), class_2248.method_9541(0.0, 13.5, 1.0, 16.0, 14.5, 15.0), class_2248.method_9541(2.0, 14.5, 11.375, 14.0, 23.25, 12.5)).method_1097()),
                    rotations(class_259.method_17786(class_2248.method_9541(0.0, 0.0, 2.0, 15.0, 1.0, 14.0), class_2248.method_9541(8.0, 1.0, 3.0, 15.0, 13.5, 14.0), class_2248.method_9541(0.0, 3.0, 12.75, 8.0, 4.0, 14.0), class_2248.method_9541(0.0, 13.5, 1.0, 16.0, 14.5, 15.0), class_2248.method_9541(2.25, 14.5, 7.125, 13.75, 23.25, 12.875)).method_1097())
            },
            {
                    rotations(class_259.method_17786(class_2248.method_9541(1.0, 0.0, 1.5, 2.0, 16.0, 14.5), class_2248.method_9541(14.0, 0.0, 1.5, 15.0, 16.0, 14.5), class_2248.method_9541(1.5, 2.0, 2.0, 14.5, 2.875, 14.0), class_2248.method_9541(1.5, 9.0, 2.0, 14.5, 9.875, 14.0), class_2248.method_9541(2.375, 2.5, 4.0, 13.625, 7.5, 12.125), class_2248.method_9541(2.375, 9.5, 4.0, 13.625, 14.25, 12.125)).method_1097()),
                    rotations(class_259.method_17786(class_2248.method_9541(1.0, 0.0, 1.5, 2.0, 15.5, 14.5), class_2248.method_9541(14.0, 0.0, 1.5, 15.0, 15.5, 14.5), class_2248.method_9541(1.5, 0.5, 2.0, 14.5, 1.375, 14.0), class_2248.method_9541(1.5, 8.0, 2.0, 14.5, 8.875, 14.0), class_2248.method_9541(2.375, 1.0, 4.0, 13.625, 5.125, 12.125), class_2248.method_9541(2.375, 8.5, 4.0, 13.625, 12.75, 12.125)).method_1097())
            }
    };

    private PoliceWorkroomShapes() {
    }

    /**
     * Each turn starts from the previous one, so index 1 is east, 2 south and 3 west, matching the
     * switch in PoliceWorkroomBlock.
     */
    private static class_265[] rotations(class_265 north) {
        class_265[] result = new class_265[4];
        result[0] = north;
        for (int turn = 1; turn < 4; turn++) {
            class_265 rotated = class_259.method_1073();
            for (class_238 box : result[turn - 1].method_1090()) {
                // With (x, z) mapped to (1 - z, x), the desk base at x 1 to 16 and z 2 to 14 px
                // becomes x 2 to 14 and z 1 to 16 px after one turn.
                rotated = class_259.method_1084(rotated, class_259.method_1081(1.0 - box.field_1324, box.field_1322, box.field_1323,
                        1.0 - box.field_1321, box.field_1325, box.field_1320));
            }
            // The union grew one box at a time, so it is simplified before the next turn reads its
            // boxes.
            result[turn] = rotated.method_1097();
        }
        return result;
    }
}
