/*
 * Seat blocks that can be placed only on a solid top face, let a player sit through Seating, and
 * clear that seating when the block goes away or turns. Design fixes each block's seat height,
 * whether it is a connected kind and, through RestaurantSeatShapes, its outline. The design is
 * serialized in CODEC next to the block properties.
 */
package com.syralor.block;

import com.syralor.entity.Seating;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Locale;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

/** Dining seating: stools, chairs, connected booths and benches. */
public class RestaurantSeatBlock extends RotatableDecorationBlock implements SittableBlock {
    public enum Design implements class_3542 {
        /**
         * Heights are given in pixels and stored in blocks; for example, BAR_STOOL 14 becomes
         * 0.875.
         */
        WOODEN(9), MODERN(9), CUSHIONED(9.5), DINER(9.25), BAR_STOOL(14), BAR_CHAIR(14.5),
        DINER_BOOTH(9.25), MODERN_BOOTH(9.5), BENCH(9);

        public final double seatHeight;

        Design(double units) {
            this.seatHeight = units / 16.0D;
        }

        /**
         * True for DINER_BOOTH and every constant declared after it, so declaration order matters:
         * a design added after BENCH would count as connected and need per-connection shapes.
         */
        public boolean connected() {
            return ordinal() >= DINER_BOOTH.ordinal();
        }

        @Override
        public String method_15434() {
            return name().toLowerCase(Locale.ROOT);
        }
    }

    protected final Design design;

    public static final MapCodec<RestaurantSeatBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            class_3542.method_28140(Design::values).fieldOf("design").forGetter(b -> b.design),
            method_54096()).apply(instance, RestaurantSeatBlock::new));

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    public RestaurantSeatBlock(Design design, class_4970.class_2251 properties) {
        super(properties);
        this.design = design;
    }

    @Override
    public double seatHeight() {
        return this.design.seatHeight;
    }

    @Override
    public double forwardOffset() {
        // Bench and bar stool use no offset; every other design uses one pixel, 0.0625 of a block.
        return design == Design.BENCH || design == Design.BAR_STOOL ? 0.0D : 0.0625D;
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        // Placement needs the block below to present a full solid face upward.
        return level.method_8320(pos.method_10074()).method_26206(level, pos.method_10074(), class_2350.field_11036);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2680 state = super.method_9605(context);
        // Returning null cancels placement, so a state the parent chose is dropped when it cannot
        // stand at the clicked position.
        return state == null || !state.method_26184(context.method_8045(), context.method_8037()) ? null : state;
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighbor,
                                  class_1936 level, class_2338 pos, class_2338 neighborPos) {
        // Only a change from below is checked. When support is lost the seat becomes air, and any
        // other neighbour change leaves the state as it was.
        return direction == class_2350.field_11033 && !state.method_26184(level, pos) ? class_2246.field_10124.method_9564() : state;
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        return Seating.sit(state, level, pos, player);
    }

    @Override
    public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 replacement, boolean moving) {
        // Keeps the seating when the replacement is this same block with the same facing, and
        // clears it for a different block or a new facing. The parent then handles the
        // replacement.
        if (!replacement.method_27852(this)
                || replacement.method_11654(field_11177) != state.method_11654(field_11177)) {
            Seating.removeAt(level, pos);
        }
        super.method_9536(state, level, pos, replacement, moving);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return RestaurantSeatShapes.get(design, state);
    }
}
