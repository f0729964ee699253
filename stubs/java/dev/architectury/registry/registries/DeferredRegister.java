// Stand-in for Architectury API's DeferredRegister, written for this project: queues entries and registers
// them, in order, into the host's registry when register() runs.
package dev.architectury.registry.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

public final class DeferredRegister<T> {
    private final String modId;
    private final class_5321<class_2378<T>> key;
    private final List<Entry<? extends T>> entries = new ArrayList<>();
    private boolean registered;

    private DeferredRegister(String modId, class_5321<class_2378<T>> key) {
        this.modId = modId;
        this.key = key;
    }

    public static <T> DeferredRegister<T> create(String modId, class_5321<class_2378<T>> key) {
        return new DeferredRegister<>(modId, key);
    }

    public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> factory) {
        Entry<R> entry = new Entry<>(class_2960.method_60655(modId, id), factory);
        entries.add(entry);
        if (registered) {
            entry.register(class_7923.registry(key));
        }
        return entry;
    }

    public void register() {
        if (registered) {
            throw new IllegalStateException("Registry for " + modId + " " + key.location() + " already registered");
        }
        registered = true;
        class_2378<T> registry = class_7923.registry(key);
        for (Entry<? extends T> entry : entries) {
            entry.register(registry);
        }
    }

    private static final class Entry<R> implements RegistrySupplier<R> {
        private final class_2960 id;
        private final Supplier<? extends R> factory;
        private R value;

        private Entry(class_2960 id, Supplier<? extends R> factory) {
            this.id = id;
            this.factory = factory;
        }

        private void register(class_2378<?> registry) {
            value = factory.get();
            add(registry, id, value);
        }

        @SuppressWarnings("unchecked")
        private static <V> void add(class_2378<V> registry, class_2960 id, Object value) {
            class_2378.method_10230(registry, id, (V) value);
        }

        @Override
        public R get() {
            if (value == null) {
                throw new NullPointerException("Registry object not present: " + id);
            }
            return value;
        }
    }
}
