/*
 * Declares the blocks in the "syralor" namespace and pairs each one with an item under the same
 * id, grouped into six nested holder classes. Each public static field in a holder calls
 * register(id, factory), which queues a block factory in BLOCKS and an item factory in ITEMS. Both
 * factories are lambdas, so no block or item object exists yet at that point. A holder's fields
 * only run when that class is loaded. The outer register() forces loading through the empty
 * initialize() methods, then flushes BLOCKS before ITEMS, because every item factory calls get()
 * on its block's supplier.
 */
package com.syralor.registry;

import com.syralor.block.BakerySignageBlock;
import com.syralor.block.BakeryTrayRackBlock;
import com.syralor.block.BakeryWallToolBlock;
import com.syralor.block.BreadSlicerBlock;
import com.syralor.block.CashRegisterBlock;
import com.syralor.block.CeilingLightBlock;
import com.syralor.block.CommercialPizzaOvenBlock;
import com.syralor.block.ConnectedRestaurantSeatBlock;
import com.syralor.block.DiningTableBlock;
import com.syralor.block.DoughPreparationTableBlock;
import com.syralor.block.ExitSignBlock;
import com.syralor.block.FireAlarmControlPanelBlock;
import com.syralor.block.FireDepartmentSignBlock;
import com.syralor.block.FireDispatchDeskBlock;
import com.syralor.block.FireExtinguisherBlock;
import com.syralor.block.FireIncidentBoardBlock;
import com.syralor.block.FireLockerBenchBlock;
import com.syralor.block.FireRescuePropBlock;
import com.syralor.block.FireRescueRackBlock;
import com.syralor.block.FireStationBlock;
import com.syralor.block.FireStationPoleBlock;
import com.syralor.block.FireWallFixtureBlock;
import com.syralor.block.FloorLightBlock;
import com.syralor.block.FlourSacksBlock;
import com.syralor.block.FluorescentLightBlock;
import com.syralor.block.HoldingCellBedBlock;
import com.syralor.block.IndustrialDoughMixerBlock;
import com.syralor.block.KitchenExhaustDuctBlock;
import com.syralor.block.KitchenExhaustHoodBlock;
import com.syralor.block.KitchenOrderDisplayBlock;
import com.syralor.block.KitchenTrashBinBlock;
import com.syralor.block.ModularDiningTableBlock;
import com.syralor.block.OfficeChairBlock;
import com.syralor.block.OneWayGlassBlock;
import com.syralor.block.OpenSignBlock;
import com.syralor.block.PastryTrayBlock;
import com.syralor.block.PoliceArmoryPropBlock;
import com.syralor.block.PoliceArmoryRackBlock;
import com.syralor.block.PoliceDetentionPropBlock;
import com.syralor.block.PoliceDetentionStructureBlock;
import com.syralor.block.PoliceDispatchBlock;
import com.syralor.block.PoliceEntranceBlock;
import com.syralor.block.PoliceFingerprintBlock;
import com.syralor.block.PoliceHoldingCellDoorBlock;
import com.syralor.block.PoliceInterrogationBlock;
import com.syralor.block.PoliceInterrogationChairBlock;
import com.syralor.block.PoliceInvestigationBoardBlock;
import com.syralor.block.PoliceSecurityCameraBlock;
import com.syralor.block.PoliceSecurityPropBlock;
import com.syralor.block.PoliceWaitingBenchBlock;
import com.syralor.block.PoliceWorkroomBlock;
import com.syralor.block.RefrigeratedDisplayBlock;
import com.syralor.block.RescueStretcherBlock;
import com.syralor.block.RestaurantKitchenBlock;
import com.syralor.block.RestaurantSeatBlock;
import com.syralor.block.RestaurantServiceCounterBlock;
import com.syralor.block.RestaurantServicePropBlock;
import com.syralor.block.RestaurantServiceWallBlock;
import com.syralor.block.RestaurantServingCartBlock;
import com.syralor.block.RestaurantStorageCabinetBlock;
import com.syralor.block.RestaurantStoragePropBlock;
import com.syralor.block.RestaurantStorageWallBlock;
import com.syralor.block.StainlessSteelPrepTableBlock;
import com.syralor.block.SupermarketCheckoutBlock;
import com.syralor.block.SupermarketColdBlock;
import com.syralor.block.SupermarketDairyBlock;
import com.syralor.block.SupermarketDecorationBlock;
import com.syralor.block.SupermarketGondolaBlock;
import com.syralor.block.SupermarketSelfCheckoutBlock;
import com.syralor.block.SupermarketShoppingCartBlock;
import com.syralor.block.SupermarketShoppingPropBlock;
import com.syralor.block.SupermarketStorePropBlock;
import com.syralor.block.SurfaceLightBlock;
import com.syralor.block.TallDecorationBlock;
import com.syralor.block.TrackLightBlock;
import com.syralor.block.UnderCabinetLightBlock;
import com.syralor.block.WallLightBlock;
import com.syralor.block.WideDecorationBlock;
import com.syralor.block.WideTallDecorationBlock;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.function.Supplier;

import net.minecraft.class_1747;
import net.minecraft.class_1748;
import net.minecraft.class_1765;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2323;
import net.minecraft.class_2498;
import net.minecraft.class_4970;
import net.minecraft.class_7924;

/**
 * Central registry for every block of the mod and its matching item. Each block and its item share
 * the same id under the "syralor" namespace.
 */
public final class SyraLorBlocks {
    /**
     * Queue of block factories under the "syralor" namespace. Every register(id, factory) call
     * adds exactly one entry here. The entries reach the game registry only when BLOCKS.register()
     * runs inside register().
     */
    private static final DeferredRegister<class_2248> BLOCKS = DeferredRegister.create("syralor", class_7924.field_41254);
    /**
     * Queue of item factories in the same "syralor" namespace as BLOCKS. Because of this, the item
     * that register(id, factory) queues beside a block carries an identical id. It is flushed by
     * ITEMS.register(), which runs after BLOCKS.register().
     */
    private static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create("syralor", class_7924.field_41197);

    /**
     * The class only holds static state and helpers, so the private constructor keeps it from
     * being instantiated.
     */
    private SyraLorBlocks() {
    }

    /**
     * Must run before any holder field is resolved with get(), because the queued entries only
     * exist in the game registries after the two flush calls at the end of this method.
     */
    public static void register() {
        // Each initialize() body is empty, and the call only serves to load the holder class.
        // Loading runs the holder's static field initializers, which call register(id, factory). A
        // holder that nothing has touched yet would otherwise stay unloaded, and its entries would
        // miss the flush. Entries are queued in call order: Bakery first, then Police,
        // FireStation, Supermarket, Lighting and Restaurant last. This order differs from the
        // order in which the holders appear in the source.
        Bakery.initialize();
        Police.initialize();
        FireStation.initialize();
        Supermarket.initialize();
        Lighting.initialize();
        Restaurant.initialize();
        // All six holders must be loaded before this line, because an entry queued after the flush
        // is not part of it. Blocks are flushed before items because each item factory calls
        // block.get() on the supplier returned by BLOCKS.register.
        BLOCKS.register();
        // Runs the queued item factories. Each one builds its item around the block it was queued
        // with, choosing the item class with the instanceof chain in register(id, factory).
        ITEMS.register();
    }

    /**
     * Queues one block factory and one item factory under the same id and returns only the block's
     * supplier. The RegistrySupplier that ITEMS.register returns is not stored anywhere in this
     * class. T is the declared type of the holder field, which can be wider than the class the
     * factory builds: Lighting.LED_CEILING_PANEL is typed CeilingLightBlock while its factory
     * returns a SurfaceLightBlock. Ids must be unique across all holders, because every holder
     * registers into the one shared namespace.
     */
    private static <T extends class_2248> RegistrySupplier<T> register(String id, Supplier<T> factory) {
        // The factory is not invoked here. BLOCKS calls it during its flush, so the block object
        // is constructed at that time, together with the property chain built inside the lambda.
        RegistrySupplier<T> block = BLOCKS.register(id, factory);
        // Doors get a two-block-high item, holding cell beds a bed item, everything else a plain block item
        ITEMS.register(id, () -> block.get() instanceof class_2323
                ? new class_1765(block.get(), new class_1792.class_1793())
                : block.get() instanceof HoldingCellBedBlock
                ? new class_1748(block.get(), new class_1792.class_1793())
                : new class_1747(block.get(), new class_1792.class_1793()));
        // The instanceof tests above run only when ITEMS invokes the item factory, and the
        // class_2323 test is checked first. For example, holding_cell_bed builds a
        // HoldingCellBedBlock, so it reaches the second branch and gets a class_1748.
        // cash_register matches neither test and falls through to a class_1747. Each branch passes
        // its own new class_1792.class_1793 to the item.
        return block;
    }

