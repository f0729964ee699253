/*
 * Stores pre-rotated outline shapes for the detention blocks in a table indexed by decoration,
 * part and rotation. Each north-facing model is a union of boxes in pixel units, which rotations
 * turns into four facings once, when the class loads. The get method maps a state's horizontal
 * facing to one of those four shapes. Rows 1 and 2 hold one part each and serve the prop block.
 * Rows 0, 3 and 4 hold two parts each and serve the structure block through its part index.
 */
package com.syralor.block;

import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;

final class PoliceDetentionShapes {

    /**
     * Row 0 is BED: part 0 reaches x 16 and part 1 starts at x 0, so the two frames meet across an
     * x edge. Row 2 is a full-width pane 0.5 pixels thick at the centre. Row 3 is CHART and
     * repeats one full-face panel, 0.625 pixels thick, for both parts. Row 4 is CAMERA: the post
     * of part 0 reaches y 16, and the post of part 1 starts at y 0 with the same x and z, so the
     * two posts line up when part 1 is above part 0.
     */
    private static final class_265[][][] SHAPES = {
        {
            rotations(class_259.method_17786(
                class_2248.method_9541(0.75, 6.5, 1.5, 16.0, 8.75, 14.5),
                new class_265[]{
                    class_2248.method_9541(0.75, 8.75, 2.0, 1.75, 12.25, 14.0),
                    class_2248.method_9541(2.0, 0.0, 2.0, 3.25, 6.5, 3.25),
                    class_2248.method_9541(2.0, 0.0, 12.75, 3.25, 6.5, 14.0)
                }
            ).method_1097()),
            rotations(class_259.method_17786(
                class_2248.method_9541(0.0, 6.5, 1.5, 15.25, 8.75, 14.5),
                new class_265[]{
                    class_2248.method_9541(12.75, 0.0, 2.0, 14.0, 6.5, 3.25),
                    class_2248.method_9541(12.75, 0.0, 12.75, 14.0, 6.5, 14.0)
                }
            ).method_1097())
        },
        {
            rotations(class_259.method_17786(
                class_2248.method_9541(4.5, 0.0, 3.0, 11.5, 4.0, 10.5),
                new class_265[]{
                    class_2248.method_9541(3.0, 4.0, 1.5, 13.0, 8.25, 10.5),
                    class_2248.method_9541(3.0, 0.0, 10.5, 13.0, 13.0, 15.5),
                    class_2248.method_9541(7.5, 13.0, 12.5, 8.5, 15.625, 15.25)
                }
            ).method_1097())
        },
        {
            rotations(class_259.method_17786(class_2248.method_9541(0.0, 0.0, 7.75, 16.0, 16.0, 8.25)).method_1097())
        },
        {
            rotations(class_259.method_17786(class_2248.method_9541(0.0, 0.0, 15.375, 16.0, 16.0, 16.0)).method_1097()),
            rotations(class_259.method_17786(class_2248.method_9541(0.0, 0.0, 15.375, 16.0, 16.0, 16.0)).method_1097())
        },
        {
            rotations(class_259.method_17786(
                class_2248.method_9541(2.84, 0.0, 7.355, 8.43, 12.685, 8.645),
                new class_265[]{
                    class_2248.method_9541(7.57, 0.0, 7.355, 13.375, 12.685, 8.645),
                    class_2248.method_9541(7.355, 0.0, 7.57, 8.645, 12.685, 13.375),
                    class_2248.method_9541(7.4625, 12.685, 7.4625, 8.5375, 16.0, 8.5375)
                }
            ).method_1097()),
            rotations(class_259.method_1084(
                class_2248.method_9541(7.4625, 0.0, 7.4625, 8.5375, 5.07, 8.5375),
                class_2248.method_9541(4.13, 5.07, 3.915, 12.515, 10.015, 9.72)
            ).method_1097())
        }
    };

    private PoliceDetentionShapes() {}

    /**
     * Neither index is range-checked, so asking for part 1 of row 1 or row 2 throws
     * ArrayIndexOutOfBoundsException.
     */
    static class_265 get(int decoration, int part, class_2680 state) {
        // For example, a west-facing state gives rotation 3, which is three quarter turns from the
        // north model.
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
            // Each rotation starts empty and maps the boxes of the previous rotation, not those of
            // the north shape.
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
            // Storing the simplified shape keeps the box list small for the next pass and for
            // later lookups.
            shapes[i] = rotated.method_1097();
        }
        return shapes;
    }
}
