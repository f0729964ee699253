// Stand-in for Minecraft 1.21.1 StateDefinition (intermediary class_2689), written for this project:
// every combination of the properties is built once, so states compare with ==.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public final class class_2689<O, S> {
    private final List<S> states = new ArrayList<>();
    private final Map<Map<class_2769<?>, Comparable<?>>, S> byValues = new HashMap<>();

    private class_2689(O owner, List<class_2769<?>> properties,
                       BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
        List<Map<class_2769<?>, Comparable<?>>> combinations = new ArrayList<>();
        combinations.add(new LinkedHashMap<>());
        for (class_2769<?> property : properties) {
            List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<class_2769<?>, Comparable<?>> partial : combinations) {
                for (Comparable<?> value : property.method_11898()) {
                    Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>(partial);
                    values.put(property, value);
                    next.add(values);
                }
            }
            combinations = next;
        }
        for (Map<class_2769<?>, Comparable<?>> values : combinations) {
            S state = factory.apply(owner, values);
            states.add(state);
            byValues.put(values, state);
        }
    }

    public S method_11664() {
        return states.get(0);
    }

    S lookup(Map<class_2769<?>, Comparable<?>> values) {
        return byValues.get(values);
    }

    public static final class class_2690<O, S> {
        private final O owner;
        private final Map<String, class_2769<?>> properties = new LinkedHashMap<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        public class_2690<O, S> method_11667(class_2769<?>... added) {
            for (class_2769<?> property : added) {
                // Only duplicate names are rejected here; Minecraft's builder also rejects a
                // property with fewer than two values or an invalid name.
                if (properties.putIfAbsent(property.method_11899(), property) != null) {
                    throw new IllegalArgumentException(owner + " has duplicate property: " + property.method_11899());
                }
            }
            return this;
        }

        public class_2689<O, S> method_11668(BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
            // Properties keep their added order here; Minecraft sorts them by name.
            return new class_2689<>(owner, new ArrayList<>(properties.values()), factory);
        }
    }
}
