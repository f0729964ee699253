// Stand-in for Minecraft 1.21.1 BlockState (intermediary class_2680), written for this project:
// one instance per combination of property values, answering through its block.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;

    class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_27852(class_2248 other) {
        return block == other;
    }

    public boolean method_28498(class_2769<?> property) {
        return values.containsKey(property);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        }
        return (T) value;
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        }
        if (!property.method_11898().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
        }
        Map<class_2769<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return block.method_9595().lookup(changed);
    }

    public boolean method_26215() {
        return block.isAir();
    }

    public boolean method_45474() {
        return block.properties().replaceable;
    }

    public boolean method_26166(class_1750 context) {
        return block.method_9616(this, context);
    }

    public boolean method_26184(class_4538 level, class_2338 pos) {
        return block.method_9558(this, level, pos);
    }

    public class_265 method_26218(class_1922 level, class_2338 pos) {
        return block.method_9530(this, level, pos, class_3726.method_16194());
    }

    public class_265 method_26220(class_1922 level, class_2338 pos) {
        return method_26194(level, pos, class_3726.method_16194());
    }

    public class_265 method_26194(class_1922 level, class_2338 pos, class_3726 context) {
        // hasCollision is checked before the block is asked, so an override cannot add collision;
        // in Minecraft the check sits in the block's overridable default.
        return block.properties().hasCollision ? block.method_9549(this, level, pos, context) : class_259.method_1073();
    }

    /** Whether the collision shape covers the whole face on that side. */
    public boolean method_26206(class_1922 level, class_2338 pos, class_2350 face) {
        // Uses the collision shape; Minecraft tests the block's support shape, which a block may
        // override separately.
        class_265 faceShape = method_26220(level, pos).method_20538(face);
        return !faceShape.method_1110() && !class_259.method_1074(class_259.method_1077(), faceShape, class_247.field_16886);
    }

    public class_2680 method_26191(class_2350 direction, class_2680 neighbor, class_1936 level, class_2338 pos,
                                   class_2338 neighborPos) {
        return block.method_9559(this, direction, neighbor, level, pos, neighborPos);
    }

    /** Asks each of the six neighbours to update its shape against this state, as the host does after a change. */
    public void method_30101(class_1936 level, class_2338 pos, int flags) {
        // Visits neighbours in declaration order without a recursion limit; Minecraft uses a fixed
        // update order and a recursion budget.
        for (class_2350 direction : class_2350.values()) {
            class_2338 neighborPos = pos.method_10093(direction);
            class_2680 neighbor = level.method_8320(neighborPos);
            class_2680 updated = neighbor.method_26191(direction.method_10153(), this, level, neighborPos, pos);
            class_2248.method_9611(neighbor, updated, level, neighborPos, flags & -34);
        }
    }

    public class_2680 method_26186(class_2470 rotation) {
        return block.method_9598(this, rotation);
    }

    public class_2680 method_26185(class_2415 mirror) {
        return block.method_9569(this, mirror);
    }

    public class_1269 useWithoutItem(class_1937 level, class_1657 player, class_3965 hit) {
        return block.method_55766(this, level, hit.method_17777(), player, hit);
    }

    public void onPlace(class_1937 level, class_2338 pos, class_2680 old, boolean moved) {
        block.method_9615(this, level, pos, old, moved);
    }

    public void onRemove(class_1937 level, class_2338 pos, class_2680 replacement, boolean moved) {
        block.method_9536(this, level, pos, replacement, moved);
    }

    @Override
    public String toString() {
        return block + values.toString();
    }
}
