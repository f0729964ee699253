/*
 * Tests the creative inventory's collection picker for the mod's decorations tab in a launched
 * client environment. launch registers a second tab with two items and fills every tab's entries.
 * Each test then builds a screen at 427 by 240, chooses a tab, and checks child widgets by their
 * message text, along with the menu's full item list and the slice it shows. The selected
 * collection is held by CollectionNavigation, and the screen reopens on the last tab, so both
 * carry over from one screen to the next.
 */
package com.syralor.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syralor.registry.DecorationCollection;
import com.syralor.registry.SyraLorCreativeTabs;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_1661;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_481;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The collection picker in the creative inventory, through the mixin as the launcher applies it.
 * class_481 is the mixin's target and must not load before the launch, so no signature in this
 * class names it (JUnit reads them all first), and the screen is handed to helpers as an Object.
 */
class CreativeInventoryTest {
    /**
     * Every test initialises its screens at this size.
     */
    private static final int WIDTH = 427;
    private static final int HEIGHT = 240;
    /**
     * Every collection in declaration order; visibleCollections and the paging check compare
     * against this order.
     */
    private static final List<DecorationCollection> COLLECTIONS = List.of(DecorationCollection.values());

    private static class_1761 decorations;
    private static class_1761 otherTab;

    @BeforeAll
    static void launch() {
        // Has to run before anything names the screen class, as the class comment explains.
        Launcher.launch(EnvType.CLIENT);
        decorations = SyraLorCreativeTabs.DECORATIONS.get();
        // Two plain items that only the test tab lists, so its contents cannot match any
        // collection.
        class_1792 first = new class_1792(new class_1792.class_1793());
        class_1792 second = new class_1792(new class_1792.class_1793());
        // Registers the tab under test:other with a display name and an entries callback that
        // outputs the two items in that order.
        otherTab = class_2378.method_10230(class_7923.field_44687, class_2960.method_60655("test", "other"),
                new class_1761.class_7913().method_47321(class_2561.method_43470("Other"))
                        .method_47317((parameters, output) -> {
                            output.method_45421(first);
                            output.method_45421(second);
                        })
                        .method_47324());
        // Fills entries for every registered tab, the new one included, so the first test can
        // compare the test tab's items to the menu.
        for (class_1761 tab : class_7923.field_44687.values()) {
            tab.method_47306(new class_1761.class_8128(false));
        }
    }

    @Test
    void openingOnTheModsTabShowsOneButtonPerCollectionAndOnlyTheSelectedCollection() {
        // This first screen only selects the mod's tab, so the second screen opens on it.
        class_481 screen = new class_481(new class_1661());
        screen.method_25423(new class_310(), WIDTH, HEIGHT);
        screen.method_2466(decorations);
        // A new screen opens on the remembered tab, the mod's.
        screen = new class_481(new class_1661());
        screen.method_25423(new class_310(), WIDTH, HEIGHT);

        // At the default window height every collection's button is visible, and both arrows are
        // hidden.
        assertEquals(COLLECTIONS, visibleCollections(screen.children()));
        assertFalse(widget(screen.children(), "<").field_22764);
        assertFalse(widget(screen.children(), ">").field_22764);
        List<class_1792> expected = CollectionNavigation.selected().items();
        assertEquals(expected, items(screen.menu().field_2897));
        // The shown slice holds at most 45 items, five rows per the next test's comment. A list of
        // 60 would show items 0 to 44; a list of 30 would show all 30.
        assertEquals(expected.subList(0, Math.min(45, expected.size())), items(screen.menu().shown()));

        screen.method_2466(otherTab);
        // On another tab no collection button is visible, and the menu lists exactly that tab's
        // two items.
        assertEquals(List.of(), visibleCollections(screen.children()));
        assertEquals(items(otherTab.method_47313()), items(screen.menu().field_2897));
    }

