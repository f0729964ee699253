/*
 * Defines named groups of block suppliers, each with a translatable title and an icon, and turns
 * each group into a checked, unmodifiable list of items on first request. Constructor arguments
 * are stored as suppliers and resolved only when icon() or items() is called, and items() then
 * caches its result per constant. Declaration order matters: the creative tab walks values() in
 * that order and keeps only the first occurrence of each item.
 */
package com.syralor.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_2561;

/**
 * Purpose-based groupings for the creative tab and in-creative browsing.
 * The first entry after the id is the collection icon.
 */
public enum DecorationCollection {
    /**
     * The icon argument is kept apart from the entries, so BREAD_SHELF is listed again among the
     * entries; without that it would be missing from items() and from the tab. Because BAKERY is
     * declared first, WALL_CLOCK goes into the tab once, right after SIDEWALK_MENU_BOARD, even
     * though four later collections also list it.
     */
    BAKERY(
            "bakery",
            SyraLorBlocks.Bakery.BREAD_SHELF,
            SyraLorBlocks.Bakery.DISPLAY_COUNTER,
            SyraLorBlocks.Bakery.REFRIGERATED_CAKE_DISPLAY,
            SyraLorBlocks.Bakery.REFRIGERATED_PASTRY_DISPLAY,
            SyraLorBlocks.Bakery.CASH_REGISTER,
            SyraLorBlocks.Bakery.BREAD_SHELF,
            SyraLorBlocks.Bakery.TRAY_RACK_EMPTY,
            SyraLorBlocks.Bakery.TRAY_RACK_BAKED,
            SyraLorBlocks.Bakery.EMPTY_BAKING_TRAY,
            SyraLorBlocks.Bakery.CROISSANT_TRAY,
            SyraLorBlocks.Bakery.COOKIE_TRAY,
            SyraLorBlocks.Bakery.BREAD_ROLLS_TRAY,
            SyraLorBlocks.Bakery.INDUSTRIAL_OVEN,
            SyraLorBlocks.Bakery.INDUSTRIAL_DOUGH_MIXER,
            SyraLorBlocks.Bakery.BREAD_SLICER,
            SyraLorBlocks.Bakery.DOUGH_PREPARATION_TABLE,
            SyraLorBlocks.Bakery.FLOUR_SACKS_SMALL,
            SyraLorBlocks.Bakery.FLOUR_SACKS_STACKED,
            SyraLorBlocks.Bakery.FLOUR_SACKS_PILE,
            SyraLorBlocks.Bakery.BREAD_PEEL_RACK,
            SyraLorBlocks.Bakery.UTENSIL_WALL_RACK,
            SyraLorBlocks.Bakery.ROLLING_PIN_RACK,
            SyraLorBlocks.Bakery.HANGING_SHOP_SIGN,
            SyraLorBlocks.Bakery.WALL_SHOP_SIGN,
            SyraLorBlocks.Bakery.WALL_MENU_BOARD,
            SyraLorBlocks.Bakery.DAILY_SPECIAL_BOARD,
            SyraLorBlocks.Bakery.SIDEWALK_MENU_BOARD,
            // Shared with other collections.
            SyraLorBlocks.FireStation.WALL_CLOCK
    ),
    /**
     * RECEPTION_DESK is both the icon and the first entry. The FireStation blocks listed here are
     * first reached in this collection, so in the tab LOCKER_BENCH follows LOCKERS, and
     * EXTINGUISHER and FIRST_AID_CABINET follow SECURITY_CAMERA. WALL_CLOCK was already added by
     * BAKERY and is skipped here.
     */
    POLICE_STATION(
            "police_station",
            SyraLorBlocks.Police.RECEPTION_DESK,
            SyraLorBlocks.Police.RECEPTION_DESK,
            SyraLorBlocks.Police.WAITING_BENCH,
            SyraLorBlocks.Police.DISPATCH_CONSOLE,
            SyraLorBlocks.Police.OFFICE_CHAIR,
            SyraLorBlocks.Police.INVESTIGATION_BOARD,
            SyraLorBlocks.Police.EVIDENCE_STORAGE_SHELF,
            SyraLorBlocks.Police.INTERROGATION_TABLE,
            SyraLorBlocks.Police.BLUE_CHAIR,
            SyraLorBlocks.Police.ONE_WAY_OBSERVATION_GLASS,
            SyraLorBlocks.Police.ONE_WAY_GLASS_BLOCK,
            SyraLorBlocks.Police.FINGERPRINT_STATION,
            SyraLorBlocks.Police.MUGSHOT_HEIGHT_CHART,
            SyraLorBlocks.Police.BOOKING_CAMERA,
            SyraLorBlocks.Police.HOLDING_CELL_BARS,
            SyraLorBlocks.Police.HOLDING_CELL_DOOR,
            SyraLorBlocks.Police.HOLDING_CELL_BED,
            SyraLorBlocks.Police.HOLDING_CELL_TOILET,
            SyraLorBlocks.Police.LOCKERS,
            SyraLorBlocks.FireStation.LOCKER_BENCH,
            SyraLorBlocks.Police.RADIO_CHARGING_STATION,
            SyraLorBlocks.Police.EQUIPMENT_RACK,
            SyraLorBlocks.Police.PISTOL_RACK,
            SyraLorBlocks.Police.RIFLE_RACK,
            SyraLorBlocks.Police.DEPARTMENT_SIGN,
            SyraLorBlocks.Police.SECURITY_CAMERA,
            // Shared fire station assets.
            SyraLorBlocks.FireStation.EXTINGUISHER,
            SyraLorBlocks.FireStation.FIRST_AID_CABINET,
            SyraLorBlocks.FireStation.WALL_CLOCK
    ),
    FIRE_STATION(
            "fire_station",
            SyraLorBlocks.FireStation.EXTINGUISHER,
            SyraLorBlocks.FireStation.GEAR_LOCKER,
            SyraLorBlocks.FireStation.BREATHING_APPARATUS_RACK,
            SyraLorBlocks.FireStation.LOCKER_BENCH,
            SyraLorBlocks.FireStation.HOSE_STORAGE_RACK,
            SyraLorBlocks.FireStation.HOSE_REEL,
            SyraLorBlocks.FireStation.EXTINGUISHER,
            SyraLorBlocks.FireStation.RESCUE_TOOLS_RACK,
            SyraLorBlocks.FireStation.HYDRAULIC_RESCUE_TOOL,
            SyraLorBlocks.FireStation.RESCUE_STRETCHER,
            SyraLorBlocks.FireStation.FIRST_AID_CABINET,
            SyraLorBlocks.FireStation.DISPATCH_DESK,
            SyraLorBlocks.Police.OFFICE_CHAIR,
            SyraLorBlocks.Police.RADIO_CHARGING_STATION,
            SyraLorBlocks.FireStation.ALARM_CONTROL_PANEL,
            SyraLorBlocks.FireStation.INCIDENT_BOARD,
            SyraLorBlocks.FireStation.STATION_POLE,
            SyraLorBlocks.FireStation.DEPARTMENT_SIGN,
            SyraLorBlocks.FireStation.WALL_CLOCK
    ),
    /**
     * SHOPPING_CART is the icon but sits in the middle of the entries, so items() for this
     * collection starts with GROCERY_SHELF. BREAD_SHELF, OFFICE_CHAIR, EXTINGUISHER and WALL_CLOCK
     * come from other block groups and are also listed by collections declared earlier.
     */
    SUPERMARKET(
            "supermarket",
            SyraLorBlocks.Supermarket.SHOPPING_CART,
            SyraLorBlocks.Supermarket.GROCERY_SHELF,
            SyraLorBlocks.Supermarket.CANNED_SHELF,
            SyraLorBlocks.Supermarket.SNACK_SHELF,
            SyraLorBlocks.Supermarket.CANDY_SHELF,
            SyraLorBlocks.Supermarket.DOUBLE_SIDED_GONDOLA,
            SyraLorBlocks.Supermarket.CLEANING_SUPPLIES_SHELF,
            SyraLorBlocks.Supermarket.PERSONAL_CARE_SHELF,
            SyraLorBlocks.Supermarket.PET_SUPPLIES_SHELF,
            SyraLorBlocks.Supermarket.PAPER_PRODUCTS_SHELF,
            SyraLorBlocks.Supermarket.HOUSEHOLD_SUPPLIES_SHELF,
            SyraLorBlocks.Supermarket.STATIONERY_SHELF,
            SyraLorBlocks.Supermarket.HANGING_PRODUCTS_DISPLAY,
            SyraLorBlocks.Supermarket.FRUIT_STAND,
            SyraLorBlocks.Supermarket.VEGETABLE_STAND,
            // Shared with the bakery collection.
            SyraLorBlocks.Bakery.BREAD_SHELF,
            SyraLorBlocks.Supermarket.PROMOTIONAL_DISPLAY,
            SyraLorBlocks.Supermarket.DAIRY_REFRIGERATOR,
            SyraLorBlocks.Supermarket.DELI_DISPLAY_COUNTER,
            SyraLorBlocks.Supermarket.DRINKS_FRIDGE_A,
            SyraLorBlocks.Supermarket.DRINKS_FRIDGE_B,
            SyraLorBlocks.Supermarket.COLA_FRIDGE,
            SyraLorBlocks.Supermarket.BEER_FRIDGE,
            SyraLorBlocks.Supermarket.WINE_FRIDGE,
            SyraLorBlocks.Supermarket.WHISKEY_DISPLAY_CABINET,
            SyraLorBlocks.Supermarket.CHEST_FREEZER_FROZEN_FOOD,
            SyraLorBlocks.Supermarket.CHEST_FREEZER_ICE_CREAM,
            SyraLorBlocks.Supermarket.CHECKOUT,
            SyraLorBlocks.Supermarket.SELF_CHECKOUT,
            // Assets shared with other collections.
            SyraLorBlocks.Police.OFFICE_CHAIR,
            SyraLorBlocks.Supermarket.CHECKOUT_CANDY_RACK,
            SyraLorBlocks.Supermarket.SHOPPING_CART,
            SyraLorBlocks.Supermarket.FILLED_SHOPPING_CART,
            SyraLorBlocks.Supermarket.BASKET_STACK,
            SyraLorBlocks.Supermarket.STOCK_PALLET,
            SyraLorBlocks.Supermarket.SECURITY_GATE,
            SyraLorBlocks.FireStation.EXTINGUISHER,
            SyraLorBlocks.FireStation.WALL_CLOCK
    ),
    /**
     * DESK_LAMP is the icon and is listed again after SECURITY_WALL_LIGHT, so in items() it is not
     * first. Every entry is a Lighting block, and no other collection lists a Lighting block.
     */
    LIGHTING(
            "lighting",
            SyraLorBlocks.Lighting.DESK_LAMP,
            SyraLorBlocks.Lighting.LED_CEILING_PANEL,
            SyraLorBlocks.Lighting.FLUORESCENT_TUBE,
            SyraLorBlocks.Lighting.RECESSED_SPOTLIGHT,
            SyraLorBlocks.Lighting.TRACK_LIGHT,
            SyraLorBlocks.Lighting.INDUSTRIAL_PENDANT,
            SyraLorBlocks.Lighting.MODERN_WALL_LIGHT,
            SyraLorBlocks.Lighting.INDUSTRIAL_FLOODLIGHT,
            SyraLorBlocks.Lighting.SECURITY_WALL_LIGHT,
            SyraLorBlocks.Lighting.DESK_LAMP,
            SyraLorBlocks.Lighting.UNDER_CABINET_STRIP,
            SyraLorBlocks.Lighting.OUTDOOR_BOLLARD,
            SyraLorBlocks.Lighting.EXIT_SIGN,
            SyraLorBlocks.Lighting.EXIT_SIGN_LEFT,
            SyraLorBlocks.Lighting.NEON_OPEN_SIGN
    ),
    /**
     * CASH_REGISTER and WALL_CLOCK are the only entries from other block groups. items() keeps
     * this list's order, so CASH_REGISTER sits between RESTAURANT_POS_TERMINAL and
     * RESTAURANT_SERVING_CART.
     */
    RESTAURANT(
            "restaurant",
            SyraLorBlocks.Restaurant.SQUARE_DINING_TABLE,
            // Tables
            SyraLorBlocks.Restaurant.SQUARE_DINING_TABLE,
            SyraLorBlocks.Restaurant.ROUND_CAFE_TABLE,
            SyraLorBlocks.Restaurant.HIGH_BAR_TABLE,
            SyraLorBlocks.Restaurant.WOODEN_MODULAR_TABLE,
            SyraLorBlocks.Restaurant.INDUSTRIAL_MODULAR_TABLE,
            SyraLorBlocks.Restaurant.DINER_MODULAR_TABLE,
            SyraLorBlocks.Restaurant.TABLECLOTH_MODULAR_TABLE,
            // Chairs & seating
            SyraLorBlocks.Restaurant.WOODEN_DINING_CHAIR,
            SyraLorBlocks.Restaurant.MODERN_DINING_CHAIR,
            SyraLorBlocks.Restaurant.CUSHIONED_DINING_CHAIR,
            SyraLorBlocks.Restaurant.DINER_CHAIR,
            SyraLorBlocks.Restaurant.INDUSTRIAL_BAR_STOOL,
            SyraLorBlocks.Restaurant.CUSHIONED_BAR_CHAIR,
            SyraLorBlocks.Restaurant.DINER_BOOTH_SEAT,
            SyraLorBlocks.Restaurant.MODERN_BOOTH_SEAT,
            SyraLorBlocks.Restaurant.WOODEN_DINING_BENCH,
            // Customer-facing service infrastructure
            SyraLorBlocks.Restaurant.RESTAURANT_SERVICE_COUNTER,
            SyraLorBlocks.Restaurant.FOOD_PICKUP_COUNTER,
            SyraLorBlocks.Restaurant.RESTAURANT_POS_TERMINAL,
            // Reuses the bakery cash register.
            SyraLorBlocks.Bakery.CASH_REGISTER,
            SyraLorBlocks.Restaurant.RESTAURANT_SERVING_CART,
            // Customer signs / menus
            SyraLorBlocks.Restaurant.RESTAURANT_MENU_BOARD,
            // Service support / kitchen storage
            SyraLorBlocks.Restaurant.PLATE_CUTLERY_RACK,
            SyraLorBlocks.Restaurant.CONDIMENT_STATION,
            SyraLorBlocks.Restaurant.BEVERAGE_DISPENSER,
            // Commercial kitchen & prep
            SyraLorBlocks.Restaurant.COMMERCIAL_COFFEE_MACHINE,
            SyraLorBlocks.Restaurant.COMMERCIAL_COOKING_RANGE,
            SyraLorBlocks.Restaurant.COMMERCIAL_GRIDDLE,
            SyraLorBlocks.Restaurant.COMMERCIAL_DEEP_FRYER,
            SyraLorBlocks.Restaurant.COMMERCIAL_PIZZA_OVEN,
            SyraLorBlocks.Restaurant.COMMERCIAL_MICROWAVE,
            SyraLorBlocks.Restaurant.STAINLESS_STEEL_PREP_TABLE,
            SyraLorBlocks.Restaurant.KITCHEN_SINK_STATION,
            SyraLorBlocks.Restaurant.COMMERCIAL_DISHWASHER,
            SyraLorBlocks.Restaurant.CUTTING_BOARD_STATION,
            SyraLorBlocks.Restaurant.COMMERCIAL_REFRIGERATOR,
            SyraLorBlocks.Restaurant.INGREDIENT_STORAGE_SHELF,
            SyraLorBlocks.Restaurant.POT_PAN_RACK,
            SyraLorBlocks.Restaurant.KITCHEN_KNIFE_RACK,
            SyraLorBlocks.Restaurant.SPICE_RACK,
            SyraLorBlocks.Restaurant.DISH_DRYING_RACK,
            SyraLorBlocks.Restaurant.KITCHEN_TRASH_BIN,
            SyraLorBlocks.Restaurant.KITCHEN_EXHAUST_HOOD,
            SyraLorBlocks.Restaurant.KITCHEN_EXHAUST_DUCT,
            SyraLorBlocks.Restaurant.KITCHEN_ORDER_DISPLAY,
            // Shared with other collections
            SyraLorBlocks.FireStation.WALL_CLOCK
    );

