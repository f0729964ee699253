/*
 * Precomputes seat outlines for every design, connection and facing, and serves them to
 * RestaurantSeatBlock by lookup. build fills SHAPES[design][connection][turn]. Single seats get
 * one connection slot and connected designs one per ConnectedRestaurantSeatBlock.Connection value.
 * Each slot holds the north shape plus three successive quarter turns, and get turns a block state
 * into those three indices.
 */
package com.syralor.block;

import net.minecraft.class_2248;
import net.minecraft.class_238;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;

final class RestaurantSeatShapes {
    private static final class_265[][][] SHAPES = build();

    private RestaurantSeatShapes() {
    }

    private static class_265[][][] build() {
        RestaurantSeatBlock.Design[] designs = RestaurantSeatBlock.Design.values();
        class_265[][][] all = new class_265[designs.length][][];
        for (RestaurantSeatBlock.Design design : designs) {
            // The second index is the Connection ordinal for connected designs and 0 for all
            // others, matching what get reads.
            all[design.ordinal()] = new class_265[design.connected() ? ConnectedRestaurantSeatBlock.Connection.values().length : 1][4];
            for (int c = 0; c < all[design.ordinal()].length; c++) {
                // Converts back to pixels; for example, DINER_BOOTH becomes 9.25.
                double h = design.seatHeight * 16.0D;
                class_265 north;
                if (design.connected()) {
                    ConnectedRestaurantSeatBlock.Connection conn = ConnectedRestaurantSeatBlock.Connection.values()[c];
                    ConnectedRestaurantSeatBlock.Corner corner = conn.corner;
                    boolean bench = design == RestaurantSeatBlock.Design.BENCH;
                    if (bench) {
                        // A bench is a slab at 7.75–9 pixels spanning Z 3–13. A straight piece is
                        // one full-width slab. A corner joins an X slab, trimmed to start at 3 or
                        // end at 13, with a slab from X 3 to 13 that fills Z 0–3 for inner corners
                        // and Z 13–16 for outer ones.
                        north = corner == ConnectedRestaurantSeatBlock.Corner.STRAIGHT
                                ? class_2248.method_9541(0, 7.75, 3, 16, 9, 13)
                                : class_259.method_1084(
                                class_2248.method_9541(corner == ConnectedRestaurantSeatBlock.Corner.INNER_LEFT || corner == ConnectedRestaurantSeatBlock.Corner.OUTER_RIGHT ? 3 : 0, 7.75, 3,
                                        corner == ConnectedRestaurantSeatBlock.Corner.INNER_RIGHT || corner == ConnectedRestaurantSeatBlock.Corner.OUTER_LEFT ? 13 : 16, 9, 13),
                                class_2248.method_9541(3, 7.75, corner == ConnectedRestaurantSeatBlock.Corner.INNER_LEFT || corner == ConnectedRestaurantSeatBlock.Corner.INNER_RIGHT ? 0 : 13, 13, 9,
                                        corner == ConnectedRestaurantSeatBlock.Corner.INNER_LEFT || corner == ConnectedRestaurantSeatBlock.Corner.INNER_RIGHT ? 3 : 16));
                        // Corners always get the centre post; straight pieces get it only when the
                        // connection's support flag is set.
                        if (corner != ConnectedRestaurantSeatBlock.Corner.STRAIGHT || conn.support) {
                            north = class_259.method_1084(north, class_2248.method_9541(7, 0, 4, 9, 7.75, 12));
                        }
                    } else {
                        // A booth has a base from the floor to 7.5 pixels set back to Z 3, a
                        // full-footprint cushion up to h, and a backrest at Z 12–16 up to 18.5
                        // pixels. Outer corners shorten the backrest to a 4-pixel end, and inner
                        // corners add a second backrest from Z 0 to 12 on their side.
                        north = class_259.method_1084(class_2248.method_9541(0, 0, 3, 16, 7.5, 16), class_2248.method_9541(0, 7.5, 0, 16, h, 16));
                        double x0 = corner == ConnectedRestaurantSeatBlock.Corner.OUTER_RIGHT ? 12 : 0;
                        double x1 = corner == ConnectedRestaurantSeatBlock.Corner.OUTER_LEFT ? 4 : 16;
                        north = class_259.method_1084(north, class_2248.method_9541(x0, h, 12, x1, 18.5, 16));
                        if (corner == ConnectedRestaurantSeatBlock.Corner.INNER_LEFT) {
                            north = class_259.method_1084(north, class_2248.method_9541(0, h, 0, 4, 18.5, 12));
                        }
                        if (corner == ConnectedRestaurantSeatBlock.Corner.INNER_RIGHT) {
                            north = class_259.method_1084(north, class_2248.method_9541(12, h, 0, 16, 18.5, 12));
                        }
                    }
                    // End pieces: a bench gets a leg, and a booth gets a 1-pixel armrest from the
                    // seat up to 12 pixels.
                    class_265 left = bench ? class_2248.method_9541(1.25, 0, 4, 3.25, 7.75, 12) : class_2248.method_9541(0, h, 2, 1, 12, 12);
                    class_265 right = bench ? class_2248.method_9541(12.75, 0, 4, 14.75, 7.75, 12) : class_2248.method_9541(15, h, 2, 16, 12, 12);
                    int leftTurnCount;
                    // Corners turn the end pieces about the block centre before adding them.
                    // INNER_LEFT turns the left piece once and OUTER_RIGHT three times,
                    // INNER_RIGHT turns the right piece three times and OUTER_LEFT once, and
                    // straight pieces leave both unturned.
                    switch (corner) {
                        case INNER_LEFT -> leftTurnCount = 1;
                        case OUTER_RIGHT -> leftTurnCount = 3;
                        default -> leftTurnCount = 0;
                    }
                    int rightTurnCount;
                    switch (corner) {
                        case INNER_RIGHT -> rightTurnCount = 3;
                        case OUTER_LEFT -> rightTurnCount = 1;
                        default -> rightTurnCount = 0;
                    }
                    // An end piece is added only when the connection's matching side flag is
                    // false.
                    if (!conn.left) {
                        north = class_259.method_1084(north, rotate(left, leftTurnCount));
                    }
                    if (!conn.right) {
                        north = class_259.method_1084(north, rotate(right, rightTurnCount));
                    }
                } else {
                    // A single seat has a 1.5-pixel top ending at h and four 2-pixel legs at X and
                    // Z 3 and 11, reaching its underside. For BAR_STOOL, h is 14, so the legs run
                    // from 0 to 12.5.
                    north = class_2248.method_9541(2.5, h - 1.5, 2.5, 13.5, h, 13.5);
                    for (double x : new double[]{3, 11}) {
                        for (double z : new double[]{3, 11}) {
                            north = class_259.method_1084(north, class_2248.method_9541(x, 0, z, x + 2, h - 1.5, z + 2));
                        }
                    }
                    // Every single seat except the bar stool gets a backrest at Z 11.5–13.5, from
                    // the seat up to 19.5 pixels for CUSHIONED, 23 for BAR_CHAIR or 18.5
                    // otherwise, so it rises above the block top.
                    if (design != RestaurantSeatBlock.Design.BAR_STOOL) {
                        double top;
                        switch (design) {
                            case CUSHIONED -> top = 19.5;
                            case BAR_CHAIR -> top = 23;
                            default -> top = 18.5;
                        }
                        north = class_259.method_1084(north, class_2248.method_9541(2.75, h, 11.5, 13.25, top, 13.5));
                    }
                }
                // Index 0 is simplified first; each later turn is built from the previous index,
                // so index 3 is three quarter turns.
                all[design.ordinal()][c][0] = north.method_1097();
                for (int turn = 1; turn < 4; turn++) {
                    // Each step turns the previous shape a quarter turn about the block centre.
                    class_265 rotated = class_259.method_1073();
                    for (class_238 box : all[design.ordinal()][c][turn - 1].method_1090()) {
                        // X becomes 1 minus the old Z and Z becomes the old X. For example, a
                        // backrest at Z 0.75–1 spanning X 0–1 moves to X 0–0.25 spanning Z 0–1.
                        rotated = class_259.method_1084(rotated, class_259.method_1081(1.0 - box.field_1324, box.field_1322, box.field_1323,
                                1.0 - box.field_1321, box.field_1325, box.field_1320));
                    }
                    all[design.ordinal()][c][turn] = rotated.method_1097();
                }
            }
        }
        return all;
    }

