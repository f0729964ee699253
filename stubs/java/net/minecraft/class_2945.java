// Stand-in for Minecraft 1.21.1 SynchedEntityData (intermediary class_2945), written for this project: values by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Entity data held by id; reading or writing an id the builder never defined throws.
 */
public final class class_2945 {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final Map<Integer, Object> values;

    private class_2945(Map<Integer, Object> values) {
        this.values = values;
    }

    /**
     * Ids come from one counter shared by every owner, ignoring owner, whereas Minecraft numbers
     * them per entity class.
     */
    public static <T> class_2940<T> method_12791(Class<? extends class_1297> owner, class_2941<T> serializer) {
        return new class_2940<>(NEXT_ID.getAndIncrement(), serializer);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> accessor) {
        if (!values.containsKey(accessor.method_12713())) {
            throw new IllegalArgumentException("Unknown data id " + accessor.method_12713());
        }
        return (T) values.get(accessor.method_12713());
    }

    public <T> void method_12778(class_2940<T> accessor, T value) {
        if (!values.containsKey(accessor.method_12713())) {
            throw new IllegalArgumentException("Unknown data id " + accessor.method_12713());
        }
        values.put(accessor.method_12713(), value);
    }

    public static final class class_9222 {
        private final Map<Integer, Object> values = new HashMap<>();

        public <T> class_9222 method_56912(class_2940<T> accessor, T value) {
            if (values.putIfAbsent(accessor.method_12713(), value) != null) {
                throw new IllegalArgumentException("Duplicate id value for " + accessor.method_12713());
            }
            return this;
        }

        public class_2945 method_56914() {
            return new class_2945(values);
        }
    }
}
