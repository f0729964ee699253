// Stand-in for Minecraft 1.21.1 Registry (intermediary class_2378), written for this project:
// entries by id in registration order; an id or a value registers once.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class class_2378<T> {
    private final class_5321<class_2378<T>> key;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> idOf = new IdentityHashMap<>();

    class_2378(class_5321<class_2378<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        if (registry.byId.containsKey(id)) {
            throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + registry.key.location());
        }
        if (registry.idOf.containsKey(value)) {
            throw new IllegalStateException("Adding duplicate value '" + value + "' to registry " + registry.key.location());
        }
        registry.byId.put(id, value);
        registry.idOf.put(value, id);
        // Linking a block item to its block is extra here: Minecraft does it in the item
        // registration code, not in register, and its registries also refuse entries once frozen.
        if (value instanceof class_1747 blockItem) {
            class_2248.ITEM_BY_BLOCK.put(blockItem.method_7711(), blockItem);
        }
        return value;
    }

    public class_2960 method_10221(T value) {
        return idOf.get(value);
    }

    public List<T> values() {
        return new ArrayList<>(byId.values());
    }

    public int size() {
        return byId.size();
    }

    static <T> class_2378<T> create(class_5321<class_2378<T>> key, Map<class_2960, class_2378<?>> all) {
        class_2378<T> registry = new class_2378<>(key);
        all.put(key.location(), registry);
        return registry;
    }

    static Map<class_2960, class_2378<?>> newIndex() {
        return new HashMap<>();
    }
}
