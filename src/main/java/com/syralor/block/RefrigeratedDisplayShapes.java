/*
 * Builds the shapes of the four display parts once, at class load, each in four facings. Every row
 * is a simplified union of two pixel boxes passed to rotations, and the block reads
 * SHAPES[part][turns].
 */
package com.syralor.block;

import net.minecraft.class_2248;
import net.minecraft.class_238;
import net.minecraft.class_259;
import net.minecraft.class_265;

final class RefrigeratedDisplayShapes {
    /**
     * Rows 0 and 1 stand on the floor with an upper box set back to 1.125 pixels. Rows 2 and 3
     * reach 15.5 pixels and add a thin box that sticks out to the block edge at Z 16. Rows 0 and 2
     * leave 0.75 pixels free on the low X side and rows 1 and 3 on the high X side.
     */
    static final class_265[][] SHAPES = {
            rotations(class_259.method_1084(
                    class_2248.method_9541(0.75, 0, 0.875, 16, 7.75, 15.5),
                    class_2248.method_9541(0.75, 7.75, 1.125, 16, 16, 15.5))
                    .method_1097()),
            rotations(class_259.method_1084(
                    class_2248.method_9541(0, 0, 0.875, 15.25, 7.75, 15.5),
                    class_2248.method_9541(0, 7.75, 1.125, 15.25, 16, 15.5))
                    .method_1097()),
            rotations(class_259.method_1084(
                    class_2248.method_9541(0.75, 0, 1.125, 16, 15.5, 15.5),
                    class_2248.method_9541(12.5, 0.75, 15.5, 13.125, 5.875, 16))
                    .method_1097()),
            rotations(class_259.method_1084(
                    class_2248.method_9541(0, 0, 1.125, 15.25, 15.5, 15.5),
                    class_2248.method_9541(2.75, 0.75, 15.5, 3.375, 5.875, 16))
                    .method_1097())
    };

    private RefrigeratedDisplayShapes() {
    }

    /**
     * Index 0 is the input as given, and each later index is one more turn of the entry before it,
     * so index 2 is two quarter turns.
     */
    private static class_265[] rotations(class_265 north) {
        class_265[] shapes = new class_265[4];
        shapes[0] = north;
        for (int turn = 1; turn < 4; turn++) {
            // Each step turns the previous shape a quarter turn about the block centre.
            class_265 rotated = class_259.method_1073();
            for (class_238 box : shapes[turn - 1].method_1090()) {
                // X becomes 1 minus the old Z and Z becomes the old X. For example, a box spanning
                // X 0–1 and Z 0–0.25 becomes X 0.75–1 and Z 0–1.
                rotated = class_259.method_1084(rotated, class_259.method_1081(
                        1.0 - box.field_1324, box.field_1322, box.field_1323,
                        1.0 - box.field_1321, box.field_1325, box.field_1320));
            }
            shapes[turn] = rotated.method_1097();
        }
        return shapes;
    }
}
