/*
 * Holds four flat tray outlines, each pre-rotated into four facings. Every outline is the same 12
 * by 10 pixel slab, with heights of 1.85, 1.05, 1.8 and 0.85 pixels. The outer index picks the
 * slab and the inner index picks the quarter turns from north.
 */
package com.syralor.block;

import net.minecraft.class_2248;
import net.minecraft.class_238;
import net.minecraft.class_259;
import net.minecraft.class_265;

final class PastryTrayShapes {

    static final class_265[][] SHAPES = {
        rotations(class_259.method_17786(class_2248.method_9541(2.0, 0.0, 3.0, 14.0, 1.85, 13.0)).method_1097()),
        rotations(class_259.method_17786(class_2248.method_9541(2.0, 0.0, 3.0, 14.0, 1.05, 13.0)).method_1097()),
        rotations(class_259.method_17786(class_2248.method_9541(2.0, 0.0, 3.0, 14.0, 1.8, 13.0)).method_1097()),
        rotations(class_259.method_17786(class_2248.method_9541(2.0, 0.0, 3.0, 14.0, 0.85, 13.0)).method_1097())
    };

    private PastryTrayShapes() {}

    // Each step turns the previous shape a quarter turn clockwise around the block's vertical axis.
    private static class_265[] rotations(class_265 north) {
        class_265[] shapes = new class_265[4];
        shapes[0] = north;
        // Rotations 1 to 3 start as the empty shape, so the loop below can union mapped boxes into
        // them.
        shapes[1] = class_259.method_1073();
        shapes[2] = class_259.method_1073();
        shapes[3] = class_259.method_1073();
        for (int i = 1; i < 4; i++) {
            for (class_238 box : shapes[i - 1].method_1090()) {
                // Worked example: the slab spans x 2..14 and z 3..13 pixels, which is 0.125..0.875
                // and 0.1875..0.8125 in block units. After one turn it spans x 0.1875..0.8125 and
                // z 0.125..0.875, so odd turns swap the footprint.
                shapes[i] = class_259.method_1084(
                    shapes[i],
                    class_259.method_1081(1.0 - box.field_1324, box.field_1322, box.field_1323, 1.0 - box.field_1321, box.field_1325, box.field_1320)
                );
            }
            shapes[i] = shapes[i].method_1097();
        }
        return shapes;
    }
}