    /**
     * Holds dining, kitchen, service and storage entries. Nearly all of them take one of two
     * shared property sets, woodProperties() or metalProperties(). That choice is fixed per entry
     * here and is not derived from the Design value. For example, CUSHIONED_DINING_CHAIR uses wood
     * while DINER_CHAIR uses metal.
     */
    public static final class Restaurant {
        /**
         * The three DiningTableBlock entries differ inside the block only by their Design value.
         * HIGH_BAR_TABLE is the one among them that takes metalProperties().
         */
        public static final RegistrySupplier<DiningTableBlock> SQUARE_DINING_TABLE = SyraLorBlocks.register("square_dining_table", () -> new DiningTableBlock(DiningTableBlock.Design.SQUARE, woodProperties()));
        public static final RegistrySupplier<DiningTableBlock> ROUND_CAFE_TABLE = SyraLorBlocks.register("round_cafe_table", () -> new DiningTableBlock(DiningTableBlock.Design.CAFE, woodProperties()));
        public static final RegistrySupplier<DiningTableBlock> HIGH_BAR_TABLE = SyraLorBlocks.register("high_bar_table", () -> new DiningTableBlock(DiningTableBlock.Design.BAR, metalProperties()));
        /**
         * The four ModularDiningTableBlock entries pass no Design value, only a property set. The
         * wooden and tablecloth tables take wood, while the industrial and diner tables take
         * metal. The industrial and diner blocks are therefore built from identical constructor
         * arguments and differ only by id.
         */
        public static final RegistrySupplier<ModularDiningTableBlock> WOODEN_MODULAR_TABLE = SyraLorBlocks.register("wooden_modular_table", () -> new ModularDiningTableBlock(woodProperties()));
        public static final RegistrySupplier<ModularDiningTableBlock> INDUSTRIAL_MODULAR_TABLE = SyraLorBlocks.register("industrial_modular_table", () -> new ModularDiningTableBlock(metalProperties()));
        public static final RegistrySupplier<ModularDiningTableBlock> DINER_MODULAR_TABLE = SyraLorBlocks.register("diner_modular_table", () -> new ModularDiningTableBlock(metalProperties()));
        public static final RegistrySupplier<ModularDiningTableBlock> TABLECLOTH_MODULAR_TABLE = SyraLorBlocks.register("tablecloth_modular_table", () -> new ModularDiningTableBlock(woodProperties()));

        /**
         * Each RestaurantSeatBlock.Design value is used once. The property set follows the entry,
         * not the enum: WOODEN, CUSHIONED and BAR_CHAIR take wood, while MODERN, DINER and
         * BAR_STOOL take metal.
         */
        public static final RegistrySupplier<RestaurantSeatBlock> WOODEN_DINING_CHAIR = SyraLorBlocks.register("wooden_dining_chair", () -> new RestaurantSeatBlock(RestaurantSeatBlock.Design.WOODEN, woodProperties()));
        public static final RegistrySupplier<RestaurantSeatBlock> MODERN_DINING_CHAIR = SyraLorBlocks.register("modern_dining_chair", () -> new RestaurantSeatBlock(RestaurantSeatBlock.Design.MODERN, metalProperties()));
        public static final RegistrySupplier<RestaurantSeatBlock> CUSHIONED_DINING_CHAIR = SyraLorBlocks.register("cushioned_dining_chair", () -> new RestaurantSeatBlock(RestaurantSeatBlock.Design.CUSHIONED, woodProperties()));
        public static final RegistrySupplier<RestaurantSeatBlock> DINER_CHAIR = SyraLorBlocks.register("diner_chair", () -> new RestaurantSeatBlock(RestaurantSeatBlock.Design.DINER, metalProperties()));
        public static final RegistrySupplier<RestaurantSeatBlock> INDUSTRIAL_BAR_STOOL = SyraLorBlocks.register("industrial_bar_stool", () -> new RestaurantSeatBlock(RestaurantSeatBlock.Design.BAR_STOOL, metalProperties()));
        public static final RegistrySupplier<RestaurantSeatBlock> CUSHIONED_BAR_CHAIR = SyraLorBlocks.register("cushioned_bar_chair", () -> new RestaurantSeatBlock(RestaurantSeatBlock.Design.BAR_CHAIR, woodProperties()));
        /**
         * These three entries build ConnectedRestaurantSeatBlock but still pass
         * RestaurantSeatBlock.Design values, so the connected class takes the base class's design
         * enum. DINER_BOOTH_SEAT is on metal, while MODERN_BOOTH_SEAT and WOODEN_DINING_BENCH are
         * on wood.
         */
        public static final RegistrySupplier<ConnectedRestaurantSeatBlock> DINER_BOOTH_SEAT = SyraLorBlocks.register("diner_booth_seat", () -> new ConnectedRestaurantSeatBlock(RestaurantSeatBlock.Design.DINER_BOOTH, metalProperties()));
        public static final RegistrySupplier<ConnectedRestaurantSeatBlock> MODERN_BOOTH_SEAT = SyraLorBlocks.register("modern_booth_seat", () -> new ConnectedRestaurantSeatBlock(RestaurantSeatBlock.Design.MODERN_BOOTH, woodProperties()));
        public static final RegistrySupplier<ConnectedRestaurantSeatBlock> WOODEN_DINING_BENCH = SyraLorBlocks.register("wooden_dining_bench", () -> new ConnectedRestaurantSeatBlock(RestaurantSeatBlock.Design.BENCH, woodProperties()));

        /**
         * Four of these kitchen entries reuse RestaurantKitchenBlock and choose an Equipment
         * value: RANGE, FRYER, GRIDDLE and SINK. The hood, the duct and the prep table are built
         * from their own classes instead. All kitchen entries take metalProperties().
         */
        public static final RegistrySupplier<RestaurantKitchenBlock> COMMERCIAL_COOKING_RANGE = SyraLorBlocks.register("commercial_cooking_range", () -> new RestaurantKitchenBlock(RestaurantKitchenBlock.Equipment.RANGE, metalProperties()));
        public static final RegistrySupplier<KitchenExhaustHoodBlock> KITCHEN_EXHAUST_HOOD = SyraLorBlocks.register("kitchen_exhaust_hood", () -> new KitchenExhaustHoodBlock(metalProperties()));
        public static final RegistrySupplier<KitchenExhaustDuctBlock> KITCHEN_EXHAUST_DUCT = SyraLorBlocks.register("kitchen_exhaust_duct", () -> new KitchenExhaustDuctBlock(metalProperties()));
        public static final RegistrySupplier<RestaurantKitchenBlock> COMMERCIAL_DEEP_FRYER = SyraLorBlocks.register("commercial_deep_fryer", () -> new RestaurantKitchenBlock(RestaurantKitchenBlock.Equipment.FRYER, metalProperties()));
        public static final RegistrySupplier<RestaurantKitchenBlock> COMMERCIAL_GRIDDLE = SyraLorBlocks.register("commercial_griddle", () -> new RestaurantKitchenBlock(RestaurantKitchenBlock.Equipment.GRIDDLE, metalProperties()));
        /**
         * The field is typed RestaurantKitchenBlock although the factory builds a
         * StainlessSteelPrepTableBlock. This compiles only because StainlessSteelPrepTableBlock is
         * a subtype, and readers of the field see the wider type. No Equipment value is passed
         * here, unlike the RestaurantKitchenBlock entries around it.
         */
        public static final RegistrySupplier<RestaurantKitchenBlock> STAINLESS_STEEL_PREP_TABLE = SyraLorBlocks.register("stainless_steel_prep_table", () -> new StainlessSteelPrepTableBlock(metalProperties()));
        public static final RegistrySupplier<RestaurantKitchenBlock> KITCHEN_SINK_STATION = SyraLorBlocks.register("kitchen_sink_station", () -> new RestaurantKitchenBlock(RestaurantKitchenBlock.Equipment.SINK, metalProperties()));

