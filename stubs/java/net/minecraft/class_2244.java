// Stand-in for Minecraft 1.21.1 BedBlock (intermediary class_2244), written for this project: a foot and a head
// along the facing, a half without its partner goes, and using it puts the player to sleep.
package net.minecraft;

import com.mojang.serialization.MapCodec;

/**
 * No setPlacedBy override here, so placing a bed sets only its foot; in the game setPlacedBy
 * places the head.
 */
public class class_2244 extends class_2383 {
    public static final class_2754<class_2742> field_9967 = class_2741.field_12483;
    public static final class_2746 field_9968 = class_2741.field_12528;
    public static final MapCodec<class_2244> CODEC = method_54094(properties -> new class_2244(class_1767.field_7952, properties));

    public class_2244(class_1767 color, class_4970.class_2251 properties) {
        super(properties);
        method_9590(method_9564().method_11657(field_9967, class_2742.field_12557).method_11657(field_9968, false));
    }

    @Override
    public MapCodec<class_2244> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177, field_9967, field_9968);
    }

    private static class_2350 partnerDirection(class_2742 part, class_2350 facing) {
        return part == class_2742.field_12557 ? facing : facing.method_10153();
    }

    /** Faces the way the player looks, if the head's spot can be taken. */
    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2350 facing = context.method_8042();
        class_2338 head = context.method_8037().method_10093(facing);
        class_1937 level = context.method_8045();
        return level.method_8320(head).method_26166(context) && level.method_8621().method_11952(head)
                ? method_9564().method_11657(field_11177, facing) : null;
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighbor, class_1936 level,
                                  class_2338 pos, class_2338 neighborPos) {
        if (direction == partnerDirection(state.method_11654(field_9967), state.method_11654(field_11177))) {
            return neighbor.method_27852(this) && neighbor.method_11654(field_9967) != state.method_11654(field_9967)
                    ? state.method_11657(field_9968, neighbor.method_11654(field_9968))
                    : class_2246.field_10124.method_9564();
        }
        return state;
    }

    /** Sleeps in the head half. */
    @Override
    public class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        if (level.field_9236) {
            return class_1269.field_21466;
        }
        if (state.method_11654(field_9967) != class_2742.field_12560) {
            pos = pos.method_10093(state.method_11654(field_11177));
            if (!level.method_8320(pos).method_27852(this)) {
                return class_1269.field_21466;
            }
        }
        // Unlike the game, the dimension, an occupied bed, the time and nearby monsters go
        // unchecked.
        player.method_18403(pos);
        return class_1269.field_5812;
    }

    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // The game gives each bed a block entity; this stub gives none.
        return null;
    }
}
