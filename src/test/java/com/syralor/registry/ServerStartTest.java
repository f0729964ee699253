/*
 * Launches as a dedicated server and checks that no seat renderer provider and no block render
 * type were stored, since Launcher fires CLIENT_SETUP only on a client.
 */
package com.syralor.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import dev.architectury.registry.client.level.entity.EntityRendererRegistry;
import dev.architectury.registry.client.rendering.RenderTypeRegistry;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.launch.Launcher;

import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

/** The mod started on a dedicated server never runs the client setup. */
class ServerStartTest {
    @Test
    void dedicatedServerSkipsClientInit() {
        // The launch sits inside the test because Launcher runs once per JVM, and a second call
        // throws.
        Launcher.launch(EnvType.SERVER);
        assertNull(EntityRendererRegistry.provider(SyraLorEntities.SEAT.get()));
        assertEquals(0, class_7923.field_41175.values().stream().filter(block -> RenderTypeRegistry.type(block) != null).count());
    }
}
