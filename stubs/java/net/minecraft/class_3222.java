// Stand-in for Minecraft 1.21.1 ServerPlayer (intermediary class_3222), written for this project: a player on the
// server, using and breaking blocks as the host's game mode does.
package net.minecraft;

public class class_3222 extends class_1657 {
    public final class_3244 field_13987 = new class_3244(this);

    public class_3222(class_3218 level) {
        super(level);
    }

    /** Right-click on a block: the block's use unless sneaking with an item, then the item's use. */
    public class_1269 useItemOn(class_3965 hit) {
        class_1799 stack = method_6047();
        if (!(method_5715() && !stack.method_7960())) {
            class_1269 result = method_37908().method_8320(hit.method_17777()).useWithoutItem(method_37908(), this, hit);
            if (result.method_23665()) {
                return result;
            }
        }
        return stack.method_7960() ? class_1269.field_5811
                : stack.method_7909().method_7884(new class_1750(method_37908(), this, stack, hit));
    }

    /** Breaking a block: playerWillDestroy, then air with flags 3. */
    public boolean destroyBlock(class_2338 pos) {
        class_2680 state = method_37908().method_8320(pos);
        if (state.method_26215()) {
            return false;
        }
        state.method_26204().method_9576(method_37908(), pos, state, this);
        return method_37908().method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }
}