        /**
         * Among the service entries, RESTAURANT_SERVICE_COUNTER, CONDIMENT_STATION and
         * RESTAURANT_MENU_BOARD take wood properties, and the rest take metal.
         */
        public static final RegistrySupplier<RestaurantServiceCounterBlock> RESTAURANT_SERVICE_COUNTER = SyraLorBlocks.register("restaurant_service_counter", () -> new RestaurantServiceCounterBlock(woodProperties()));
        public static final RegistrySupplier<RestaurantServicePropBlock> FOOD_PICKUP_COUNTER = SyraLorBlocks.register("food_pickup_counter", () -> new RestaurantServicePropBlock(RestaurantServicePropBlock.Design.PICKUP_COUNTER, metalProperties()));
        public static final RegistrySupplier<RestaurantServicePropBlock> RESTAURANT_POS_TERMINAL = SyraLorBlocks.register("restaurant_pos_terminal", () -> new RestaurantServicePropBlock(RestaurantServicePropBlock.Design.POS_TERMINAL, metalProperties()));
        public static final RegistrySupplier<RestaurantServingCartBlock> RESTAURANT_SERVING_CART = SyraLorBlocks.register("restaurant_serving_cart", () -> new RestaurantServingCartBlock(metalProperties()));
        /**
         * PLATE_CUTLERY_RACK uses RestaurantServiceWallBlock with that class's own Design enum. It
         * is a different class from the RestaurantServicePropBlock entries on either side.
         */
        public static final RegistrySupplier<RestaurantServiceWallBlock> PLATE_CUTLERY_RACK = SyraLorBlocks.register("plate_cutlery_rack", () -> new RestaurantServiceWallBlock(RestaurantServiceWallBlock.Design.PLATE_CUTLERY_RACK, metalProperties()));
        public static final RegistrySupplier<RestaurantServicePropBlock> BEVERAGE_DISPENSER = SyraLorBlocks.register("beverage_dispenser", () -> new RestaurantServicePropBlock(RestaurantServicePropBlock.Design.BEVERAGE_DISPENSER, metalProperties()));
        public static final RegistrySupplier<RestaurantServicePropBlock> CONDIMENT_STATION = SyraLorBlocks.register("condiment_station", () -> new RestaurantServicePropBlock(RestaurantServicePropBlock.Design.CONDIMENT_STATION, woodProperties()));
        public static final RegistrySupplier<RestaurantServicePropBlock> COMMERCIAL_COFFEE_MACHINE = SyraLorBlocks.register("commercial_coffee_machine", () -> new RestaurantServicePropBlock(RestaurantServicePropBlock.Design.COFFEE_MACHINE, metalProperties()));
        /**
         * KITCHEN_ORDER_DISPLAY has a dedicated class with no Design argument, although it sits
         * among the service props.
         */
        public static final RegistrySupplier<KitchenOrderDisplayBlock> KITCHEN_ORDER_DISPLAY = SyraLorBlocks.register("kitchen_order_display", () -> new KitchenOrderDisplayBlock(metalProperties()));
        public static final RegistrySupplier<RestaurantServicePropBlock> RESTAURANT_MENU_BOARD = SyraLorBlocks.register("restaurant_menu_board", () -> new RestaurantServicePropBlock(RestaurantServicePropBlock.Design.MENU_BOARD, woodProperties()));

        /**
         * COMMERCIAL_REFRIGERATOR and INGREDIENT_STORAGE_SHELF share RestaurantStorageCabinetBlock
         * and differ only by Design: REFRIGERATOR versus PANTRY.
         */
        public static final RegistrySupplier<RestaurantStorageCabinetBlock> COMMERCIAL_REFRIGERATOR = SyraLorBlocks.register("commercial_refrigerator", () -> new RestaurantStorageCabinetBlock(RestaurantStorageCabinetBlock.Design.REFRIGERATOR, metalProperties()));
        public static final RegistrySupplier<RestaurantStorageCabinetBlock> INGREDIENT_STORAGE_SHELF = SyraLorBlocks.register("ingredient_storage_shelf", () -> new RestaurantStorageCabinetBlock(RestaurantStorageCabinetBlock.Design.PANTRY, metalProperties()));
        /**
         * The wall storage racks (COOKWARE, KNIVES and, further down, SPICES) share
         * RestaurantStorageWallBlock and metal properties. The chosen enum value is their only
         * difference.
         */
        public static final RegistrySupplier<RestaurantStorageWallBlock> POT_PAN_RACK = SyraLorBlocks.register("pot_pan_rack", () -> new RestaurantStorageWallBlock(RestaurantStorageWallBlock.Design.COOKWARE, metalProperties()));
        public static final RegistrySupplier<RestaurantStorageWallBlock> KITCHEN_KNIFE_RACK = SyraLorBlocks.register("kitchen_knife_rack", () -> new RestaurantStorageWallBlock(RestaurantStorageWallBlock.Design.KNIVES, metalProperties()));
        public static final RegistrySupplier<RestaurantStoragePropBlock> COMMERCIAL_DISHWASHER = SyraLorBlocks.register("commercial_dishwasher", () -> new RestaurantStoragePropBlock(RestaurantStoragePropBlock.Design.DISHWASHER, metalProperties()));
        public static final RegistrySupplier<RestaurantStoragePropBlock> COMMERCIAL_MICROWAVE = SyraLorBlocks.register("commercial_microwave", () -> new RestaurantStoragePropBlock(RestaurantStoragePropBlock.Design.MICROWAVE, metalProperties()));
        /**
         * COMMERCIAL_PIZZA_OVEN takes no Design value, unlike the RestaurantStoragePropBlock
         * entries beside it.
         */
        public static final RegistrySupplier<CommercialPizzaOvenBlock> COMMERCIAL_PIZZA_OVEN = SyraLorBlocks.register("commercial_pizza_oven", () -> new CommercialPizzaOvenBlock(metalProperties()));

        /**
         * CUTTING_BOARD_STATION is the only storage entry on woodProperties(). Every other prop,
         * rack and cabinet in this group takes metal.
         */
        public static final RegistrySupplier<RestaurantStoragePropBlock> CUTTING_BOARD_STATION = SyraLorBlocks.register("cutting_board_station", () -> new RestaurantStoragePropBlock(RestaurantStoragePropBlock.Design.CUTTING_BOARD, woodProperties()));
        public static final RegistrySupplier<RestaurantStorageWallBlock> SPICE_RACK = SyraLorBlocks.register("spice_rack", () -> new RestaurantStorageWallBlock(RestaurantStorageWallBlock.Design.SPICES, metalProperties()));
        /**
         * KITCHEN_TRASH_BIN uses its own class, while DISH_DRYING_RACK goes back to
         * RestaurantStoragePropBlock with Design.DRYING_RACK.
         */
        public static final RegistrySupplier<KitchenTrashBinBlock> KITCHEN_TRASH_BIN = SyraLorBlocks.register("kitchen_trash_bin", () -> new KitchenTrashBinBlock(metalProperties()));
        public static final RegistrySupplier<RestaurantStoragePropBlock> DISH_DRYING_RACK = SyraLorBlocks.register("dish_drying_rack", () -> new RestaurantStoragePropBlock(RestaurantStoragePropBlock.Design.DRYING_RACK, metalProperties()));

        /**
         * Builds the shared wood set: 1.5f goes to method_9632 and class_2498.field_11547 goes to
         * method_9626, followed by method_22488(). It is called inside each factory lambda, so it
         * runs when BLOCKS builds the block, not when the field initializes.
         * Supermarket.produceProperties() builds the same chain, and several Bakery entries write
         * it inline.
         */
        private static class_4970.class_2251 woodProperties() {
            return class_4970.class_2251.method_9637().method_9632(1.5f).method_9626(class_2498.field_11547).method_22488();
        }

        /**
         * Like woodProperties() but with 2.0f and class_2498.field_11533.
         * Police.entranceProperties(), Supermarket.shelfProperties() and
         * FireStation.equipmentProperties() build the identical chain. Editing this method does
         * not change those three.
         */
        private static class_4970.class_2251 metalProperties() {
            return class_4970.class_2251.method_9637().method_9632(2.0f).method_9626(class_2498.field_11533).method_22488();
        }

        /**
         * Holder only, never instantiated.
         */
        private Restaurant() {
        }

        /**
         * Has no body. Calling it from SyraLorBlocks.register() loads this class, and loading runs
         * the field initializers above, which queue every restaurant entry. This holder is loaded
         * last of the six.
         */
        private static void initialize() {
        }
    }

