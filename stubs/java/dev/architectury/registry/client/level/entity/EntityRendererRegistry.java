// Stand-in for Architectury API's EntityRendererRegistry, written for this project: keeps each entity type's renderer provider.
package dev.architectury.registry.client.level.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_5617;

public final class EntityRendererRegistry {
    private static final Map<class_1299<?>, class_5617<?>> PROVIDERS = new HashMap<>();

    private EntityRendererRegistry() {}

    public static <T extends class_1297> void register(Supplier<? extends class_1299<? extends T>> type, class_5617<T> provider) {
        PROVIDERS.put(type.get(), provider);
    }

    /** The provider registered for a type, or null. */
    public static class_5617<?> provider(class_1299<?> type) {
        return PROVIDERS.get(type);
    }
}
