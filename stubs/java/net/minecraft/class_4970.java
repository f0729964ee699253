// Stand-in for Minecraft 1.21.1 BlockBehaviour (intermediary class_4970), written for this project:
// the default answers of a block, overridden by the mod's blocks.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;
import java.util.function.ToIntFunction;

/**
 * Default answers of a block, kept together with its settings; the mod's blocks override these
 * methods, and most defaults return the state unchanged or a fixed result.
 */
public abstract class class_4970 {
    protected final class_2251 field_23155;

    protected class_4970(class_2251 properties) {
        this.field_23155 = properties;
    }

    class_2251 properties() {
        return field_23155;
    }

    protected abstract MapCodec<? extends class_2248> method_53969();

    public static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) {
        return RecordCodecBuilder.mapCodec(instance -> instance.group(method_54096()).apply(instance, factory));
    }

    public static <B extends class_2248> RecordCodecBuilder<B, class_2251> method_54096() {
        return new MapCodec<class_2251>().forGetter(block -> block.field_23155);
    }

    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    /**
     * The collision shape is always the outline shape here, since hasCollision is ignored, unlike
     * Minecraft, which gives an empty collision shape for a block built with noCollission
     * (method_9634).
     */
    public class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return method_9530(state, level, pos, context);
    }

    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        return true;
    }

    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighbor, class_1936 level,
                                  class_2338 pos, class_2338 neighborPos) {
        return state;
    }

    public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 replacement, boolean moving) {
    }

    public void method_9615(class_2680 state, class_1937 level, class_2338 pos, class_2680 old, boolean moving) {
    }

    public class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state;
    }

    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state;
    }

    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    public boolean method_9522(class_2680 state, class_2680 adjacent, class_2350 direction) {
        return false;
    }

    /** A replaceable block gives way, unless the item placed is this block's own. */
    public boolean method_9616(class_2680 state, class_1750 context) {
        return field_23155.replaceable
                && (context.method_8041().method_7960() || context.method_8041().method_7909() != ((class_2248) this).method_8389());
    }

    /** Settings of a block. Only those the stand-in acts on are kept; the others just return this. */
    public static class class_2251 {
        boolean hasCollision = true;
        boolean replaceable;
        boolean air;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_9632(float strength) {
            return this;
        }

        public class_2251 method_9626(class_2498 sound) {
            return this;
        }

        public class_2251 method_22488() {
            return this;
        }

        public class_2251 method_9634() {
            hasCollision = false;
            return this;
        }

        public class_2251 method_51371() {
            replaceable = true;
            return this;
        }

        public class_2251 method_26250() {
            air = true;
            return this;
        }

        public class_2251 method_9631(ToIntFunction<class_2680> lightEmission) {
            return this;
        }

        public class_2251 method_26236(class_4973 predicate) {
            return this;
        }

        public class_2251 method_26243(class_4973 predicate) {
            return this;
        }

        public class_2251 method_26245(class_4973 predicate) {
            return this;
        }

        public class_2251 method_26235(class_4972<class_1299<?>> predicate) {
            return this;
        }
    }

    public interface class_4973 {
        boolean test(class_2680 state, class_1922 level, class_2338 pos);
    }

    public interface class_4972<A> {
        boolean test(class_2680 state, class_1922 level, class_2338 pos, A value);
    }
}