    /**
     * Mixes named property helpers with property chains written inline, and the inline chains
     * repeat helper values. For example, INDUSTRIAL_OVEN and INDUSTRIAL_DOUGH_MIXER write the
     * 3.0f/field_11533 chain that refrigeratedDisplayProperties() returns. Most ids carry a
     * "bakery_" prefix, but cash_register, bread_shelf, croissant_tray and others do not. They
     * still share the single "syralor" namespace, so each id on its own must stay unique.
     */
    public static final class Bakery {
        /**
         * These three entries use the general WideDecorationBlock, TallDecorationBlock and
         * WideTallDecorationBlock classes rather than bakery-specific ones. DISPLAY_COUNTER and
         * BREAD_SHELF use the 1.5f/field_11547 chain that Restaurant.woodProperties() also builds.
         */
        public static final RegistrySupplier<WideDecorationBlock> DISPLAY_COUNTER = SyraLorBlocks.register("bakery_display_counter", () -> new WideDecorationBlock(class_4970.class_2251.method_9637().method_9632(1.5f).method_9626(class_2498.field_11547).method_22488()));
        public static final RegistrySupplier<TallDecorationBlock> BREAD_SHELF = SyraLorBlocks.register("bread_shelf", () -> new TallDecorationBlock(class_4970.class_2251.method_9637().method_9632(1.5f).method_9626(class_2498.field_11547).method_22488()));
        public static final RegistrySupplier<WideTallDecorationBlock> INDUSTRIAL_OVEN = SyraLorBlocks.register("industrial_bakery_oven", () -> new WideTallDecorationBlock(class_4970.class_2251.method_9637().method_9632(3.0f).method_9626(class_2498.field_11533).method_22488()));
        /**
         * CASH_REGISTER pairs 1.0f with field_11533. No bakery helper returns that combination:
         * signageProperties() and wallToolProperties() use 1.0f but with field_11547.
         */
        public static final RegistrySupplier<CashRegisterBlock> CASH_REGISTER = SyraLorBlocks.register("cash_register", () -> new CashRegisterBlock(class_4970.class_2251.method_9637().method_9632(1.0f).method_9626(class_2498.field_11533).method_22488()));
        public static final RegistrySupplier<DoughPreparationTableBlock> DOUGH_PREPARATION_TABLE = SyraLorBlocks.register("dough_preparation_table", () -> new DoughPreparationTableBlock(class_4970.class_2251.method_9637().method_9632(1.5f).method_9626(class_2498.field_11547).method_22488()));
        /**
         * The three flour entries share flourSackProperties() and differ only by Arrangement:
         * SMALL, STACKED or PILE.
         */
        public static final RegistrySupplier<FlourSacksBlock> FLOUR_SACKS_SMALL = SyraLorBlocks.register("flour_sacks_small", () -> new FlourSacksBlock(FlourSacksBlock.Arrangement.SMALL, flourSackProperties()));
        public static final RegistrySupplier<FlourSacksBlock> FLOUR_SACKS_STACKED = SyraLorBlocks.register("flour_sacks_stacked", () -> new FlourSacksBlock(FlourSacksBlock.Arrangement.STACKED, flourSackProperties()));
        public static final RegistrySupplier<FlourSacksBlock> FLOUR_SACKS_PILE = SyraLorBlocks.register("flour_sacks_pile", () -> new FlourSacksBlock(FlourSacksBlock.Arrangement.PILE, flourSackProperties()));
        /**
         * The four trays differ only by Variant. EMPTY_BAKING_TRAY is still a PastryTrayBlock,
         * just constructed with Variant.EMPTY.
         */
        public static final RegistrySupplier<PastryTrayBlock> CROISSANT_TRAY = SyraLorBlocks.register("croissant_tray", () -> new PastryTrayBlock(PastryTrayBlock.Variant.CROISSANT, pastryTrayProperties()));
        public static final RegistrySupplier<PastryTrayBlock> COOKIE_TRAY = SyraLorBlocks.register("cookie_tray", () -> new PastryTrayBlock(PastryTrayBlock.Variant.COOKIE, pastryTrayProperties()));
        public static final RegistrySupplier<PastryTrayBlock> BREAD_ROLLS_TRAY = SyraLorBlocks.register("bread_rolls_tray", () -> new PastryTrayBlock(PastryTrayBlock.Variant.BREAD_ROLLS, pastryTrayProperties()));
        public static final RegistrySupplier<PastryTrayBlock> EMPTY_BAKING_TRAY = SyraLorBlocks.register("empty_baking_tray", () -> new PastryTrayBlock(PastryTrayBlock.Variant.EMPTY, pastryTrayProperties()));
        /**
         * INDUSTRIAL_DOUGH_MIXER writes the 3.0f/field_11533 chain inline, matching
         * INDUSTRIAL_OVEN and refrigeratedDisplayProperties().
         */
        public static final RegistrySupplier<IndustrialDoughMixerBlock> INDUSTRIAL_DOUGH_MIXER = SyraLorBlocks.register("industrial_dough_mixer", () -> new IndustrialDoughMixerBlock(class_4970.class_2251.method_9637().method_9632(3.0f).method_9626(class_2498.field_11533).method_22488()));
        /**
         * All five signs share signageProperties() and choose their form through
         * BakerySignageBlock.Variant. Their "bakery_" ids keep them apart from Restaurant's
         * restaurant_menu_board.
         */
        public static final RegistrySupplier<BakerySignageBlock> HANGING_SHOP_SIGN = SyraLorBlocks.register("bakery_hanging_shop_sign", () -> new BakerySignageBlock(BakerySignageBlock.Variant.HANGING_SHOP, signageProperties()));
        public static final RegistrySupplier<BakerySignageBlock> WALL_SHOP_SIGN = SyraLorBlocks.register("bakery_wall_shop_sign", () -> new BakerySignageBlock(BakerySignageBlock.Variant.WALL_SHOP, signageProperties()));
        public static final RegistrySupplier<BakerySignageBlock> WALL_MENU_BOARD = SyraLorBlocks.register("bakery_menu_board_wall", () -> new BakerySignageBlock(BakerySignageBlock.Variant.WALL_MENU, signageProperties()));
        public static final RegistrySupplier<BakerySignageBlock> DAILY_SPECIAL_BOARD = SyraLorBlocks.register("bakery_daily_special_board", () -> new BakerySignageBlock(BakerySignageBlock.Variant.DAILY_SPECIAL, signageProperties()));
        public static final RegistrySupplier<BakerySignageBlock> SIDEWALK_MENU_BOARD = SyraLorBlocks.register("bakery_sidewalk_menu_board", () -> new BakerySignageBlock(BakerySignageBlock.Variant.SIDEWALK_MENU, signageProperties()));
        /**
         * The two racks differ only by Variant (EMPTY or BAKED), and both take
         * trayRackProperties().
         */
        public static final RegistrySupplier<BakeryTrayRackBlock> TRAY_RACK_EMPTY = SyraLorBlocks.register("bakery_tray_rack_empty", () -> new BakeryTrayRackBlock(BakeryTrayRackBlock.Variant.EMPTY, trayRackProperties()));
        public static final RegistrySupplier<BakeryTrayRackBlock> TRAY_RACK_BAKED = SyraLorBlocks.register("bakery_tray_rack_baked", () -> new BakeryTrayRackBlock(BakeryTrayRackBlock.Variant.BAKED, trayRackProperties()));
        /**
         * The cake and pastry displays differ only by Variant, and both take
         * refrigeratedDisplayProperties().
         */
        public static final RegistrySupplier<RefrigeratedDisplayBlock> REFRIGERATED_CAKE_DISPLAY = SyraLorBlocks.register("refrigerated_cake_display", () -> new RefrigeratedDisplayBlock(RefrigeratedDisplayBlock.Variant.CAKE, refrigeratedDisplayProperties()));
        public static final RegistrySupplier<RefrigeratedDisplayBlock> REFRIGERATED_PASTRY_DISPLAY = SyraLorBlocks.register("refrigerated_pastry_display", () -> new RefrigeratedDisplayBlock(RefrigeratedDisplayBlock.Variant.PASTRY, refrigeratedDisplayProperties()));
        /**
         * Each of the three wall racks picks a BakeryWallToolBlock.Tool value: BREAD_PEEL, UTENSIL
         * or ROLLING_PIN.
         */
        public static final RegistrySupplier<BakeryWallToolBlock> BREAD_PEEL_RACK = SyraLorBlocks.register("bakery_bread_peel_rack", () -> new BakeryWallToolBlock(BakeryWallToolBlock.Tool.BREAD_PEEL, wallToolProperties()));
        public static final RegistrySupplier<BakeryWallToolBlock> UTENSIL_WALL_RACK = SyraLorBlocks.register("bakery_utensil_wall_rack", () -> new BakeryWallToolBlock(BakeryWallToolBlock.Tool.UTENSIL, wallToolProperties()));
        public static final RegistrySupplier<BakeryWallToolBlock> ROLLING_PIN_RACK = SyraLorBlocks.register("bakery_rolling_pin_rack", () -> new BakeryWallToolBlock(BakeryWallToolBlock.Tool.ROLLING_PIN, wallToolProperties()));
        /**
         * BREAD_SLICER writes 2.5f with field_11533 inline, which is the same chain
         * trayRackProperties() returns.
         */
        public static final RegistrySupplier<BreadSlicerBlock> BREAD_SLICER = SyraLorBlocks.register("bakery_bread_slicer", () -> new BreadSlicerBlock(class_4970.class_2251.method_9637().method_9632(2.5f).method_9626(class_2498.field_11533).method_22488()));