    /**
     * Used both in the error message and as the suffix of the translation key
     * "collection.syralor.<id>".
     */
    private final String id;
    /**
     * Kept as a supplier and resolved only in icon(), so creating the enum constants never calls
     * get() on a block supplier; the same holds for the entries until items() runs.
     */
    private final Supplier<? extends class_1935> icon;
    /**
     * Unmodifiable list built by List.of, which throws NullPointerException if any vararg is null.
     * It does not include the icon, so an icon block appears in items() only if it is also listed
     * as an entry.
     */
    private final List<Supplier<? extends class_1935>> entries;
    /**
     * Null until the first successful items() call, then holds the checked list for the life of
     * the constant. Nothing resets it, so a later change in what a supplier returns is not seen.
     */
    private List<class_1792> cachedItems;

    @SafeVarargs
    DecorationCollection(String id, Supplier<? extends class_1935> icon, Supplier<? extends class_1935>... entries) {
        this.id = id;
        this.icon = icon;
        this.entries = List.of(entries);
    }

    public String id() {
        return id;
    }

    public class_2561 title() {
        // For example, BAKERY uses the key "collection.syralor.bakery".
        return class_2561.method_43471("collection.syralor." + id);
    }

    /**
     * Builds a new stack from the supplier's current value on every call, so each caller gets its
     * own stack.
     */
    public class_1799 icon() {
        return new class_1799(icon.get());
    }

    /**
     * On the first call, resolves each entry supplier in order and turns its result into an item
     * with method_8389. An entry that yields class_1802.field_8162, or an item that was already
     * collected, aborts with an IllegalStateException naming the collection id. The cache is
     * assigned only after the loop, so a failed call leaves it null and the next call repeats the
     * whole check.
     */
    public List<class_1792> items() {
        if (cachedItems == null) {
            List<class_1792> items = new ArrayList<>(entries.size());
            for (Supplier<? extends class_1935> entry : entries) {
                class_1792 item = entry.get().method_8389();
                // contains scans the list linearly, so a 50-entry list needs at most 1,225
                // comparisons. For example, entries A, B, A pass A and B and then throw on the
                // third entry.
                if (item == class_1802.field_8162 || items.contains(item)) {
                    throw new IllegalStateException("Invalid or duplicate item in collection " + id);
                }
                items.add(item);
            }
            // List.copyOf returns an unmodifiable list, so callers such as the creative tab cannot
            // change the cache through the returned reference.
            cachedItems = List.copyOf(items);
        }
        return cachedItems;
    }
}
