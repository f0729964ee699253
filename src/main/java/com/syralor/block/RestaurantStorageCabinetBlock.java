/*
 * Implements a multi-part block on WideTallDecorationBlock whose parts share one OPEN flag, which
 * is flipped for all of them together. A part's index encodes its place: index / 2 sets how far
 * down method_9558 looks for a floor, and index % 2 picks one of two open shapes. Each part finds
 * the shared origin by subtracting partOffset for its own index. It watches the two neighbours
 * whose index differs from its own by one bit and drops out when either one stops matching.
 * toggleDoors takes a snapshot of every part, writes the flipped flag part by part and undoes the
 * writes if one fails. method_9559 also copies part 0's OPEN into the other parts.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Locale;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5712;

public final class RestaurantStorageCabinetBlock extends WideTallDecorationBlock {
    public enum Design implements class_3542 {
        REFRIGERATOR,
        PANTRY;

        @Override
        public String method_15434() {
            return name().toLowerCase(Locale.ROOT);
        }
    }

    public static final class_2746 OPEN = class_2741.field_12537;
    /**
     * 2 | 16 equals 18. The same value is used both for the forward writes and for the undo writes
     * in toggleDoors.
     */
    private static final int DOOR_UPDATE_FLAGS = 2 | 16;

    /**
     * Closed parts fill the whole 0 to 16 cube at every turn.
     */
    private static final class_265[] CLOSED = RestaurantKitchenBlock.rotations(
            class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 16.0, 16.0));
    /**
     * Row 0 serves even part indexes and row 1 odd ones, through partIndex % 2 in method_9530.
     * Both rows keep the body from z 2 to 16 and add a 2-unit-wide slab from z -12.75 to 2, which
     * reaches 12.75 units past the edge. The slab sits across x 0 for row 0 and across x 16 for
     * row 1.
     */
    private static final class_265[][] OPEN_SHAPES = {
            RestaurantKitchenBlock.rotations(class_259.method_1084(
                    class_2248.method_9541(0.0, 0.0, 2.0, 16.0, 16.0, 16.0),
                    class_2248.method_9541(-0.75, 0.0, -12.75, 1.25, 16.0, 2.0))),
            RestaurantKitchenBlock.rotations(class_259.method_1084(
                    class_2248.method_9541(0.0, 0.0, 2.0, 16.0, 16.0, 16.0),
                    class_2248.method_9541(14.75, 0.0, -12.75, 16.75, 16.0, 2.0)))
    };

    public static final MapCodec<RestaurantStorageCabinetBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance
            .group(class_3542.method_28140(Design::values).fieldOf("design").forGetter(block -> block.design), method_54096())
            .apply(instance, RestaurantStorageCabinetBlock::new));

    private final Design design;

    public RestaurantStorageCabinetBlock(Design design, class_4970.class_2251 properties) {
        super(properties);
        this.design = design;
        // With this default, every new state starts with OPEN false.
        method_9590(method_9564().method_11657(OPEN, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(OPEN);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        // Worked: index 0 or 1 gives 0 / 2 + 1 = 1, and index 3 gives 3 / 2 + 1 = 2, so the higher
        // pair of parts looks one step further down through method_10087.
        class_2338 floor = pos.method_10087(partIndex(state) / 2 + 1);
        return level.method_8320(floor).method_26206(level, floor, class_2350.field_11036);
    }

    private boolean isPart(class_2680 origin, class_2680 other, int index) {
        // A match needs the same block, the expected index and the same field_11177 value as
        // origin. A part of another cabinet with a different field_11177 value fails.
        return other.method_27852(this)
                && partIndex(other) == index
                && other.method_11654(class_2383.field_11177) == origin.method_11654(class_2383.field_11177);
    }

    @Override
    public class_2680 method_9559(
            class_2680 state,
            class_2350 side,
            class_2680 other,
            class_1936 level,
            class_2338 pos,
            class_2338 otherPos
    ) {
        // While isRemovingLinkedStructure reports true, the state is returned unchanged and the
        // support and neighbour checks below are skipped.
        if (isRemovingLinkedStructure(state, level, pos)) {
            return state;
        }
        if (side == class_2350.field_11033 && !method_9558(state, level, pos)) {
            return class_2246.field_10124.method_9564();
        }
        int index = partIndex(state);
        class_2338 origin = pos.method_10059(partOffset(state, index));
        for (int bit = 1; bit <= 2; bit++) {
            // XOR with 1 flips the low bit and XOR with 2 flips the next one. Index 3 checks parts
            // 2 and 1, and index 0 checks parts 1 and 2. A neighbour is tested only when the
            // changed position is that neighbour's slot.
            int neighbor = index ^ bit;
            if (otherPos.equals(origin.method_10081(partOffset(state, neighbor)))
                    && !isPart(state, other, neighbor)) {
                return class_2246.field_10124.method_9564();
            }
        }
        class_2680 primary = level.method_8320(origin);
        // Only non-primary parts copy OPEN from part 0, so a part that has fallen out of step
        // takes part 0's value again on its next update. Part 0 keeps its own value.
        if (index != 0 && isPart(state, primary, 0)) {
            return state.method_11657(OPEN, primary.method_11654(OPEN));
        }
        return state;
    }

    class_1269 toggleDoors(class_2680 clicked, class_1937 level, class_2338 pos, class_1657 player) {
        // The state is read again from the level at pos, and offsets are taken from that state.
        class_2680 current = level.method_8320(pos);
        if (!current.method_27852(this)) {
            return class_1269.field_5811;
        }

        class_2338 origin = pos.method_10059(partOffset(current, partIndex(current)));
        class_2680 primary = level.method_8320(origin);
        // The snapshot of every part is taken before any write. It is used to detect a change
        // during the writes and to restore parts if the writes fail.
        class_2680[] before = new class_2680[partCount()];
        for (int index = 0; index < partCount(); index++) {
            before[index] = level.method_8320(origin.method_10081(partOffset(current, index)));
            // A missing part, a wrong index, a different field_11177 value or an OPEN that differs
            // from part 0 returns field_5811 before anything is written.
            if (!isPart(current, before[index], index)
                    || before[index].method_11654(OPEN) != primary.method_11654(OPEN)) {
                return class_1269.field_5811;
            }
        }
        // When field_9236 is set, the method returns field_5812 after the checks but before any
        // write.
        if (level.field_9236) {
            return class_1269.field_5812;
        }

        boolean open = !primary.method_11654(OPEN);
        int written = 0;
        for (int index = 0; index < partCount(); index++) {
            class_2338 section = origin.method_10081(partOffset(primary, index));
            // The section is compared with its snapshot by reference. If the section has changed
            // since it was read, or if method_8652 returns false, the loop stops, and written
            // holds the number of parts already flipped.
            if (level.method_8320(section) != before[index]
                    || !level.method_8652(section, before[index].method_11657(OPEN, open), DOOR_UPDATE_FLAGS)) {
                break;
            }
            written++;
        }
        // Worked: if there are 4 parts and the write at index 2 fails, written is 2, so the undo
        // runs for index 1 and then index 0.
        if (written != partCount()) {
            // Undo the sections already toggled so the cabinet stays consistent.
            for (int index = written - 1; index >= 0; index--) {
                class_2338 section = origin.method_10081(partOffset(primary, index));
                // A section is put back only if it still holds the flipped state, so a change made
                // to it by something else in the meantime is kept.
                if (level.method_8320(section) == before[index].method_11657(OPEN, open)) {
                    level.method_8652(section, before[index], DOOR_UPDATE_FLAGS);
                }
            }
            return class_1269.field_5811;
        }
        // The sound and the event are emitted only after every part has been written, both at
        // origin. The value of open picks which of the two sounds and which of the two events is
        // used.
        level.method_8396(
                null,
                origin,
                open ? class_3417.field_14567 : class_3417.field_14819,
                class_3419.field_15245,
                0.65F,
                1.15F
        );
        level.method_33596(
                player,
                open ? class_5712.field_28168 : class_5712.field_28169,
                origin
        );
        return class_1269.field_21466;
    }

    @Override
    public class_1269 method_55766(
            class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit
    ) {
        // A use on any part goes to toggleDoors, which finds the whole set from that part's
        // position.
        return toggleDoors(state, level, pos, player);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        int turn = RestaurantKitchenBlock.turn(state);
        // Example: an open part with index 3 uses OPEN_SHAPES[1], while any closed part uses
        // CLOSED whatever its index.
        return state.method_11654(OPEN)
                ? OPEN_SHAPES[partIndex(state) % 2][turn]
                : CLOSED[turn];
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return method_9530(state, level, pos, context);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