        /**
         * Returns 1.0f with field_11547, the same chain as signageProperties(). Because they are
         * separate methods, editing one leaves the other group unchanged.
         */
        private static class_4970.class_2251 wallToolProperties() {
            return class_4970.class_2251.method_9637().method_9632(1.0f).method_9626(class_2498.field_11547).method_22488();
        }

        /**
         * Returns 3.0f with field_11533, the largest value passed to method_9632 in this file. The
         * oven and mixer entries use the same value in their inline chains.
         */
        private static class_4970.class_2251 refrigeratedDisplayProperties() {
            return class_4970.class_2251.method_9637().method_9632(3.0f).method_9626(class_2498.field_11533).method_22488();
        }

        /**
         * Returns 2.5f with field_11533, used by both tray racks. BREAD_SLICER repeats the same
         * numbers inline.
         */
        private static class_4970.class_2251 trayRackProperties() {
            return class_4970.class_2251.method_9637().method_9632(2.5f).method_9626(class_2498.field_11533).method_22488();
        }

        /**
         * Returns 1.0f with field_11547 for the five BakerySignageBlock entries.
         */
        private static class_4970.class_2251 signageProperties() {
            return class_4970.class_2251.method_9637().method_9632(1.0f).method_9626(class_2498.field_11547).method_22488();
        }

        /**
         * Returns 0.6f with field_11533. This is the smallest number passed to method_9632 by any
         * Bakery entry.
         */
        private static class_4970.class_2251 pastryTrayProperties() {
            return class_4970.class_2251.method_9637().method_9632(0.6f).method_9626(class_2498.field_11533).method_22488();
        }

        /**
         * Returns 0.8f with class_2498.field_11543. The flour entries are the only ones in this
         * file that use that constant.
         */
        private static class_4970.class_2251 flourSackProperties() {
            return class_4970.class_2251.method_9637().method_9632(0.8f).method_9626(class_2498.field_11543).method_22488();
        }

        /**
         * Holder only, never instantiated.
         */
        private Bakery() {
        }

        /**
         * Has no body. It is the first of the six initialize() calls in SyraLorBlocks.register(),
         * so the bakery entries are queued before all others.
         */
        private static void initialize() {
        }
    }

    /**
     * Nearly every police entry takes entranceProperties(), including entries unrelated to an
     * entrance such as holding_cell_bed and rifle_rack. LOCKERS, the two glass entries and
     * MUGSHOT_HEIGHT_CHART build their chains inline instead. The constant name DEPARTMENT_SIGN
     * also appears in FireStation, but the ids differ ("police_department_sign" and
     * "fire_department_sign"), so the two do not collide.
     */
    public static final class Police {
        /**
         * The reception desk and the department sign share PoliceEntranceBlock, and their Variant
         * value is the only difference between them.
         */
        public static final RegistrySupplier<PoliceEntranceBlock> RECEPTION_DESK = SyraLorBlocks.register("police_reception_desk", () -> new PoliceEntranceBlock(PoliceEntranceBlock.Variant.RECEPTION_DESK, entranceProperties()));
        public static final RegistrySupplier<PoliceEntranceBlock> DEPARTMENT_SIGN = SyraLorBlocks.register("police_department_sign", () -> new PoliceEntranceBlock(PoliceEntranceBlock.Variant.DEPARTMENT_SIGN, entranceProperties()));
        public static final RegistrySupplier<PoliceWaitingBenchBlock> WAITING_BENCH = SyraLorBlocks.register("waiting_area_bench", () -> new PoliceWaitingBenchBlock(entranceProperties()));
        public static final RegistrySupplier<PoliceDispatchBlock> DISPATCH_CONSOLE = SyraLorBlocks.register("police_dispatch_console", () -> new PoliceDispatchBlock(entranceProperties()));
        public static final RegistrySupplier<PoliceWorkroomBlock> EVIDENCE_STORAGE_SHELF = SyraLorBlocks.register("police_evidence_storage_shelf", () -> new PoliceWorkroomBlock(PoliceWorkroomBlock.Variant.EVIDENCE, entranceProperties()));
        /**
         * The ids office_chair and blue_chair have no "police_" prefix even though they are
         * registered from this holder. Any new id must avoid them across all holders.
         */
        public static final RegistrySupplier<OfficeChairBlock> OFFICE_CHAIR = SyraLorBlocks.register("office_chair", () -> new OfficeChairBlock(entranceProperties()));
        public static final RegistrySupplier<PoliceInvestigationBoardBlock> INVESTIGATION_BOARD = SyraLorBlocks.register("police_investigation_board", () -> new PoliceInvestigationBoardBlock(entranceProperties()));
        public static final RegistrySupplier<PoliceInterrogationBlock> INTERROGATION_TABLE = SyraLorBlocks.register("police_interrogation_table", () -> new PoliceInterrogationBlock(entranceProperties()));
        public static final RegistrySupplier<PoliceFingerprintBlock> FINGERPRINT_STATION = SyraLorBlocks.register("police_fingerprint_station", () -> new PoliceFingerprintBlock(entranceProperties()));
        public static final RegistrySupplier<PoliceInterrogationChairBlock> BLUE_CHAIR = SyraLorBlocks.register("blue_chair", () -> new PoliceInterrogationChairBlock(entranceProperties()));
        /**
         * HOLDING_CELL_BARS and LOCKERS share PoliceSecurityPropBlock and choose BARS or LOCKERS
         * through Variant.
         */
        public static final RegistrySupplier<PoliceSecurityPropBlock> HOLDING_CELL_BARS = SyraLorBlocks.register("holding_cell_bars", () -> new PoliceSecurityPropBlock(PoliceSecurityPropBlock.Variant.BARS, entranceProperties()));
        /**
         * The item chosen in register(id, factory) depends on whether PoliceHoldingCellDoorBlock
         * is a class_2323. If it is, the door gets a class_1765; otherwise it gets a class_1747.
         */
        public static final RegistrySupplier<PoliceHoldingCellDoorBlock> HOLDING_CELL_DOOR = SyraLorBlocks.register("holding_cell_door", () -> new PoliceHoldingCellDoorBlock(entranceProperties()));
        public static final RegistrySupplier<PoliceSecurityCameraBlock> SECURITY_CAMERA = SyraLorBlocks.register("security_camera", () -> new PoliceSecurityCameraBlock(entranceProperties()));
        public static final RegistrySupplier<PoliceSecurityPropBlock> LOCKERS = SyraLorBlocks.register("lockers", () -> new PoliceSecurityPropBlock(PoliceSecurityPropBlock.Variant.LOCKERS, class_4970.class_2251.method_9637().method_9632(2.0f).method_9626(class_2498.field_11533)));
        /**
         * HOLDING_CELL_BED is the only entry in the file that the HoldingCellBedBlock test in
         * register(id, factory) matches. Its item is therefore a class_1748 rather than a
         * class_1747.
         */
        public static final RegistrySupplier<HoldingCellBedBlock> HOLDING_CELL_BED = SyraLorBlocks.register("holding_cell_bed", () -> new HoldingCellBedBlock(entranceProperties()));
        /**
         * HOLDING_CELL_TOILET and ONE_WAY_OBSERVATION_GLASS share PoliceDetentionPropBlock. Only
         * the glass uses its own inline chain: 0.5f with class_2498.field_11537.
         */
        public static final RegistrySupplier<PoliceDetentionPropBlock> HOLDING_CELL_TOILET = SyraLorBlocks.register("holding_cell_toilet", () -> new PoliceDetentionPropBlock(PoliceDetentionPropBlock.Prop.TOILET_SINK, entranceProperties()));
        public static final RegistrySupplier<PoliceDetentionPropBlock> ONE_WAY_OBSERVATION_GLASS = SyraLorBlocks.register("one_way_observation_glass", () -> new PoliceDetentionPropBlock(PoliceDetentionPropBlock.Prop.GLASS, class_4970.class_2251.method_9637().method_9632(0.5f).method_9626(class_2498.field_11537).method_22488()));
        /**
         * Starts from the same 0.5f/field_11537 chain as the observation glass, then adds four
         * predicates via method_26245, method_26243, method_26236 and method_26235. Each predicate
         * ignores its state, level and pos arguments (and type, in the last one) and returns
         * false, so the answer is the same at every position.
         */
        public static final RegistrySupplier<OneWayGlassBlock> ONE_WAY_GLASS_BLOCK = SyraLorBlocks.register("one_way_glass_block", () -> new OneWayGlassBlock(class_4970.class_2251.method_9637().method_9632(0.5f).method_9626(class_2498.field_11537).method_22488().method_26245((state, level, pos) -> false).method_26243((state, level, pos) -> false).method_26236((state, level, pos) -> false).method_26235((state, level, pos, type) -> false)));
        /**
         * MUGSHOT_HEIGHT_CHART and BOOKING_CAMERA share PoliceDetentionStructureBlock but not
         * their properties. The chart passes 1.0f inline, while the camera takes
         * entranceProperties() with 2.0f.
         */
        public static final RegistrySupplier<PoliceDetentionStructureBlock> MUGSHOT_HEIGHT_CHART = SyraLorBlocks.register("police_mugshot_height_chart", () -> new PoliceDetentionStructureBlock(PoliceDetentionStructureBlock.Structure.CHART, class_4970.class_2251.method_9637().method_9632(1.0f).method_9626(class_2498.field_11533).method_22488()));
        public static final RegistrySupplier<PoliceDetentionStructureBlock> BOOKING_CAMERA = SyraLorBlocks.register("booking_camera", () -> new PoliceDetentionStructureBlock(PoliceDetentionStructureBlock.Structure.CAMERA, entranceProperties()));
        /**
         * The armory entries alternate between two classes. RADIO and PISTOL are values of
         * PoliceArmoryPropBlock.Prop, while EQUIPMENT and RIFLE are values of
         * PoliceArmoryRackBlock.Rack.
         */
        public static final RegistrySupplier<PoliceArmoryPropBlock> RADIO_CHARGING_STATION = SyraLorBlocks.register("radio_charging_station", () -> new PoliceArmoryPropBlock(PoliceArmoryPropBlock.Prop.RADIO, entranceProperties()));
        public static final RegistrySupplier<PoliceArmoryRackBlock> EQUIPMENT_RACK = SyraLorBlocks.register("police_equipment_rack", () -> new PoliceArmoryRackBlock(PoliceArmoryRackBlock.Rack.EQUIPMENT, entranceProperties()));
        public static final RegistrySupplier<PoliceArmoryPropBlock> PISTOL_RACK = SyraLorBlocks.register("pistol_rack", () -> new PoliceArmoryPropBlock(PoliceArmoryPropBlock.Prop.PISTOL, entranceProperties()));
        public static final RegistrySupplier<PoliceArmoryRackBlock> RIFLE_RACK = SyraLorBlocks.register("rifle_rack", () -> new PoliceArmoryRackBlock(PoliceArmoryRackBlock.Rack.RIFLE, entranceProperties()));

