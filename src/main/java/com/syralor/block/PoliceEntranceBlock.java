/*
 * Defines the entrance decorations as multi-block pieces whose variant picks both the support rule
 * and the row of the shape table. A placed piece must keep a solid face to lean on, and loses it
 * only through a neighbour update from that side, which turns it into air. Outline and collision
 * both come from PoliceEntranceShapes, indexed by variant ordinal, part index and the facing's
 * quarter turn.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public class PoliceEntranceBlock extends MultiBlockDecorationBlock {
    public static final MapCodec<PoliceEntranceBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            class_3542.method_28140(Variant::values)
                    .fieldOf("variant")
                    .forGetter(block -> block.variant),
                method_54096()
    ).apply(instance, PoliceEntranceBlock::new));

    private final Variant variant;

    public PoliceEntranceBlock(Variant variant, class_4970.class_2251 properties) {
        super(properties);
        this.variant = variant;
    }

    @Override
    protected class_2350 getExtensionDirection(class_2680 state) {
        // Further parts are laid out clockwise of the facing: a north-facing piece extends east,
        // which is why north-facing part 0 shapes reach x 16 on their east edge, as the desk base
        // spanning x 1 to 16 px does.
        return state.method_11654(class_2741.field_12481).method_10170();
    }

    @Override
    protected class_2350 getPlacementFacing(class_1750 context) {
        if (variant != Variant.DEPARTMENT_SIGN) {
            return super.getPlacementFacing(context);
        }

        // The sign takes the clicked face as its facing, so it points away from the wall it was
        // put on; a top or bottom face gives null.
        class_2350 face = context.method_8038();
        return face.method_10166().method_10179() ? face : null;
    }

    private class_2350 supportDirection(class_2680 state) {
        // The sign hangs on the block behind it, opposite its facing; the other variants stand on
        // the block below.
        return variant == Variant.DEPARTMENT_SIGN ? state.method_11654(class_2741.field_12481).method_10153() : class_2350.field_11033;
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        var direction = supportDirection(state);
        var support = pos.method_10093(direction);
        // A sign facing north needs its south neighbour to show a full solid square on its north
        // face.
        return level.method_8320(support).method_26206(level, support, direction.method_10153());
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState,
                                  class_1936 level, class_2338 pos, class_2338 neighborPos) {
        if (direction == supportDirection(state) && !state.method_26184(level, pos)) {
            return class_2246.field_10124.method_9564();
        }
        return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // North and any other value give turn 0; east, south and west are 1 to 3 clockwise quarter
        // turns, the order the shape table is filled in.
        int turn = switch (state.method_11654(class_2741.field_12481)) {
            case field_11034 -> 1;
            case field_11035 -> 2;
            case field_11039 -> 3;
            default -> 0;
        };
        // The Variant order must match the table rows, and each row must cover every part index
        // its variant produces.
        return PoliceEntranceShapes.SHAPES[variant.ordinal()][partIndex(state)][turn];
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return method_9530(state, level, pos, context);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    public enum Variant implements class_3542 {
        RECEPTION_DESK("reception_desk"),
        DEPARTMENT_SIGN("department_sign"),
        WAITING_BENCH("waiting_bench");

        private final String name;

        Variant(String name) {
            this.name = name;
        }

        @Override
        public String method_15434() {
            return name;
        }
    }
}
