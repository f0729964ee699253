// Stand-in for Minecraft 1.21.1 Block (intermediary class_2248), written for this project.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.HashMap;
import java.util.Map;

public class class_2248 extends class_4970 implements class_1935 {
    static final Map<class_2248, class_1792> ITEM_BY_BLOCK = new HashMap<>();

    private final class_2689<class_2248, class_2680> stateDefinition;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 properties) {
        super(properties);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        stateDefinition = builder.method_11668(class_2680::new);
        defaultState = stateDefinition.method_11664();
    }

    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
        return class_259.method_1081(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0);
    }

    /** Sets a changed state, or destroys the block when the change turns it into air. */
    public static void method_9611(class_2680 old, class_2680 updated, class_1936 level, class_2338 pos, int flags) {
        if (updated != old) {
            if (updated.method_26215()) {
                // The game destroys the block only on the server; this stub destroys it on the
                // client too.
                level.method_22352(pos, (flags & 32) == 0);
            } else {
                level.method_8652(pos, updated, flags & -33);
            }
        }
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        return method_54094(class_2248::new);
    }

    public class_2689<class_2248, class_2680> method_9595() {
        return stateDefinition;
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    protected final void method_9590(class_2680 state) {
        defaultState = state;
    }

    public class_2680 method_9605(class_1750 context) {
        return method_9564();
    }

    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
    }

    /**
     * The game also spawns destroy particles and emits a block-destroy game event here; this stub
     * only returns the state.
     */
    public class_2680 method_9576(class_1937 level, class_2338 pos, class_2680 state, class_1657 player) {
        return state;
    }

    @Override
    public class_1792 method_8389() {
        return ITEM_BY_BLOCK.getOrDefault(this, class_1802.field_8162);
    }

    boolean isAir() {
        return field_23155.air;
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return "Block{" + (id == null ? getClass().getSimpleName() : id) + "}";
    }
}