        /**
         * Returns 2.0f with field_11533. Despite the name, it serves as the default set for the
         * whole police holder.
         */
        private static class_4970.class_2251 entranceProperties() {
            return class_4970.class_2251.method_9637().method_9632(2.0f).method_9626(class_2498.field_11533).method_22488();
        }

        /**
         * Holder only, never instantiated.
         */
        private Police() {
        }

        /**
         * Has no body. It is the second initialize() call, so police entries are queued right
         * after the bakery's.
         */
        private static void initialize() {
        }
    }

    /**
     * Many supermarket entries are built from identical arguments and differ only by id. Ten share
     * SupermarketDecorationBlock with Layout.AISLE and shelfProperties(), and six share
     * SupermarketColdBlock with Layout.DRINKS. The two chest freezers are identical, and so are
     * the two shopping carts. shelfProperties() is the default here, and produceProperties() is
     * used only by the two stands and the stock pallet.
     */
    public static final class Supermarket {
        public static final RegistrySupplier<SupermarketDecorationBlock> GROCERY_SHELF = SyraLorBlocks.register("grocery_shelf", () -> new SupermarketDecorationBlock(SupermarketDecorationBlock.Layout.AISLE, shelfProperties()));
        public static final RegistrySupplier<SupermarketDecorationBlock> CANNED_SHELF = SyraLorBlocks.register("canned_shelf", () -> new SupermarketDecorationBlock(SupermarketDecorationBlock.Layout.AISLE, shelfProperties()));
        public static final RegistrySupplier<SupermarketDecorationBlock> SNACK_SHELF = SyraLorBlocks.register("snack_shelf", () -> new SupermarketDecorationBlock(SupermarketDecorationBlock.Layout.AISLE, shelfProperties()));
        public static final RegistrySupplier<SupermarketDecorationBlock> CANDY_SHELF = SyraLorBlocks.register("candy_shelf", () -> new SupermarketDecorationBlock(SupermarketDecorationBlock.Layout.AISLE, shelfProperties()));
        public static final RegistrySupplier<SupermarketDecorationBlock> CLEANING_SUPPLIES_SHELF = SyraLorBlocks.register("supermarket_cleaning_supplies_shelf", () -> new SupermarketDecorationBlock(SupermarketDecorationBlock.Layout.AISLE, shelfProperties()));
        public static final RegistrySupplier<SupermarketDecorationBlock> PERSONAL_CARE_SHELF = SyraLorBlocks.register("supermarket_personal_care_shelf", () -> new SupermarketDecorationBlock(SupermarketDecorationBlock.Layout.AISLE, shelfProperties()));
        public static final RegistrySupplier<SupermarketDecorationBlock> PET_SUPPLIES_SHELF = SyraLorBlocks.register("supermarket_pet_supplies_shelf", () -> new SupermarketDecorationBlock(SupermarketDecorationBlock.Layout.AISLE, shelfProperties()));
        public static final RegistrySupplier<SupermarketDecorationBlock> PAPER_PRODUCTS_SHELF = SyraLorBlocks.register("supermarket_paper_products_shelf", () -> new SupermarketDecorationBlock(SupermarketDecorationBlock.Layout.AISLE, shelfProperties()));
        public static final RegistrySupplier<SupermarketDecorationBlock> HOUSEHOLD_SUPPLIES_SHELF = SyraLorBlocks.register("supermarket_household_supplies_shelf", () -> new SupermarketDecorationBlock(SupermarketDecorationBlock.Layout.AISLE, shelfProperties()));
        public static final RegistrySupplier<SupermarketDecorationBlock> STATIONERY_SHELF = SyraLorBlocks.register("supermarket_stationery_shelf", () -> new SupermarketDecorationBlock(SupermarketDecorationBlock.Layout.AISLE, shelfProperties()));
        /**
         * DOUBLE_SIDED_GONDOLA has its own class with no Layout argument, unlike the aisle shelves
         * above it.
         */
        public static final RegistrySupplier<SupermarketGondolaBlock> DOUBLE_SIDED_GONDOLA = SyraLorBlocks.register("supermarket_double_sided_gondola", () -> new SupermarketGondolaBlock(shelfProperties()));
        /**
         * The HANGING and PROMOTION layouts are each used by one entry, while PRODUCE is used by
         * both the fruit and the vegetable stand.
         */
        public static final RegistrySupplier<SupermarketDecorationBlock> HANGING_PRODUCTS_DISPLAY = SyraLorBlocks.register("supermarket_hanging_products_display", () -> new SupermarketDecorationBlock(SupermarketDecorationBlock.Layout.HANGING, shelfProperties()));
        public static final RegistrySupplier<SupermarketDecorationBlock> FRUIT_STAND = SyraLorBlocks.register("fruit_stand", () -> new SupermarketDecorationBlock(SupermarketDecorationBlock.Layout.PRODUCE, produceProperties()));
        public static final RegistrySupplier<SupermarketDecorationBlock> VEGETABLE_STAND = SyraLorBlocks.register("vegetable_stand", () -> new SupermarketDecorationBlock(SupermarketDecorationBlock.Layout.PRODUCE, produceProperties()));
        public static final RegistrySupplier<SupermarketDecorationBlock> PROMOTIONAL_DISPLAY = SyraLorBlocks.register("supermarket_promotional_display", () -> new SupermarketDecorationBlock(SupermarketDecorationBlock.Layout.PROMOTION, shelfProperties()));
        /**
         * DRINKS_FRIDGE_A and DRINKS_FRIDGE_B have no "supermarket_" prefix in their ids, while
         * the cola, beer, wine and whiskey entries do. The whiskey cabinet also uses
         * Layout.DRINKS.
         */
        public static final RegistrySupplier<SupermarketColdBlock> DRINKS_FRIDGE_A = SyraLorBlocks.register("drinks_fridge_a", () -> new SupermarketColdBlock(SupermarketColdBlock.Layout.DRINKS, shelfProperties()));
        public static final RegistrySupplier<SupermarketColdBlock> DRINKS_FRIDGE_B = SyraLorBlocks.register("drinks_fridge_b", () -> new SupermarketColdBlock(SupermarketColdBlock.Layout.DRINKS, shelfProperties()));
        public static final RegistrySupplier<SupermarketColdBlock> COLA_FRIDGE = SyraLorBlocks.register("supermarket_cola_fridge", () -> new SupermarketColdBlock(SupermarketColdBlock.Layout.DRINKS, shelfProperties()));
        public static final RegistrySupplier<SupermarketColdBlock> BEER_FRIDGE = SyraLorBlocks.register("supermarket_beer_fridge", () -> new SupermarketColdBlock(SupermarketColdBlock.Layout.DRINKS, shelfProperties()));
        public static final RegistrySupplier<SupermarketColdBlock> WINE_FRIDGE = SyraLorBlocks.register("supermarket_wine_fridge", () -> new SupermarketColdBlock(SupermarketColdBlock.Layout.DRINKS, shelfProperties()));
        public static final RegistrySupplier<SupermarketColdBlock> WHISKEY_DISPLAY_CABINET = SyraLorBlocks.register("supermarket_whiskey_display_cabinet", () -> new SupermarketColdBlock(SupermarketColdBlock.Layout.DRINKS, shelfProperties()));
        /**
         * DAIRY_REFRIGERATOR uses SupermarketDairyBlock without a Layout, although it is listed
         * among the SupermarketColdBlock entries.
         */
        public static final RegistrySupplier<SupermarketDairyBlock> DAIRY_REFRIGERATOR = SyraLorBlocks.register("dairy_refrigerator", () -> new SupermarketDairyBlock(shelfProperties()));
        /**
         * Both chest freezers use Layout.CHEST with identical properties. The deli counter is the
         * only entry with Layout.DELI.
         */
        public static final RegistrySupplier<SupermarketColdBlock> CHEST_FREEZER_FROZEN_FOOD = SyraLorBlocks.register("chest_freezer_frozen_food", () -> new SupermarketColdBlock(SupermarketColdBlock.Layout.CHEST, shelfProperties()));
        public static final RegistrySupplier<SupermarketColdBlock> CHEST_FREEZER_ICE_CREAM = SyraLorBlocks.register("chest_freezer_ice_cream", () -> new SupermarketColdBlock(SupermarketColdBlock.Layout.CHEST, shelfProperties()));
        public static final RegistrySupplier<SupermarketColdBlock> DELI_DISPLAY_COUNTER = SyraLorBlocks.register("deli_display_counter", () -> new SupermarketColdBlock(SupermarketColdBlock.Layout.DELI, shelfProperties()));
        /**
         * CHECKOUT and SELF_CHECKOUT are separate classes. FILLED_SHOPPING_CART calls the same
         * constructor with the same properties as SHOPPING_CART.
         */
        public static final RegistrySupplier<SupermarketCheckoutBlock> CHECKOUT = SyraLorBlocks.register("supermarket_checkout", () -> new SupermarketCheckoutBlock(shelfProperties()));
        public static final RegistrySupplier<SupermarketShoppingCartBlock> SHOPPING_CART = SyraLorBlocks.register("supermarket_shopping_cart", () -> new SupermarketShoppingCartBlock(shelfProperties()));
        public static final RegistrySupplier<SupermarketShoppingCartBlock> FILLED_SHOPPING_CART = SyraLorBlocks.register("supermarket_filled_shopping_cart", () -> new SupermarketShoppingCartBlock(shelfProperties()));
        /**
         * BASKET_STACK writes 1.0f with field_11547 inline, a combination no supermarket helper
         * returns.
         */
        public static final RegistrySupplier<SupermarketShoppingPropBlock> BASKET_STACK = SyraLorBlocks.register("supermarket_basket_stack", () -> new SupermarketShoppingPropBlock(SupermarketShoppingPropBlock.Prop.BASKETS, class_4970.class_2251.method_9637().method_9632(1.0f).method_9626(class_2498.field_11547).method_22488()));
        public static final RegistrySupplier<SupermarketSelfCheckoutBlock> SELF_CHECKOUT = SyraLorBlocks.register("supermarket_self_checkout", () -> new SupermarketSelfCheckoutBlock(shelfProperties()));
        /**
         * STOCK_PALLET is the only SupermarketStorePropBlock entry on produceProperties().
         * SECURITY_GATE and CHECKOUT_CANDY_RACK take shelfProperties().
         */
        public static final RegistrySupplier<SupermarketStorePropBlock> STOCK_PALLET = SyraLorBlocks.register("supermarket_stock_pallet", () -> new SupermarketStorePropBlock(SupermarketStorePropBlock.Prop.STOCK_PALLET, produceProperties()));
        public static final RegistrySupplier<SupermarketStorePropBlock> SECURITY_GATE = SyraLorBlocks.register("supermarket_security_gate", () -> new SupermarketStorePropBlock(SupermarketStorePropBlock.Prop.SECURITY_GATE, shelfProperties()));
        public static final RegistrySupplier<SupermarketStorePropBlock> CHECKOUT_CANDY_RACK = SyraLorBlocks.register("supermarket_checkout_candy_rack", () -> new SupermarketStorePropBlock(SupermarketStorePropBlock.Prop.CANDY_RACK, shelfProperties()));

