// Stand-in for Architectury API's RegistrySupplier, written for this project: the entry once registered.
package dev.architectury.registry.registries;

import java.util.function.Supplier;

/**
 * Architectury's RegistrySupplier also gives the id and isPresent; this stub offers only get().
 */
public interface RegistrySupplier<T> extends Supplier<T> {
}
