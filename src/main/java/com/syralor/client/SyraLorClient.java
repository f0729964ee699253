/*
 * Sets up client-side rendering for the mod's content: a renderer for the seat entity type, and
 * two render layers for listed blocks that are not drawn with the default layer.
 */
package com.syralor.client;

import com.syralor.registry.SyraLorBlocks;
import com.syralor.registry.SyraLorEntities;

import dev.architectury.event.events.client.ClientLifecycleEvent;
import dev.architectury.registry.client.level.entity.EntityRendererRegistry;
import dev.architectury.registry.client.rendering.RenderTypeRegistry;

import net.minecraft.class_1921;
import net.minecraft.class_6344;

public final class SyraLorClient {
    private SyraLorClient() {}

    public static void init() {
        // The seat type gets a renderer made by class_6344's constructor, so the client can handle
        // seat entities the server sends.
        EntityRendererRegistry.register(SyraLorEntities.SEAT, class_6344::new);
        // The block lookups wait for the client setup event, by which point the registered blocks
        // can be resolved with get().
        ClientLifecycleEvent.CLIENT_SETUP.register(client -> {
            // The bakery and supermarket displays, fridges, freezers, checkouts, carts and basket
            // stack all share one layer.
            RenderTypeRegistry.register(class_1921.method_23581(),
                SyraLorBlocks.Bakery.DISPLAY_COUNTER.get(),
                SyraLorBlocks.Bakery.INDUSTRIAL_OVEN.get(),
                SyraLorBlocks.Bakery.REFRIGERATED_CAKE_DISPLAY.get(),
                SyraLorBlocks.Bakery.REFRIGERATED_PASTRY_DISPLAY.get(),
                SyraLorBlocks.Supermarket.DRINKS_FRIDGE_A.get(),
                SyraLorBlocks.Supermarket.DRINKS_FRIDGE_B.get(),
                SyraLorBlocks.Supermarket.COLA_FRIDGE.get(),
                SyraLorBlocks.Supermarket.BEER_FRIDGE.get(),
                SyraLorBlocks.Supermarket.WINE_FRIDGE.get(),
                SyraLorBlocks.Supermarket.WHISKEY_DISPLAY_CABINET.get(),
                SyraLorBlocks.Supermarket.DAIRY_REFRIGERATOR.get(),
                SyraLorBlocks.Supermarket.CHEST_FREEZER_FROZEN_FOOD.get(),
                SyraLorBlocks.Supermarket.CHEST_FREEZER_ICE_CREAM.get(),
                SyraLorBlocks.Supermarket.DELI_DISPLAY_COUNTER.get(),
                SyraLorBlocks.Supermarket.CHECKOUT.get(),
                SyraLorBlocks.Supermarket.SHOPPING_CART.get(),
                SyraLorBlocks.Supermarket.FILLED_SHOPPING_CART.get(),
                SyraLorBlocks.Supermarket.BASKET_STACK.get(),
                SyraLorBlocks.Supermarket.SELF_CHECKOUT.get());
            // The two one-way glass blocks get a second, different layer.
            RenderTypeRegistry.register(class_1921.method_23583(),
                SyraLorBlocks.Police.ONE_WAY_OBSERVATION_GLASS.get(),
                SyraLorBlocks.Police.ONE_WAY_GLASS_BLOCK.get());
        });
    }
}
