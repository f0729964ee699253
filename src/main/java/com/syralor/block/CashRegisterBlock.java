/*
 * A decoration block whose shape is four boxes, modelled once in NORTH_SHAPE and turned one
 * quarter step at a time to build the three other facings when the class loads. The field_12481
 * value in the state picks one of the four shapes, and method_9530 and method_9549 return the same
 * one. Placement and neighbour updates both run the method_9558 test on the block at supportPos.
 * Placement is refused when that test fails, and an update that finds the support gone replaces
 * the block with the default state of class_2246.field_10124.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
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
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public class CashRegisterBlock extends RotatableDecorationBlock {
    /**
     * Coordinates are in sixteenths of a block, as passed to method_9541. The four boxes are
     * merged and simplified once, and every other facing is derived from this shape, so a change
     * to the model is made here only.
     */
    private static final class_265 NORTH_SHAPE = class_259.method_17786(class_2248.method_9541(2.0, 0.0, 2.0, 14.0, 2.25, 14.0),
                    new class_265[] {
                                    class_2248.method_9541(2.75, 2.25, 3.25, 13.25, 6.5, 13.25),
                                    class_2248.method_9541(5.75, 6.5, 10.75, 7.25, 7.25, 12.25),
                                    class_2248.method_9541(3.25, 7.0, 10.5, 11.25, 10.0, 12.75)
                    })
            .method_1097();
    /**
     * Each rotated shape reads the one declared just above it, so these three lines must keep this
     * order.
     */
    private static final class_265 EAST_SHAPE = turnClockwise(NORTH_SHAPE);
    private static final class_265 SOUTH_SHAPE = turnClockwise(EAST_SHAPE);
    private static final class_265 WEST_SHAPE = turnClockwise(SOUTH_SHAPE);
    public static final MapCodec<CashRegisterBlock> CODEC = method_54094(CashRegisterBlock::new);

    public CashRegisterBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    /**
     * Turns a shape a quarter step about the block's vertical centre line by mapping each box (x,
     * z) to (1 - z, x) in whole-block units, leaving the two vertical bounds as they are. For
     * example, the top box of NORTH_SHAPE, x 3.25–11.25 and z 10.5–12.75 in sixteenths, becomes x
     * 3.25–5.5 and z 3.25–11.25. Because the result starts from method_1073, an empty input
     * returns an empty shape.
     */
    private static class_265 turnClockwise(class_265 shape) {
        class_265 result = class_259.method_1073();
        for (class_238 box : shape.method_1090()) {
            result = class_259.method_1084(result, class_259.method_1081(
                            1.0 - box.field_1324, box.field_1322, box.field_1323,
                            1.0 - box.field_1321, box.field_1325, box.field_1320));
        }
        // The union is simplified once, after all boxes are added, rather than after each box.
        return result.method_1097();
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // Any value other than the three named cases falls back to NORTH_SHAPE.
        return switch (state.method_11654(class_2741.field_12481)) {
            case class_2350.field_11034 -> EAST_SHAPE;
            case class_2350.field_11035 -> SOUTH_SHAPE;
            case class_2350.field_11039 -> WEST_SHAPE;
            default -> NORTH_SHAPE;
        };
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // Delegates to method_9530 so that both methods always return the same shape for a given
        // facing.
        return method_9530(state, level, pos, context);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        // Only the field_11036 face of the block at supportPos counts as support.
        class_2338 supportPos = pos.method_10074();
        return level.method_8320(supportPos).method_26206(level, supportPos, class_2350.field_11036);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2680 state = super.method_9605(context);
        // A null superclass state, or one that fails method_26184 at the clicked position, gives
        // null, so the block cannot be placed without support.
        return state != null && state.method_26184(context.method_8045(), context.method_8037()) ? state : null;
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState,
                                  class_1936 level, class_2338 pos, class_2338 neighborPos) {
        // Support is checked again only when the update comes from the field_11033 side. All other
        // updates go to the superclass unchanged.
        if (direction == class_2350.field_11033 && !state.method_26184(level, pos)) {
            return class_2246.field_10124.method_9564();
        }
        return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
