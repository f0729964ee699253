package com.syralor.example;

import com.syralor.registry.SyraLorCreativeTabs;
import com.syralor.registry.SyraLorEntities;

import dev.architectury.registry.client.rendering.RenderTypeRegistry;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.launch.Launcher;

import net.minecraft.class_1761;
import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Plays the host's part: starts the mod as a Fabric client would, then shows what it registered.
 */
public final class Example {
    private Example() {
    }

    public static void main(String[] args) {
        Launcher.launch(EnvType.CLIENT);

        int blocks = 0;
        int blocksWithItem = 0;
        int cutout = 0;
        int translucent = 0;
        for (class_2248 block : class_7923.field_41175.values()) {
            class_2960 id = class_7923.field_41175.method_10221(block);
            if (!id.namespace().equals("syralor")) {
                continue;
            }
            blocks++;
            if (id.equals(class_7923.field_41178.method_10221(block.method_8389()))) {
                blocksWithItem++;
            }
            class_1921 type = RenderTypeRegistry.type(block);
            cutout += type == class_1921.method_23581() ? 1 : 0;
            translucent += type == class_1921.method_23583() ? 1 : 0;
        }
        long items = class_7923.field_41178.values().stream()
                .filter(item -> class_7923.field_41178.method_10221(item).namespace().equals("syralor")).count();
        System.out.println("blocks: " + blocks + " (" + blocksWithItem + " with an item of the same id)");
        System.out.println("items: " + items);
        System.out.println("seat entity: " + class_7923.field_41177.method_10221(SyraLorEntities.SEAT.get()));

        class_1761 tab = SyraLorCreativeTabs.DECORATIONS.get();
        tab.method_47306(new class_1761.class_8128(false));
        System.out.println("creative tab: " + tab.method_7737().getString() + ", " + tab.method_47313().size() + " items");
        System.out.println("render types: " + cutout + " cutout, " + translucent + " translucent");
    }
}
