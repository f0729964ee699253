// Stand-in for Minecraft 1.21.1 BuiltInRegistries (intermediary class_7923), written for this project.
package net.minecraft;

import java.util.Map;

/**
 * Holds only the four registries the mod names, indexed by their keys' locations for lookup by
 * key.
 */
public final class class_7923 {
    private static final Map<class_2960, class_2378<?>> BY_KEY = class_2378.newIndex();
    public static final class_2378<class_2248> field_41175 = class_2378.create(class_7924.field_41254, BY_KEY);
    public static final class_2378<class_1792> field_41178 = class_2378.create(class_7924.field_41197, BY_KEY);
    public static final class_2378<class_1299<?>> field_41177 = class_2378.create(class_7924.field_41266, BY_KEY);
    public static final class_2378<class_1761> field_44687 = class_2378.create(class_7924.field_44688, BY_KEY);

    private class_7923() {}

    /** The built-in registry for a registry key. */
    @SuppressWarnings("unchecked")
    public static <T> class_2378<T> registry(class_5321<class_2378<T>> key) {
        class_2378<T> registry = (class_2378<T>) BY_KEY.get(key.location());
        if (registry == null) {
            throw new IllegalArgumentException("Unknown registry " + key.location());
        }
        return registry;
    }
}