        /**
         * Returns 2.0f with field_11533 and serves as the default for most supermarket entries.
         */
        private static class_4970.class_2251 shelfProperties() {
            return class_4970.class_2251.method_9637().method_9632(2.0f).method_9626(class_2498.field_11533).method_22488();
        }

        /**
         * Returns 1.5f with field_11547, the same chain as Restaurant.woodProperties().
         */
        private static class_4970.class_2251 produceProperties() {
            return class_4970.class_2251.method_9637().method_9632(1.5f).method_9626(class_2498.field_11547).method_22488();
        }

        /**
         * Holder only, never instantiated.
         */
        private Supermarket() {
        }

        /**
         * Has no body. It is the fourth initialize() call, so supermarket entries are queued after
         * the fire station's.
         */
        private static void initialize() {
        }
    }

    /**
     * Every lighting entry goes through lightProperties(level) with a fixed level between 9 and
     * 15. The two exit signs use 9. The LED panel, tube, floodlight, track light and security
     * light use 15. The recessed spotlight and bollard use 14, the pendant and under-cabinet strip
     * 13, and the wall light, desk lamp and neon sign 12.
     */
    public static final class Lighting {
        /**
         * The field is typed CeilingLightBlock but the factory builds a SurfaceLightBlock, which
         * compiles only because SurfaceLightBlock is a subtype. Readers of LED_CEILING_PANEL see
         * the wider type.
         */
        public static final RegistrySupplier<CeilingLightBlock> LED_CEILING_PANEL = SyraLorBlocks.register("lighting_led_ceiling_panel", () -> new SurfaceLightBlock(CeilingLightBlock.Fixture.PANEL, lightProperties(15)));
        public static final RegistrySupplier<FluorescentLightBlock> FLUORESCENT_TUBE = SyraLorBlocks.register("lighting_fluorescent_tube", () -> new FluorescentLightBlock(lightProperties(15)));
        public static final RegistrySupplier<CeilingLightBlock> INDUSTRIAL_PENDANT = SyraLorBlocks.register("lighting_industrial_pendant", () -> new CeilingLightBlock(CeilingLightBlock.Fixture.PENDANT, lightProperties(13)));
        /**
         * The three WallLightBlock entries differ by Fixture (SCONCE, FLOODLIGHT or SECURITY) and
         * by level: 12, 15 and 15.
         */
        public static final RegistrySupplier<WallLightBlock> MODERN_WALL_LIGHT = SyraLorBlocks.register("lighting_modern_wall_light", () -> new WallLightBlock(WallLightBlock.Fixture.SCONCE, lightProperties(12)));
        public static final RegistrySupplier<WallLightBlock> INDUSTRIAL_FLOODLIGHT = SyraLorBlocks.register("lighting_industrial_floodlight", () -> new WallLightBlock(WallLightBlock.Fixture.FLOODLIGHT, lightProperties(15)));
        /**
         * The plain id lighting_exit_sign gets Arrow.RIGHT, and the "_left" id gets Arrow.LEFT.
         * Both use level 9.
         */
        public static final RegistrySupplier<ExitSignBlock> EXIT_SIGN = SyraLorBlocks.register("lighting_exit_sign", () -> new ExitSignBlock(ExitSignBlock.Arrow.RIGHT, lightProperties(9)));
        public static final RegistrySupplier<ExitSignBlock> EXIT_SIGN_LEFT = SyraLorBlocks.register("lighting_exit_sign_left", () -> new ExitSignBlock(ExitSignBlock.Arrow.LEFT, lightProperties(9)));
        /**
         * RECESSED_SPOTLIGHT and INDUSTRIAL_PENDANT share CeilingLightBlock and differ by Fixture
         * and level: SPOTLIGHT at 14, PENDANT at 13.
         */
        public static final RegistrySupplier<CeilingLightBlock> RECESSED_SPOTLIGHT = SyraLorBlocks.register("lighting_recessed_spotlight", () -> new CeilingLightBlock(CeilingLightBlock.Fixture.SPOTLIGHT, lightProperties(14)));
        public static final RegistrySupplier<TrackLightBlock> TRACK_LIGHT = SyraLorBlocks.register("lighting_track_light", () -> new TrackLightBlock(lightProperties(15)));
        /**
         * The desk lamp and the bollard share FloorLightBlock: DESK at 12 and BOLLARD at 14.
         */
        public static final RegistrySupplier<FloorLightBlock> DESK_LAMP = SyraLorBlocks.register("lighting_desk_lamp", () -> new FloorLightBlock(FloorLightBlock.Fixture.DESK, lightProperties(12)));
        public static final RegistrySupplier<OpenSignBlock> NEON_OPEN_SIGN = SyraLorBlocks.register("lighting_neon_open_sign", () -> new OpenSignBlock(lightProperties(12)));
        public static final RegistrySupplier<FloorLightBlock> OUTDOOR_BOLLARD = SyraLorBlocks.register("lighting_outdoor_bollard", () -> new FloorLightBlock(FloorLightBlock.Fixture.BOLLARD, lightProperties(14)));
        public static final RegistrySupplier<WallLightBlock> SECURITY_WALL_LIGHT = SyraLorBlocks.register("lighting_security_wall_light", () -> new WallLightBlock(WallLightBlock.Fixture.SECURITY, lightProperties(15)));
        /**
         * Like LED_CEILING_PANEL, the field is typed CeilingLightBlock while the factory builds a
         * subclass, UnderCabinetLightBlock, which takes no Fixture value.
         */
        public static final RegistrySupplier<CeilingLightBlock> UNDER_CABINET_STRIP = SyraLorBlocks.register("lighting_under_cabinet_strip", () -> new UnderCabinetLightBlock(lightProperties(13)));

