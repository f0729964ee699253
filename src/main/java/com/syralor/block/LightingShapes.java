/*
 * Keeps a table of lighting outline shapes in which each row starts from one unrotated shape and
 * holds four quarter-turn copies, all built once at class load. get picks a copy from the facing
 * stored in a block state. The integer constants are row indexes into that table, so a caller
 * passes one constant plus a state and gets a prebuilt shape with no geometry work per call.
 */
package com.syralor.block;

import net.minecraft.class_2248;
import net.minecraft.class_238;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;

/** Precomputed shapes of the lighting models, one per horizontal facing. */
final class LightingShapes {
    /**
     * Row indexes into SHAPES, which has 22 rows (0–21). Rows 0–7, 15 and 17 have no constant
     * here, and any value outside 0–21 makes get throw ArrayIndexOutOfBoundsException.
     */
    static final int SPOTLIGHT = 8, STRIP = 9, NEON = 10, SECURITY = 11, DESK = 12, BOLLARD = 13,
            TRACK = 14, TRACK_WALL = 16, OPEN_HANGING = 18, PANEL_WALL = 19,
            STRIP_WALL = 20, STRIP_WALL_VERTICAL = 21;

    /**
     * Each row is written in sixteenths of a block. Two-box rows are merged with method_1084 and
     * simplified with method_1097 before rotating, so the rotation loop walks fewer boxes. Row
     * order must stay in step with the constants above.
     */
    private static final class_265[][] SHAPES = {
            rotations(class_2248.method_9541(0.5, 14.5, 0.5, 15.5, 16.0, 15.5)),
            rotations(class_259.method_1084(
                    class_2248.method_9541(3.5, 2.75, 3.5, 12.5, 7.5, 12.5),
                    class_2248.method_9541(6.5, 7.5, 6.5, 9.5, 16.0, 9.5)).method_1097()),
            rotations(class_2248.method_9541(5.69, 5.0, 12.94, 10.31, 12.0, 16.0)),
            rotations(class_259.method_1084(
                    class_2248.method_9541(2.5, 5.0, 6.0, 13.5, 14.0, 11.5),
                    class_2248.method_9541(6.0, 6.0, 11.5, 10.0, 12.5, 16.0)).method_1097()),
            rotations(class_2248.method_9541(1.5, 5.0, 13.875, 14.5, 11.0, 16.0)),
            rotations(class_2248.method_9541(0.75, 13.0, 4.5, 16.0, 16.0, 11.5)),
            rotations(class_2248.method_9541(0.0, 13.0, 4.5, 15.25, 16.0, 11.5)),
            rotations(class_259.method_1084(
                    class_2248.method_9541(1.5, 5.0, 6.875, 14.5, 11.0, 9.125),
                    class_2248.method_9541(3.0, 11.0, 7.75, 13.0, 16.0, 8.25)).method_1097()),
            rotations(class_2248.method_9541(4.0, 14.5, 4.0, 12.0, 16.0, 12.0)),
            rotations(class_2248.method_9541(0.0, 15.0, 6.5, 16.0, 16.0, 9.5)),
            rotations(class_2248.method_9541(1.5, 4.5, 14.375, 14.5, 11.5, 16.0)),
            rotations(class_259.method_1084(
                    class_2248.method_9541(4.75, 8.0, 8.5, 11.25, 13.5, 13.5),
                    class_2248.method_9541(6.25, 5.0, 13.5, 9.75, 11.5, 16.0)).method_1097()),
            rotations(class_259.method_1084(
                    class_2248.method_9541(5.0, 0.0, 5.5, 11.0, 0.75, 11.5),
                    class_2248.method_9541(5.25, 0.75, 3.5, 10.75, 12.0, 12.0)).method_1097()),
            rotations(class_259.method_1084(
                    class_2248.method_9541(5.3, 0.0, 5.3, 10.7, 0.9, 10.7),
                    class_2248.method_9541(5.75, 0.9, 5.75, 10.25, 13.275, 10.25)).method_1097()),
            rotations(class_259.method_1084(
                    class_2248.method_9541(0.5, 14.75, 7.125, 16.0, 16.0, 8.875),
                    class_2248.method_9541(3.0, 8.0, 4.5, 16.0, 14.75, 11.5)).method_1097()),
            rotations(class_259.method_1084(
                    class_2248.method_9541(0.0, 14.75, 7.125, 15.5, 16.0, 8.875),
                    class_2248.method_9541(0.0, 8.0, 4.5, 13.0, 14.75, 11.5)).method_1097()),
            rotations(class_259.method_1084(
                    class_2248.method_9541(0.5, 10.75, 15.0, 16.0, 12.75, 16.0),
                    class_2248.method_9541(3.0, 6.0, 8.25, 16.0, 11.0, 15.5)).method_1097()),
            rotations(class_259.method_1084(
                    class_2248.method_9541(0.0, 10.75, 15.0, 15.5, 12.75, 16.0),
                    class_2248.method_9541(0.0, 6.0, 8.25, 13.0, 11.0, 15.5)).method_1097()),
            rotations(class_259.method_1084(
                    class_2248.method_9541(1.5, 4.5, 7.125, 14.5, 11.5, 8.875),
                    class_2248.method_9541(3.0, 11.5, 7.75, 13.0, 16.0, 8.25)).method_1097()),
            rotations(class_2248.method_9541(0.5, 0.5, 14.5, 15.5, 15.5, 16.0)),
            rotations(class_2248.method_9541(0.0, 6.5, 15.0, 16.0, 9.5, 16.0)),
            rotations(class_2248.method_9541(6.5, 0.0, 15.0, 9.5, 16.0, 16.0))
    };

    private LightingShapes() {}

    static class_265 get(int shape, class_2680 state) {
        // Maps the facing to a column: field_11034 is one quarter turn, field_11035 two and
        // field_11039 three. Every other value, including field_11043, uses the unrotated column
        // 0.
        int turns = switch (state.method_11654(class_2741.field_12481)) {
            case field_11034 -> 1;
            case field_11035 -> 2;
            case field_11039 -> 3;
            default -> 0;
        };
        return SHAPES[shape][turns];
    }

    /** Builds the four quarter turns of a north-facing shape, each from the previous one. */
    private static class_265[] rotations(class_265 north) {
        // Index r holds r quarter turns. Each turn is applied to the previous result, not to the
        // original, so column 3 is three successive applications of one formula.
        class_265[] out = new class_265[4];
        out[0] = north;
        for (int r = 1; r < 4; r++) {
            // Starts from an empty shape and unions in one rotated box for each box of the
            // previous turn.
            class_265 turned = class_259.method_1073();
            for (class_238 b : out[r - 1].method_1090()) {
                // Boxes here are in block units, and method_1081 takes min x, y, z then max x, y,
                // z, so the new box runs from x 1 − maxZ to 1 − minZ and from z minX to maxX, with
                // y unchanged. Example: x 0.356–0.644, z 0.809–1 becomes x 0–0.191, z 0.356–0.644,
                // so the face at z = 1 moves to x = 0.
                turned = class_259.method_1084(turned, class_259.method_1081(
                        1.0 - b.field_1324, b.field_1322, b.field_1323,
                        1.0 - b.field_1321, b.field_1325, b.field_1320));
            }
            // Simplifying after all unions keeps the stored shape, and the box list the next turn
            // walks, compact.
            out[r] = turned.method_1097();
        }
        return out;
    }
}