    /**
     * Applies the same box mapping turns times without simplifying. Zero turns returns the shape
     * unchanged, and the result is simplified later along with the north shape it joins.
     */
    private static class_265 rotate(class_265 shape, int turns) {
        for (int n = 0; n < turns; n++) {
            class_265 next = class_259.method_1073();
            for (class_238 b : shape.method_1090()) {
                next = class_259.method_1084(next, class_259.method_1081(1.0 - b.field_1324, b.field_1322, b.field_1323,
                        1.0 - b.field_1321, b.field_1325, b.field_1320));
            }
            shape = next;
        }
        return shape;
    }

    static class_265 get(RestaurantSeatBlock.Design design, class_2680 state) {
        // Connected designs need the state to carry CONNECTION, because reading a missing property
        // throws; other designs use slot 0. Facing maps as in build: east 1, south 2, west 3,
        // otherwise 0.
        int c = design.connected() ? state.method_11654(ConnectedRestaurantSeatBlock.CONNECTION).ordinal() : 0;
        int turnCount;
        switch (state.method_11654(class_2741.field_12481)) {
            case field_11034 -> turnCount = 1;
            case field_11035 -> turnCount = 2;
            case field_11039 -> turnCount = 3;
            default -> turnCount = 0;
        }
        return SHAPES[design.ordinal()][c][turnCount];
    }
}