        /**
         * Every light uses the same 1.0f and field_11533. The extra method_9631 call gets a lambda
         * that ignores its state argument and returns the captured level. For example,
         * lightProperties(9) for EXIT_SIGN yields 9 for every state of that block, so the value
         * cannot vary with state.
         */
        private static class_4970.class_2251 lightProperties(int level) {
            return class_4970.class_2251.method_9637().method_9632(1.0f).method_9626(class_2498.field_11533).method_22488().method_9631(state -> level);
        }

        /**
         * Holder only, never instantiated.
         */
        private Lighting() {
        }

        /**
         * Has no body. It is the fifth initialize() call, just before the restaurant holder.
         */
        private static void initialize() {
        }
    }

    /**
     * All sixteen fire station entries take equipmentProperties(), so editing that helper changes
     * every one of them at once. Several ids lack a "fire" prefix, such as wall_clock,
     * locker_bench, rescue_stretcher and first_aid_cabinet, so they must stay unique against the
     * other holders' ids on their own.
     */
    public static final class FireStation {
        /**
         * GEAR_LOCKER and BREATHING_APPARATUS_RACK share FireStationBlock, and their Variant value
         * is the only difference between them.
         */
        public static final RegistrySupplier<FireStationBlock> GEAR_LOCKER = SyraLorBlocks.register("firefighter_gear_locker", () -> new FireStationBlock(FireStationBlock.Variant.GEAR_LOCKER, equipmentProperties()));
        public static final RegistrySupplier<FireStationBlock> BREATHING_APPARATUS_RACK = SyraLorBlocks.register("breathing_apparatus_rack", () -> new FireStationBlock(FireStationBlock.Variant.BREATHING_RACK, equipmentProperties()));
        public static final RegistrySupplier<FireExtinguisherBlock> EXTINGUISHER = SyraLorBlocks.register("fire_extinguisher", () -> new FireExtinguisherBlock(equipmentProperties()));
        /**
         * Hose and rescue entries are split across two classes. REEL and HYDRAULIC are values of
         * FireRescuePropBlock.Prop, while HOSE and TOOLS are values of FireRescueRackBlock.Rack.
         */
        public static final RegistrySupplier<FireRescuePropBlock> HOSE_REEL = SyraLorBlocks.register("fire_hose_reel", () -> new FireRescuePropBlock(FireRescuePropBlock.Prop.REEL, equipmentProperties()));
        public static final RegistrySupplier<FireRescueRackBlock> HOSE_STORAGE_RACK = SyraLorBlocks.register("fire_hose_storage_rack", () -> new FireRescueRackBlock(FireRescueRackBlock.Rack.HOSE, equipmentProperties()));
        public static final RegistrySupplier<FireRescueRackBlock> RESCUE_TOOLS_RACK = SyraLorBlocks.register("fire_rescue_tools_rack", () -> new FireRescueRackBlock(FireRescueRackBlock.Rack.TOOLS, equipmentProperties()));
        public static final RegistrySupplier<FireRescuePropBlock> HYDRAULIC_RESCUE_TOOL = SyraLorBlocks.register("hydraulic_rescue_tool", () -> new FireRescuePropBlock(FireRescuePropBlock.Prop.HYDRAULIC, equipmentProperties()));
        public static final RegistrySupplier<RescueStretcherBlock> RESCUE_STRETCHER = SyraLorBlocks.register("rescue_stretcher", () -> new RescueStretcherBlock(equipmentProperties()));
        /**
         * DEPARTMENT_SIGN has the same constant name as Police.DEPARTMENT_SIGN but its own id,
         * fire_department_sign, and its own class.
         */
        public static final RegistrySupplier<FireDepartmentSignBlock> DEPARTMENT_SIGN = SyraLorBlocks.register("fire_department_sign", () -> new FireDepartmentSignBlock(equipmentProperties()));
        public static final RegistrySupplier<FireAlarmControlPanelBlock> ALARM_CONTROL_PANEL = SyraLorBlocks.register("fire_alarm_control_panel", () -> new FireAlarmControlPanelBlock(equipmentProperties()));
        public static final RegistrySupplier<FireStationPoleBlock> STATION_POLE = SyraLorBlocks.register("fire_station_pole", () -> new FireStationPoleBlock(equipmentProperties()));
        public static final RegistrySupplier<FireDispatchDeskBlock> DISPATCH_DESK = SyraLorBlocks.register("fire_dispatch_desk", () -> new FireDispatchDeskBlock(equipmentProperties()));
        /**
         * WALL_CLOCK and FIRST_AID_CABINET share FireWallFixtureBlock and choose CLOCK or
         * FIRST_AID through Fixture.
         */
        public static final RegistrySupplier<FireWallFixtureBlock> WALL_CLOCK = SyraLorBlocks.register("wall_clock", () -> new FireWallFixtureBlock(FireWallFixtureBlock.Fixture.CLOCK, equipmentProperties()));
        public static final RegistrySupplier<FireIncidentBoardBlock> INCIDENT_BOARD = SyraLorBlocks.register("fire_station_incident_board", () -> new FireIncidentBoardBlock(equipmentProperties()));
        public static final RegistrySupplier<FireLockerBenchBlock> LOCKER_BENCH = SyraLorBlocks.register("locker_bench", () -> new FireLockerBenchBlock(equipmentProperties()));
        public static final RegistrySupplier<FireWallFixtureBlock> FIRST_AID_CABINET = SyraLorBlocks.register("first_aid_cabinet", () -> new FireWallFixtureBlock(FireWallFixtureBlock.Fixture.FIRST_AID, equipmentProperties()));

        /**
         * Returns 2.0f with field_11533 for all sixteen fire station entries.
         */
        private static class_4970.class_2251 equipmentProperties() {
            return class_4970.class_2251.method_9637().method_9632(2.0f).method_9626(class_2498.field_11533).method_22488();
        }

        /**
         * Holder only, never instantiated.
         */
        private FireStation() {
        }

        /**
         * Has no body. It is the third initialize() call, so fire station entries are queued after
         * the police entries.
         */
        private static void initialize() {
        }
    }
}
