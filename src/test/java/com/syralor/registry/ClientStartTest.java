/*
 * Launches the mod once as a client before the tests, then checks what its registration left
 * behind. Every field_41175 entry in the syralor namespace must have an item from method_8389
 * under the same id. The seat and the decorations tab must sit under syralor ids, and the tab must
 * list DecorationCollection items in order without repeats. The client setup must have stored
 * render types and a seat renderer provider. All three tests read that one launched state.
 */
package com.syralor.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import dev.architectury.registry.client.level.entity.EntityRendererRegistry;
import dev.architectury.registry.client.rendering.RenderTypeRegistry;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.launch.Launcher;

import net.minecraft.class_1747;
import net.minecraft.class_1748;
import net.minecraft.class_1761;
import net.minecraft.class_1765;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_6344;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod started on a client through the launcher and its Fabric entry point. */
class ClientStartTest {
    @BeforeAll
    static void launch() {
        // As CLIENT, Launcher also fires CLIENT_SETUP after the main entrypoints; ServerStartTest
        // covers the other side.
        Launcher.launch(EnvType.CLIENT);
    }

    @Test
    void everyBlockHasItsItemUnderTheSameId() {
        List<class_2248> blocks = class_7923.field_41175.values().stream()
                .filter(block -> class_7923.field_41175.method_10221(block).namespace().equals("syralor")).toList();
        // 157 counts every syralor-namespaced entry, so adding or removing one changes this
        // number.
        assertEquals(157, blocks.size());
        for (class_2248 block : blocks) {
            class_1792 item = block.method_8389();
            assertEquals(class_7923.field_41175.method_10221(block), class_7923.field_41178.method_10221(item));
            // The cast fails unless each item is a class_1747 or a subclass, and method_7711 must
            // give back the very same block object, not just an equal one.
            assertSame(block, ((class_1747) item).method_7711());
        }
        // getClass with assertSame demands the exact class, so a subclass passes the loop above
        // yet fails here: door and bed use their own classes, lockers the plain class_1747.
        assertSame(class_1765.class, SyraLorBlocks.Police.HOLDING_CELL_DOOR.get().method_8389().getClass());
        assertSame(class_1748.class, SyraLorBlocks.Police.HOLDING_CELL_BED.get().method_8389().getClass());
        assertSame(class_1747.class, SyraLorBlocks.Police.LOCKERS.get().method_8389().getClass());
    }

    @Test
    void seatTypeAndTabAreRegistered() {
        assertEquals(class_2960.method_60655("syralor", "seat"), class_7923.field_41177.method_10221(SyraLorEntities.SEAT.get()));
        class_1761 tab = SyraLorCreativeTabs.DECORATIONS.get();
        assertEquals(class_2960.method_60655("syralor", "decorations"), class_7923.field_44687.method_10221(tab));
        assertEquals("SyraLor Decorations", tab.method_7737().getString());

        // Built in DecorationCollection declaration order, keeping each item only the first time
        // it appears: collections [a, b] and [b, c] give [a, b, c].
        List<class_1792> expected = new ArrayList<>();
        for (DecorationCollection collection : DecorationCollection.values()) {
            collection.items().stream().filter(item -> !expected.contains(item)).forEach(expected::add);
        }
        // method_47306 fills the tab's contents before method_47313 is read; the stacks' items
        // must then match the expected list in both order and size.
        tab.method_47306(new class_1761.class_8128(false));
        assertEquals(expected, tab.method_47313().stream().map(class_1799::method_7909).toList());
    }

    @Test
    void clientGetsRenderLayersAndTheSeatRenderer() {
        List<class_1921> types = class_7923.field_41175.values().stream().map(RenderTypeRegistry::type).toList();
        // Compared by identity: 19 entries carry the method_23581 type and 2 the method_23583
        // type, while entries with no registered type give null and count in neither.
        assertEquals(19, types.stream().filter(type -> type == class_1921.method_23581()).count());
        assertEquals(2, types.stream().filter(type -> type == class_1921.method_23583()).count());
        assertSame(class_1921.method_23583(), RenderTypeRegistry.type(SyraLorBlocks.Police.ONE_WAY_GLASS_BLOCK.get()));
        class_5617<?> provider = EntityRendererRegistry.provider(SyraLorEntities.SEAT.get());
        // The seat provider must exist, and create must build a class_6344 from a fresh
        // class_5618.
        assertInstanceOf(class_6344.class, provider.create(new class_5617.class_5618()));
    }
}
