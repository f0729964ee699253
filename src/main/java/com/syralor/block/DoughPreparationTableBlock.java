/*
 * Gives a two-part dough preparation table its outlines from a precomputed grid with one shape per
 * part and per quarter turn, chosen from the horizontal facing and the partIndex the parent class
 * supplies. The same outline serves as the collision shape, and getExtensionDirection reports
 * facing.method_10170() to the parent.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2383;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public final class DoughPreparationTableBlock extends MultiBlockDecorationBlock {
    /**
     * Built once when the class loads and indexed [part][rotations], so partIndex must return 0 or
     * 1.
     */
    private static final class_265[][] SHAPES = createShapes();
    public static final MapCodec<DoughPreparationTableBlock> CODEC = method_54094(DoughPreparationTableBlock::new);
    public DoughPreparationTableBlock(class_4970.class_2251 settings) { super(settings); }
    @Override protected class_2350 getExtensionDirection(class_2680 state) { return state.method_11654(class_2741.field_12481).method_10170(); }
    private static class_265[][] createShapes() {
        class_265[][] shapes = new class_265[2][4];
        for (int part = 0; part < 2; part++) {
            // The two parts mirror their legs (1.25 to 3.25 against 12.75 to 14.75) and run their
            // shelf to opposite edges, 16 for part 0 and 0 for part 1; part 1 also has a taller
            // top piece reaching 16.
            double outerStart = part == 0 ? 1.25 : 12.75, outerEnd = part == 0 ? 3.25 : 14.75;
            double shelfStart = part == 0 ? 1.5 : 0.0, shelfEnd = part == 0 ? 16.0 : 14.5;
            class_265 shape = class_259.method_17786(class_2248.method_9541(0, 9.5, 0.5, 16, 12.5, 15.5),
                    class_2248.method_9541(outerStart, 0, 1.25, outerEnd, 9.5, 3.25),
                    class_2248.method_9541(outerStart, 0, 12.75, outerEnd, 9.5, 14.75),
                    class_2248.method_9541(shelfStart, 2.5, 2, shelfEnd, part == 0 ? 6.75 : 8.25, 14),
                    part == 0 ? class_2248.method_9541(3.5, 12.5, 2.75, 14.5, 14.5, 12.5) : class_2248.method_9541(2, 12.5, 3.125, 13.625, 16, 13.5)).method_1097();
            shapes[part][0] = shape;
            // Each further turn rotates the previous shape a quarter turn around the block centre.
            for (int turn = 1; turn < 4; turn++) {
                class_265 rotated = class_259.method_1073();
                // Boxes here are in whole-block units, which is why the flip subtracts from 1: 1 -
                // field_1324 and 1 - field_1321 become the first and fourth coordinates,
                // field_1323 and field_1320 the third and sixth, and field_1322 and field_1325
                // stay, so heights never change.
                for (class_238 box : shapes[part][turn - 1].method_1090()) {
                    rotated = class_259.method_1084(rotated, class_259.method_1081(1 - box.field_1324, box.field_1322, box.field_1323, 1 - box.field_1321, box.field_1325, box.field_1320));
                }
                shapes[part][turn] = rotated.method_1097();
            }
        }
        return shapes;
    }
    @Override public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // field_11034 takes one turn, field_11035 two, field_11039 three, and any other facing the
        // unrotated shape.
        int rotations = switch (state.method_11654(class_2741.field_12481)) { case field_11034 -> 1; case field_11035 -> 2; case field_11039 -> 3; default -> 0; };
        return SHAPES[partIndex(state)][rotations];
    }
    /**
     * Collision returns the outline, so the solid boxes match what is outlined.
     */
    @Override public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return method_9530(state, world, pos, context); }
    @Override protected MapCodec<? extends class_2383> method_53969() { return CODEC; }
}
