// Stand-in for Minecraft 1.21.1 BlockItem (intermediary class_1747), written for this project:
// places its block as a player's item does.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 properties) {
        super(properties);
        this.block = block;
    }

    public class_2248 method_7711() {
        return block;
    }

    @Override
    public class_1269 method_7884(class_1750 context) {
        return method_7712(context);
    }

    /** Replaceable target, the block's placement state, survival, room, then the block and its setPlacedBy. */
    public class_1269 method_7712(class_1750 context) {
        if (!context.method_7716()) {
            return class_1269.field_5814;
        }
        class_2680 state = block.method_9605(context);
        class_1937 level = context.method_8045();
        class_2338 pos = context.method_8037();
        if (state == null || !state.method_26184(level, pos)
                || !level.method_8628(state, pos, context.method_8036() == null
                        ? class_3726.method_16194() : class_3726.method_16195(context.method_8036()))) {
            return class_1269.field_5814;
        }
        if (!method_7708(context, state)) {
            return class_1269.field_5814;
        }
        class_2680 placed = level.method_8320(pos);
        if (placed.method_27852(block)) {
            block.method_9567(level, pos, placed, context.method_8036(), context.method_8041());
        }
        // Unlike the game, nothing follows the placement: no sound plays, no game event goes out
        // and the stack is not shrunk.
        return class_1269.field_5812;
    }

    protected boolean method_7708(class_1750 context, class_2680 state) {
        return context.method_8045().method_8652(context.method_8037(), state, 11);
    }
}
