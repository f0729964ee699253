/*
 * Registers a single creative tab under the syralor namespace, filled with every collection's
 * items in declaration order, each item added once. The tab is queued in a DeferredRegister and
 * reaches the registry only when register() is called. The screen mixin identifies the tab by
 * comparing the selected tab against DECORATIONS.get().
 */
package com.syralor.registry;

import dev.architectury.registry.CreativeTabRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_7924;

/**
 * Owns creative tab registration.
 */
public final class SyraLorCreativeTabs {
    /**
     * Queue of tabs bound to the "syralor" namespace and the registry key class_7924.field_44688.
     */
    private static final DeferredRegister<class_1761> TABS =
            DeferredRegister.create("syralor", class_7924.field_44688);

    /**
     * Titled by the translation key "itemGroup.syralor". Its icon is built from BAKERY's first
     * entry, DISPLAY_COUNTER, not from any collection's icon().
     */
    public static final RegistrySupplier<class_1761> DECORATIONS = TABS.register(
            "decorations",
            () -> CreativeTabRegistry.create(builder -> builder
                    .method_47321(class_2561.method_43471("itemGroup.syralor"))
                    .method_47320(() -> new class_1799(SyraLorBlocks.Bakery.DISPLAY_COUNTER.get()))
                    .method_47317((parameters, output) -> {
                        // A new set is made on each run of the callback, so rebuilding the
                        // contents starts clean. add returns false for an item already output,
                        // which is how a block listed by several collections, such as WALL_CLOCK,
                        // is output only at its first occurrence.
                        Set<class_1792> added = new HashSet<>();
                        // Collections own curation; the tab only flattens them.
                        for (DecorationCollection collection : DecorationCollection.values()) {
                            for (class_1792 item : collection.items()) {
                                if (added.add(item)) {
                                    output.method_45421(item);
                                }
                            }
                        }
                    })));

    private SyraLorCreativeTabs() {}

    /**
     * Flushes all deferred tabs.
     */
    public static void register() {
        // Until this runs, the DECORATIONS tab exists only in the queue.
        TABS.register();
    }
}
