/*
 * Precomputed outline table for refrigeration units, indexed by layout, then part, then facing.
 * Each shape is authored once for the reference facing and expanded by rotations into four
 * entries. get maps the state's field_12481 value to one of them. Rows 0 to 2 hold two parts each,
 * and row 3 holds four.
 */
package com.syralor.block;

import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;

final class SupermarketRefrigerationShapes {
    /**
     * Within a row the parts differ only in trim. In row 0 the small box keeps the same x and z
     * but sits at y 12 to 16 in one part and y 0 to 5 in the other. Rows 1 and 2 trim the body by
     * 0.5 on opposite x ends. Row 3 combines two x positions with those two heights.
     */
    private static final class_265[][][] SHAPES = {
            {
                    rotations(class_259.method_1084(
                            class_2248.method_9541(0.0, 0.0, 1.0, 16.0, 16.0, 15.5),
                            class_2248.method_9541(13.5, 12.0, 0.375, 14.125, 16.0, 1.0)
                    ).method_1097()),
                    rotations(class_259.method_1084(
                            class_2248.method_9541(0.0, 0.0, 1.0, 16.0, 16.0, 15.5),
                            class_2248.method_9541(13.5, 0.0, 0.375, 14.125, 5.0, 1.0)
                    ).method_1097())
            },
            {
                    rotations(class_259.method_1084(
                            class_2248.method_9541(0.5, 0.0, 1.0, 16.0, 15.0, 15.5),
                            class_2248.method_9541(13.5, 15.0, 5.5, 16.0, 15.25, 10.0)
                    ).method_1097()),
                    rotations(class_259.method_1084(
                            class_2248.method_9541(0.0, 0.0, 1.0, 15.5, 15.0, 15.5),
                            class_2248.method_9541(0.0, 15.0, 5.5, 2.375, 15.25, 10.0)
                    ).method_1097())
            },
            {
                    rotations(class_259.method_17786(
                            class_2248.method_9541(0.5, 0.0, 1.0, 16.0, 7.5, 15.5),
                            class_2248.method_9541(0.5, 7.5, 0.875, 16.0, 15.25, 13.5),
                            class_2248.method_9541(0.5, 12.5, 13.5, 16.0, 13.25, 16.0)
                    ).method_1097()),
                    rotations(class_259.method_17786(
                            class_2248.method_9541(0.0, 0.0, 1.0, 15.5, 7.5, 15.5),
                            class_2248.method_9541(0.0, 7.5, 0.875, 15.5, 15.25, 13.5),
                            class_2248.method_9541(0.0, 12.5, 13.5, 15.5, 13.25, 16.0)
                    ).method_1097())
            },
            {
                    rotations(class_259.method_1084(
                            class_2248.method_9541(0.0, 0.0, 1.0, 16.0, 16.0, 15.5),
                            class_2248.method_9541(14.25, 12.0, 0.375, 14.875, 16.0, 1.0)
                    ).method_1097()),
                    rotations(class_259.method_1084(
                            class_2248.method_9541(0.0, 0.0, 1.0, 16.0, 16.0, 15.5),
                            class_2248.method_9541(1.0, 12.0, 0.375, 1.625, 16.0, 1.0)
                    ).method_1097()),
                    rotations(class_259.method_1084(
                            class_2248.method_9541(0.0, 0.0, 1.0, 16.0, 16.0, 15.5),
                            class_2248.method_9541(14.25, 0.0, 0.375, 14.875, 5.0, 1.0)
                    ).method_1097()),
                    rotations(class_259.method_1084(
                            class_2248.method_9541(0.0, 0.0, 1.0, 16.0, 16.0, 15.5),
                            class_2248.method_9541(1.0, 0.0, 0.375, 1.625, 5.0, 1.0)
                    ).method_1097())
            }
    };

    private SupermarketRefrigerationShapes() {
    }

    static class_265 get(int layout, int part, class_2680 state) {
        // field_11034 maps to 1, field_11035 to 2, field_11039 to 3, and every other value to the
        // reference entry 0.
        int turn = switch (state.method_11654(class_2741.field_12481)) {
            case field_11034 -> 1;
            case field_11035 -> 2;
            case field_11039 -> 3;
            default -> 0;
        };
        // A layout or part beyond the table's extent throws, e.g. part 2 in rows 0 to 2.
        return SHAPES[layout][part][turn];
    }

    private static class_265[] rotations(class_265 north) {
        class_265[] result = new class_265[4];
        result[0] = north;
        // Each entry is built from the previous one, so entry 3 is the transform applied three
        // times, matching the 1, 2, 3 order in get.
        for (int turn = 1; turn < 4; turn++) {
            class_265 rotated = class_259.method_1073();
            for (class_238 box : result[turn - 1].method_1090()) {
                // The second and fifth bounds pass through unchanged, while the other four change
                // places and two of them are reflected through 1.0, e.g. a bound of 0.9375 becomes
                // 0.0625.
                rotated = class_259.method_1084(rotated, class_259.method_1081(
                        1.0 - box.field_1324,
                        box.field_1322,
                        box.field_1323,
                        1.0 - box.field_1321,
                        box.field_1325,
                        box.field_1320
                ));
            }
            // The rebuilt boxes are unioned starting from method_1073, then method_1097 is
            // applied, as it is to the authored shapes.
            result[turn] = rotated.method_1097();
        }
        return result;
    }
}
