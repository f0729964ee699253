/*
 * Starts the mod through the Fabric launcher, then prints counts of what it registered under the
 * "syralor" namespace: blocks, blocks sharing an id with their item, items, the seat entity, the
 * decorations tab and its render types. World.tour lays a stone floor, places and breaks pieces,
 * sits on a chair and prints the blocks around them. Creative.tour opens the creative screen on
 * the mod's tab and clicks a collection button. main must call the launch first, because every
 * count and both tours read what that launch set up.
 */
package com.syralor.example;

import com.syralor.block.ConnectedRestaurantSeatBlock;
import com.syralor.client.CollectionNavigation;
import com.syralor.registry.DecorationCollection;
import com.syralor.registry.SyraLorBlocks;
import com.syralor.registry.SyraLorCreativeTabs;
import com.syralor.registry.SyraLorEntities;

import dev.architectury.registry.client.rendering.RenderTypeRegistry;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.launch.Launcher;

import net.minecraft.class_1661;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_339;
import net.minecraft.class_3965;
import net.minecraft.class_481;
import net.minecraft.class_4970;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

/**
 * Plays the host's part: starts the mod as a Fabric client would, then shows what it registered.
 */
public final class Example {
    private Example() {
    }

    public static void main(String[] args) {
        // Must stay first, since everything below reads the registries and tabs this launch set
        // up.
        Launcher.launch(EnvType.CLIENT);

        int blocks = 0;
        int blocksWithItem = 0;
        int cutout = 0;
        int translucent = 0;
        // Walks every registered block and skips any whose id namespace is not "syralor", so
        // vanilla blocks add nothing to the counts.
        for (class_2248 block : class_7923.field_41175.values()) {
            class_2960 id = class_7923.field_41175.method_10221(block);
            if (!id.namespace().equals("syralor")) {
                continue;
            }
            blocks++;
            // A block counts as having an item only when the item it returns is registered under
            // the very same id; any other item id fails the equals.
            if (id.equals(class_7923.field_41178.method_10221(block.method_8389()))) {
                blocksWithItem++;
            }
            // The type is compared by identity with two getters, so each block adds at most one to
            // either count; a block of any other type adds to neither, so cutout plus translucent
            // can be less than blocks.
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
        // Calls method_47306 on the tab before its item list is read on the next line, with the
        // same argument Creative.tour passes to every tab.
        tab.method_47306(new class_1761.class_8128(false));
        System.out.println("creative tab: " + tab.method_7737().getString() + ", " + tab.method_47313().size() + " items");
        System.out.println("render types: " + cutout + " cutout, " + translucent + " translucent");

        // World runs before Creative, and each nested class is first initialised by its call here,
        // so World's static server, level and floor block only come to exist after the launch.
        World.tour();
        Creative.tour();
    }

    /** A server world: placing and breaking pieces, then sitting on a chair. */
    private static final class World {
        /**
         * A plain block made here, not taken from the registry, used only to lay the floor.
         */
        private static final class_2248 STONE = new class_2248(class_4970.class_2251.method_9637());
        private static final MinecraftServer SERVER = new MinecraftServer();
        private static final class_3218 LEVEL = SERVER.method_30002();

        static void tour() {
            // Lays a 13 by 13 floor at y 0, from x and z -4 to 8, 169 blocks, so every piece
            // placed later has a block under it.
            for (int x = -4; x <= 8; x++) {
                for (int z = -4; z <= 8; z++) {
                    LEVEL.method_8652(new class_2338(x, 0, z), STONE.method_9564(), 18);
                }
            }
            // Stands south of the pieces and looks north at them.
            class_3222 player = SERVER.join(2.5, 1, 6.5);
            player.method_36456(class_2350.field_11043.method_10144());

            // Each place clicks the top of the given floor block, so the refrigerator lands at
            // 0,1,0 and the three booth seats side by side at x 3 to 5, y 1, z 0.
            place(player, SyraLorBlocks.Supermarket.DAIRY_REFRIGERATOR.get(), new class_2338(0, 0, 0));
            for (int x = 3; x <= 5; x++) {
                place(player, SyraLorBlocks.Restaurant.DINER_BOOTH_SEAT.get(), new class_2338(x, 0, 0));
            }
            // standing(-1, 6) scans x -1 to 6, y 1 to 3 and z -1 to 1, 72 positions, and lists
            // each one where method_26215 is false.
            System.out.println("placed: " + standing(-1, 6));
            // The refrigerator placed at y 1 is two high, so y 2 holds its upper part; breaking
            // only that part shows in the next listing what is left of the rest.
            player.destroyBlock(new class_2338(0, 2, 0));
            System.out.println("after breaking the dairy refrigerator's upper part: " + standing(-1, 6));

            // chair is the seat position; the placement clicks the block under it, 2,0,3, so the
            // chair lands exactly on chair.
            class_2338 chair = new class_2338(2, 1, 3);
            place(player, SyraLorBlocks.Restaurant.WOODEN_DINING_CHAIR.get(), chair.method_10074());
            System.out.println("player before sitting: " + player.method_19538());
            // Clicks the top face at the chair's centre with the hand place left behind; the
            // prints before and after show the change in position and in the entity ridden.
            player.useItemOn(new class_3965(class_243.method_24953(chair), class_2350.field_11036, chair, false));
            System.out.println("player seated: " + player.method_19538() + ", riding " + player.method_5854());
            // One server tick runs between this call and the print, so the printed position and
            // ridden entity are those after that tick.
            player.method_5660(true);
            SERVER.tick();
            System.out.println("player stood up: " + player.method_19538() + ", riding " + player.method_5854());
        }

        private static void place(class_3222 player, class_2248 block, class_2338 against) {
            // Puts the block's stack in the main hand, clicks the top face at the centre of
            // against so the piece goes one above it, then resets the hand so each call starts
            // from the same hand.
            player.setMainHandItem(new class_1799(block));
            player.useItemOn(new class_3965(class_243.method_24953(against), class_2350.field_11036, against, false));
            player.setMainHandItem(class_1799.field_8037);
        }

        /** The blocks above the floor in a row of x, at z 0 and 1. */
        private static List<String> standing(int fromX, int toX) {
            List<String> found = new ArrayList<>();
            for (int x = fromX; x <= toX; x++) {
                for (int y = 1; y <= 3; y++) {
                    for (int z = -1; z <= 1; z++) {
                        class_2680 state = LEVEL.method_8320(new class_2338(x, y, z));
                        if (!state.method_26215()) {
                            String id = class_7923.field_41175.method_10221(state.method_26204()).path();
                            // The CONNECTION value is appended only when the state has that
                            // property, so booth seats show it while other blocks print just
                            // position and path.
                            found.add(x + "," + y + "," + z + " " + id + (state.method_28498(ConnectedRestaurantSeatBlock.CONNECTION)
                                    ? " " + state.method_11654(ConnectedRestaurantSeatBlock.CONNECTION).method_15434() : ""));
                        }
                    }
                }
            }
            return found;
        }
    }

    /** The creative inventory, opened on the mod's tab; loaded only after the launch applied its mixin. */
    private static final class Creative {
        static void tour() {
            // Every tab gets method_47306 before the screen opens, not only the mod's tab that
            // method_2466 selects.
            for (class_1761 tab : class_7923.field_44687.values()) {
                tab.method_47306(new class_1761.class_8128(false));
            }
            class_481 screen = new class_481(new class_1661());
            screen.method_2466(SyraLorCreativeTabs.DECORATIONS.get());
            screen.method_25423(new class_310(), 427, 240);
            // Clicks, with button 0, at x and y plus one from the corner of each child whose label
            // equals the LIGHTING title; if none matches, nothing is clicked and the print shows
            // whatever CollectionNavigation still has selected.
            for (class_339 widget : screen.children()) {
                if (widget.getMessage().getString().equals(DecorationCollection.LIGHTING.title().getString())) {
                    screen.method_25402(widget.method_46426() + 1, widget.method_46427() + 1, 0);
                }
            }
            // Prints the selected collection's title beside what the screen's menu shows, so the
            // effect of the click is visible.
            System.out.println("creative inventory, " + CollectionNavigation.selected().title().getString() + ": "
                    + screen.menu().shown());
        }
    }
}
