// Stand-in for Minecraft 1.21.1 DoorBlock (intermediary class_2323), written for this project: a lower and an upper
// half that are placed, opened and closed, and broken together. As in the game, a hand opens only a door whose set
// type allows it (not iron): any other answers PASS.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2323 extends class_2248 {
    public static final class_2753 field_10938 = class_2383.field_11177;
    public static final class_2746 field_10945 = class_2741.field_12537;
    public static final class_2754<class_2750> field_10941 = class_2754.method_11850("hinge", class_2750.class);
    public static final class_2746 field_10940 = class_2741.field_12484;
    public static final class_2754<class_2756> field_10946 = class_2741.field_12533;
    public static final MapCodec<class_2323> CODEC = method_54094(properties -> new class_2323(class_8177.field_42819, properties));

    private final class_8177 type;

    public class_2323(class_8177 type, class_4970.class_2251 properties) {
        super(properties);
        this.type = type;
        method_9590(method_9564().method_11657(field_10938, class_2350.field_11043).method_11657(field_10945, false)
                .method_11657(field_10941, class_2750.field_12588).method_11657(field_10940, false)
                .method_11657(field_10946, class_2756.field_12607));
    }

    @Override
    public MapCodec<? extends class_2323> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10946, field_10938, field_10945, field_10941, field_10940);
    }

    /** The lower half, facing the way the player looks, if the spot above can be taken too. */
    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2338 pos = context.method_8037();
        class_1937 level = context.method_8045();
        if (pos.method_10264() >= class_1937.MAX_Y || !level.method_8320(pos.method_10084()).method_26166(context)) {
            return null;
        }
        // Unlike the game, the hinge keeps its default and redstone power neither powers nor opens
        // the door.
        return method_9564().method_11657(field_10938, context.method_8042()).method_11657(field_10946, class_2756.field_12607);
    }

    @Override
    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        level.method_8652(pos.method_10084(), state.method_11657(field_10946, class_2756.field_12609), 3);
    }

    /** The lower half stands on a sturdy floor; the upper half on its lower half. */
    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        class_2338 below = pos.method_10074();
        class_2680 belowState = level.method_8320(below);
        return state.method_11654(field_10946) == class_2756.field_12607
                ? belowState.method_26206(level, below, class_2350.field_11036)
                : belowState.method_27852(this);
    }

    /** A half follows its partner, and goes when the partner is gone. */
    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighbor, class_1936 level,
                                  class_2338 pos, class_2338 neighborPos) {
        class_2756 half = state.method_11654(field_10946);
        if (direction.method_10166() == class_2350.class_2351.field_11052
                && (half == class_2756.field_12607) == (direction == class_2350.field_11036)) {
            return neighbor.method_27852(this) && neighbor.method_11654(field_10946) != half
                    ? neighbor.method_11657(field_10946, half) : class_2246.field_10124.method_9564();
        }
        if (half == class_2756.field_12607 && direction == class_2350.field_11033 && !state.method_26184(level, pos)) {
            return class_2246.field_10124.method_9564();
        }
        return state;
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!type.comp_1471()) {
            return class_1269.field_5811;
        }
        state = state.method_11657(field_10945, !state.method_11654(field_10945));
        // Unlike the game, no open or close sound plays here, and the server answers SUCCESS where
        // the game gives CONSUME.
        level.method_8652(pos, state, 10);
        level.method_33596(player, state.method_11654(field_10945) ? class_5712.field_28168 : class_5712.field_28169, pos);
        return class_1269.field_5812;
    }
}
