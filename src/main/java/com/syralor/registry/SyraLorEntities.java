package com.syralor.registry;

import com.syralor.entity.SeatEntity;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_7924;

/**
 * Registrations for mod entities. At the moment: a single misc-category
 * seat entity with a small tracking range.
 */
public final class SyraLorEntities {

    /**
     * Every entry here is registered under the "syralor" namespace.
     */
    private static final DeferredRegister<class_1299<?>> TYPES =
            DeferredRegister.create("syralor", class_7924.field_41266);

    /**
     * The seat type is built lazily inside the supplier, so it is only constructed when the
     * deferred register fires, not when the class loads.
     */
    public static final RegistrySupplier<class_1299<SeatEntity>> SEAT =
            TYPES.register("seat", () ->
                    class_1299.class_1300.method_5903(SeatEntity::new, class_1311.field_17715)
                            .method_17687(0.01F, 0.01F)   // effectively point-sized
                            .method_27299(8)
                            .method_27300(20)
                            .method_5904()
                            .method_5901()
                            .method_19947()
                            .method_5905("syralor:seat"));

    private SyraLorEntities() {}

    public static void register() {
        // This must run during mod init, before anything calls SEAT.get(), or the supplier has no
        // registered type to return.
        TYPES.register();
    }
}
