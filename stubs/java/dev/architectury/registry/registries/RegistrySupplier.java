// Stand-in for Architectury API's RegistrySupplier, written for this project: the entry once registered.
package dev.architectury.registry.registries;

import java.util.function.Supplier;

import net.minecraft.class_2960;

public interface RegistrySupplier<T> extends Supplier<T> {
    class_2960 getId();

    boolean isPresent();
}
