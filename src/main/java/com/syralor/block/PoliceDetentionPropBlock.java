/*
 * Defines detention props, a toilet-sink unit and a glass panel, as facing blocks whose outlines
 * come from PoliceDetentionShapes. Only the toilet-sink counts as sittable. Interaction with any
 * prop is passed to Seating. When a sittable block is replaced by another block, or its facing
 * changes, the seat at its position is removed before the inherited replacement logic runs. The
 * glass panel skips the inherited placement check and can hide faces it shares with aligned
 * neighbours.
 */
package com.syralor.block;

import com.syralor.entity.Seating;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public final class PoliceDetentionPropBlock extends CashRegisterBlock implements SittableBlock {

    public enum Prop implements class_3542 {
        /**
         * The shape indices are rows 1 and 2 of PoliceDetentionShapes, which are the one-part
         * rows.
         */
        TOILET_SINK("toilet_sink", 1),
        GLASS("glass", 2);

        private final String name;
        private final int shapeIndex;

        Prop(String name, int shapeIndex) {
            this.name = name;
            this.shapeIndex = shapeIndex;
        }

        @Override
        public String method_15434() {
            return this.name;
        }
    }

    public static final MapCodec<PoliceDetentionPropBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
        class_3542.method_28140(Prop::values).fieldOf("prop").forGetter(block -> block.prop),
        method_54096()
    ).apply(instance, PoliceDetentionPropBlock::new));

    private final Prop prop;

    public PoliceDetentionPropBlock(Prop prop, class_4970.class_2251 properties) {
        super(properties);
        this.prop = prop;
    }

    @Override
    public boolean isSittable(class_2680 state) {
        // Decided by the instance's prop alone; the state is not read.
        return this.prop == Prop.TOILET_SINK;
    }

    @Override
    public double seatHeight() {
        // This is 8.25 / 16, the top of the box spanning y 4.0..8.25 in shape row 1.
        return 0.515625;
    }

    @Override
    public double forwardOffset() {
        // This is 2.5 / 16 of a block.
        return 0.15625;
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        // Every prop, GLASS included, hands the interaction to Seating.sit with this state and
        // position.
        return Seating.sit(state, level, pos, player);
    }

    @Override
    public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
        // The seat survives a state change only when the new state is this same block with the
        // same facing. If the block changes or the facing changes, the seat is removed.
        if (this.isSittable(state) && (!newState.method_27852(this) || newState.method_11654(field_11177) != state.method_11654(field_11177))) {
            Seating.removeAt(level, pos);
        }
        super.method_9536(state, level, pos, newState, movedByPiston);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        // GLASS may stand anywhere, while TOILET_SINK follows the inherited placement rule.
        return this.prop == Prop.GLASS || super.method_9558(state, level, pos);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return PoliceDetentionShapes.get(this.prop.shapeIndex, 0, state);
    }

    @Override
    public boolean method_9522(class_2680 state, class_2680 adjacentState, class_2350 direction) {
        // A face is hidden for GLASS only when the neighbour is this same block with the same
        // facing and the side lies off the facing axis. For example, a north-facing pane hides the
        // side it shares with another north-facing pane to its east. Because && binds tighter than
        // ||, the superclass result is ORed in for every prop.
        return this.prop == Prop.GLASS
            && adjacentState.method_27852(this)
            && adjacentState.method_11654(class_2741.field_12481) == state.method_11654(class_2741.field_12481)
            && direction.method_10166() != state.method_11654(class_2741.field_12481).method_10166()
            || super.method_9522(state, adjacentState, direction);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