    @Test
    void clickingACollectionShowsItsItemsAndTheChoiceIsKept() {
        class_481 screen = new class_481(new class_1661());
        screen.method_25423(new class_310(), WIDTH, HEIGHT);
        screen.method_2466(decorations);

        // Restaurant has more than five rows of items, so the grid can scroll down one row.
        assertTrue(click(screen, widget(screen.children(), DecorationCollection.RESTAURANT.title().getString())));
        assertEquals(DecorationCollection.RESTAURANT.items(), items(screen.menu().field_2897));
        // Scrolling to 1.0 goes to the bottom; since Restaurant has more than five rows, its first
        // item leaves the shown slice.
        screen.menu().method_2473(1.0F);
        assertFalse(items(screen.menu().shown()).contains(DecorationCollection.RESTAURANT.items().get(0)), "scrolled down");
        assertTrue(click(screen, widget(screen.children(), DecorationCollection.LIGHTING.title().getString())));
        assertSame(DecorationCollection.LIGHTING, CollectionNavigation.selected());
        assertEquals(DecorationCollection.LIGHTING.items(), items(screen.menu().field_2897));
        // Choosing Lighting shows its whole list from the top, so the scroll position is not
        // carried over from Restaurant.
        assertEquals(DecorationCollection.LIGHTING.items(), items(screen.menu().shown()));

        // A new screen keeps Lighting selected and lists its items without any click.
        screen = new class_481(new class_1661());
        screen.method_25423(new class_310(), WIDTH, HEIGHT);
        assertSame(DecorationCollection.LIGHTING, CollectionNavigation.selected());
        assertEquals(DecorationCollection.LIGHTING.items(), items(screen.menu().field_2897));
    }

    @Test
    void aWindowTooShortForAllButtonsPagesThroughThem() throws ReflectiveOperationException {
        class_481 screen = new class_481(new class_1661());
        screen.method_25423(new class_310(), WIDTH, HEIGHT);
        screen.method_2466(decorations);
        // A 70 px window leaves (70 - 18 + 2) / 18 = 3 side slots and the header holds at most 2,
        // so the six collections need the arrows. Vanilla's 136 px always fits six side slots.
        screen = new class_481(new class_1661());
        // getDeclaredField looks only at class_465 itself, so the field has to be declared there.
        // It is set before init because the buttons are laid out from it.
        Field imageHeight = class_465.class.getDeclaredField("field_2779");
        imageHeight.setAccessible(true);
        imageHeight.setInt(screen, 70);
        screen.method_25423(new class_310(), WIDTH, HEIGHT);

        class_339 previous = widget(screen.children(), "<");
        class_339 next = widget(screen.children(), ">");
        assertTrue(previous.field_22764 && next.field_22764);
        // Clicks back until the previous arrow turns inactive. The bound of one click per
        // collection makes an arrow that never turns inactive fail the assertion instead of
        // looping forever.
        for (int i = 0; i < COLLECTIONS.size() && previous.field_22763; i++) {
            assertTrue(click(screen, previous));
        }
        assertFalse(previous.field_22763);
        // A click on the inactive arrow is not taken.
        assertFalse(click(screen, previous));
        assertTrue(next.field_22763);

        // Starting from the first page, each forward click must give a non-empty page with no
        // button already seen.
        List<DecorationCollection> seen = new ArrayList<>(visibleCollections(screen.children()));
        for (int i = 0; i < COLLECTIONS.size() && next.field_22763; i++) {
            assertTrue(click(screen, next));
            assertTrue(previous.field_22763);
            List<DecorationCollection> page = visibleCollections(screen.children());
            assertFalse(page.isEmpty());
            assertTrue(page.stream().noneMatch(seen::contains), "page repeats a button: " + page);
            seen.addAll(page);
        }
        assertFalse(next.field_22763);
        assertFalse(click(screen, next));
        // The pages joined in order equal every collection in declaration order, so paging neither
        // skips nor repeats a button.
        assertEquals(COLLECTIONS, seen);
    }

    /** Clicks inside a widget through the screen, which hands the click to the widget that takes it. */
    private static boolean click(Object screen, class_339 widget) {
        // Presses button 0 one pixel inside the widget's top-left corner; the screen is cast from
        // Object for the reason the class comment gives.
        return ((class_437) screen).method_25402(widget.method_46426() + 1, widget.method_46427() + 1, 0);
    }

    /** The one widget with this message. */
    private static class_339 widget(List<class_339> widgets, String message) {
        List<class_339> found = widgets.stream().filter(w -> w.getMessage().getString().equals(message)).toList();
        // Fails unless exactly one widget shows the text, so a duplicate or absent button is
        // caught here.
        assertEquals(1, found.size(), "widgets showing " + message);
        return found.get(0);
    }

    /** The collections whose button is visible, in collection order. */
    private static List<DecorationCollection> visibleCollections(List<class_339> widgets) {
        // Keeps collections whose button has field_22764 set, the flag the arrow checks read as
        // visible; widget also requires each collection to have exactly one button, shown or
        // hidden.
        return COLLECTIONS.stream().filter(c -> widget(widgets, c.title().getString()).field_22764).toList();
    }

    private static List<class_1792> items(List<class_1799> stacks) {
        // Compares items only, so stack counts play no part.
        return stacks.stream().map(class_1799::method_7909).toList();
    }
}
