/*
 * Stores outline shapes for a set of decorations and returns the one matching a decoration, a part
 * and a block's facing. Each north-facing shape is built once at class load, simplified, and
 * rotated into four facings. get turns the state's horizontal facing into a turn index and reads
 * the table; the investigation board reads decoration 0 through it.
 */
package com.syralor.block;

import net.minecraft.class_2248;
import net.minecraft.class_238;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;

// Shapes indexed by decoration, then part, then horizontal turn from north.
@SuppressWarnings("DuplicatedCode")
final class PoliceSecurityShapes {
    /**
     * Parts per decoration are 2, 3, 1, 1, 1, 2, 1, 1 and 1; a part index at or above its
     * decoration's count makes the lookup throw. Decoration 0's two parts are thin panels along
     * the south edge, x 0 to 16 and z 14.0625 to 16 px, which puts them against the wall behind a
     * north-facing piece.
     */
    private static final class_265[][][] SHAPES = {
            {
                    rotations(class_259.method_17786(class_2248.method_9541(0.0, 1.0, 14.0625, 16.0, 15.0, 16.0)).method_1097()),
                    rotations(class_259.method_17786(class_2248.method_9541(0.0, 1.0, 14.0625, 16.0, 15.0, 16.0)).method_1097())
            },
            {
                    rotations(class_259.method_17786(class_2248.method_9541(1.5, 13.5, 1.0, 14.5, 14.5, 16.0), class_2248.method_9541(2.5, 0.0, 2.5, 3.75, 13.5, 4.0), class_2248.method_9541(12.25, 0.0, 2.5, 13.5, 13.5, 4.0)).method_1097()),
                    rotations(class_259.method_17786(class_2248.method_9541(1.5, 13.5, 0.0, 14.5, 14.5, 16.0)).method_1097()),
                    rotations(class_259.method_17786(class_2248.method_9541(1.5, 13.5, 0.0, 14.5, 14.5, 15.0), class_2248.method_9541(2.5, 0.0, 11.5, 3.75, 13.5, 13.0), class_2248.method_9541(12.25, 0.0, 11.5, 13.5, 13.5, 13.0)).method_1097())
            },
            {
                    rotations(class_259.method_1084(class_2248.method_9541(2.0, 0.0, 2.5, 14.0, 2.0, 13.0), class_2248.method_9541(3.0, 2.0, 7.0, 12.5, 5.125, 12.75)).method_1097())
            },
            {
                    rotations(class_259.method_17786(class_2248.method_9541(3.0, 7.375, 2.75, 13.0, 8.5, 12.25), class_2248.method_9541(3.0, 8.5, 11.25, 13.0, 15.75, 12.625), class_2248.method_9541(3.25, 0.0, 3.25, 4.25, 7.375, 4.25), class_2248.method_9541(3.25, 0.0, 11.0, 4.25, 7.375, 12.0), class_2248.method_9541(11.75, 0.0, 3.25, 12.75, 7.375, 4.25), class_2248.method_9541(11.75, 0.0, 11.0, 12.75, 7.375, 12.0)).method_1097())
            },
            {
                    rotations(class_259.method_17786(class_2248.method_9541(0.0, 0.0, 13.0, 16.0, 16.0, 16.0)).method_1097())
            },
            {
                    rotations(class_259.method_1084(class_2248.method_9541(0.0, 0.0, 13.0, 16.0, 16.0, 16.0), class_2248.method_9541(12.0, 10.25, 12.5, 15.0, 14.0, 16.75)).method_1097()),
                    rotations(class_259.method_17786(class_2248.method_9541(0.0, 0.0, 13.0, 16.0, 16.0, 16.0)).method_1097())
            },
            {
                    rotations(class_259.method_1084(class_2248.method_9541(4.75, 8.25, 2.0, 11.25, 13.0, 12.75), class_2248.method_9541(7.25, 4.0, 10.5, 8.75, 10.5, 16.0)).method_1097())
            },
            {
                    rotations(class_259.method_17786(class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 16.0, 16.0)).method_1097())
            },
            {
                    rotations(class_259.method_1084(class_2248.method_9541(4.75, 8.375, 2.0, 11.25, 13.0, 12.75), class_2248.method_9541(7.25, 12.0, 9.0, 8.75, 16.0, 12.75)).method_1097())
            }
    };

    private PoliceSecurityShapes() {
    }

    static class_265 get(int decoration, int part, class_2680 state) {
        // East, south and west give 1, 2 and 3 clockwise quarter turns, the order rotations fills;
        // north and anything else give 0.
        int turn = switch (state.method_11654(class_2741.field_12481)) {
            case field_11034 -> 1;
            case field_11035 -> 2;
            case field_11039 -> 3;
            default -> 0;
        };
        // The state must carry the horizontal facing property, because reading a property a state
        // lacks throws.
        return SHAPES[decoration][part][turn];
    }

    /**
     * Each turn is built from the previous one rather than from the north shape, so the three
     * quarter turns compound.
     */
    private static class_265[] rotations(class_265 north) {
        class_265[] result = new class_265[4];
        result[0] = north;
        for (int turn = 1; turn < 4; turn++) {
            class_265 rotated = class_259.method_1073();
            for (class_238 box : result[turn - 1].method_1090()) {
                // (x, z) becomes (1 - z, x): the decoration 0 panel at z 14.0625 to 16 px lands at
                // x 0 to 1.9375 px, the west edge, for an east-facing piece.
                rotated = class_259.method_1084(rotated, class_259.method_1081(1.0 - box.field_1324, box.field_1322, box.field_1323,
                        1.0 - box.field_1321, box.field_1325, box.field_1320));
            }
            result[turn] = rotated.method_1097();
        }
        return result;
    }
}
