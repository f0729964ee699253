package com.syralor.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syralor.TestWorld;
import com.syralor.block.ConnectedRestaurantSeatBlock.Connection;
import com.syralor.registry.SyraLorBlocks;

import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;
import java.util.stream.IntStream;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.launch.Launcher;

import net.minecraft.class_1269;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_3222;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Pieces that join their neighbours: booth seats and benches, modular and prep tables, exhaust ducts, countertop props. */
class ConnectingBlocksTest {
    private static final class_2350 UP = class_2350.field_11036, NORTH = class_2350.field_11043, SOUTH = class_2350.field_11035,
            WEST = class_2350.field_11039, EAST = class_2350.field_11034;

    @BeforeAll
    static void start() { Launcher.launch(EnvType.SERVER); }

    private TestWorld world;
    private class_3222 player;

    /**
     * Each test method gets a fresh world, because JUnit makes a new instance for every test by
     * default.
     */
    ConnectingBlocksTest() { newWorld(); }

    private void newWorld() {
        world = new TestWorld();
        // A stone floor at y 0 spanning -12 to 12 in x and z; the pieces stand on it at y 1.
        world.fill(-12, 0, -12, 12, 0, 12);
        player = world.player(at(0, 1, 11), NORTH);
    }

    private static class_2338 at(int x, int y, int z) { return new class_2338(x, y, z); }

    private class_1269 click(class_2248 block, class_2338 against, class_2350 face, class_2350 looking) {
        // The look is set for every click, so each facing comes from looking and not from where
        // the player stands.
        player.method_36456(looking.method_10144());
        return world.place(player, block, against, face);
    }

    /** Stands the block on the floor facing that way (so facing its player). */
    private void put(class_2248 block, class_2338 pos, class_2350 facing) { click(block, pos.method_10074(), UP, facing.method_10153()); }

    private <T extends Comparable<T>> T get(class_2338 pos, class_2769<T> property) { return world.state(pos).method_11654(property); }

    /** The lowest point of the block's outline. */
    private double bottom(class_2338 pos) { return world.state(pos).method_26218(world.level, pos).method_1091(class_2350.class_2351.field_11052); }

    @Test
    void boothSeatsJoinIntoRowsAndCorners() {
        class_2248 booth = SyraLorBlocks.Restaurant.DINER_BOOTH_SEAT.get();
        // A row facing south turns an inner corner into a row facing west.
        for (int x = 0; x <= 2; x++) put(booth, at(x, 1, 0), SOUTH);
        put(booth, at(2, 1, 1), WEST);
        put(booth, at(2, 1, 2), WEST);
        assertEquals(List.of(Connection.RIGHT_END, Connection.MIDDLE, Connection.INNER_LEFT_MIDDLE, Connection.MIDDLE, Connection.LEFT_END),
                connections(at(0, 1, 0), at(1, 1, 0), at(2, 1, 0), at(2, 1, 1), at(2, 1, 2)));
        // Seats backing onto a perpendicular row make an outer corner.
        for (int x = 0; x <= 2; x++) put(booth, at(x, 1, 6), NORTH);
        put(booth, at(2, 1, 7), EAST);
        assertEquals(Connection.OUTER_LEFT_MIDDLE, get(at(2, 1, 6), ConnectedRestaurantSeatBlock.CONNECTION));
        // Taking a seat out splits the row; another kind of seat never joins.
        player.destroyBlock(at(1, 1, 0));
        put(SyraLorBlocks.Restaurant.MODERN_BOOTH_SEAT.get(), at(-1, 1, 0), SOUTH);
        assertEquals(List.of(Connection.SINGLE, Connection.INNER_LEFT_RIGHT_END), connections(at(0, 1, 0), at(2, 1, 0)));
    }

    private List<Connection> connections(class_2338... seats) {
        return List.of(seats).stream().map(pos -> get(pos, ConnectedRestaurantSeatBlock.CONNECTION)).toList();
    }

    @Test
    void benchSupportsSitOnTheGridOrInTheMiddleOfAShortRun() {
        class_2248 bench = SyraLorBlocks.Restaurant.WOODEN_DINING_BENCH.get();
        // Six seats with no grid spot (x % 3 == 0) two in from either end: the middle one carries the support.
        for (int x = -1; x <= 4; x++) put(bench, at(x, 1, 0), SOUTH);
        assertEquals(List.of(2), supported(bench));
        // A seventh puts x = 3 two in from the end; the support moves onto the grid.
        put(bench, at(5, 1, 0), SOUTH);
        assertEquals(List.of(3), supported(bench));
    }

    private List<Integer> supported(class_2248 bench) {
        // The range -1 to 8 covers every bench placed, plus empty spots past the end of the run.
        return IntStream.rangeClosed(-1, 8).filter(x -> world.state(at(x, 1, 0)).method_27852(bench)
                && get(at(x, 1, 0), ConnectedRestaurantSeatBlock.CONNECTION) == Connection.SUPPORTED_MIDDLE).boxed().toList();
    }

    @Test
    void modularTablesMergeAndMoveTheirLegs() {
        class_2248 table = SyraLorBlocks.Restaurant.WOODEN_MODULAR_TABLE.get();
        // A 2x2 square: each module keeps only the leg on its outer corner.
        for (int x = 0; x <= 1; x++) for (int z = 0; z <= 1; z++) put(table, at(x, 1, z), SOUTH);
        assertEquals(List.of("nw"), legs(at(0, 1, 0)));
        assertEquals(List.of("se"), legs(at(1, 1, 1)));
        // Without the diagonal module an inner corner needs its leg; the open corners get theirs back.
        player.destroyBlock(at(1, 1, 1));
        assertEquals(List.of("nw", "se"), legs(at(0, 1, 0)));
        assertEquals(List.of("ne", "se"), legs(at(1, 1, 0)));
        // Another kind of table stays apart.
        put(SyraLorBlocks.Restaurant.INDUSTRIAL_MODULAR_TABLE.get(), at(-1, 1, 0), SOUTH);
        // The industrial table sits right next to (0, 1, 0) on the west, yet no join is made.
        assertEquals(false, get(at(0, 1, 0), ModularDiningTableBlock.WEST));
        // A five-long table carries extra legs under its middle module only.
        for (int x = 0; x <= 4; x++) put(table, at(x, 1, 5), SOUTH);
        assertEquals(List.of(List.of("nw", "sw"), List.of(), List.of("nw", "sw"), List.of(), List.of("ne", "se")),
                List.of(legs(at(0, 1, 5)), legs(at(1, 1, 5)), legs(at(2, 1, 5)), legs(at(3, 1, 5)), legs(at(4, 1, 5))));
        // A legless module's outline starts at 13.25/16 = 0.828125 of the block height.
        assertEquals(13.25 / 16, bottom(at(1, 1, 5)));
    }

    private List<String> legs(class_2338 pos) {
        Map<String, class_2746> legs = Map.of("nw", ModularDiningTableBlock.LEG_NW, "ne", ModularDiningTableBlock.LEG_NE,
                "se", ModularDiningTableBlock.LEG_SE, "sw", ModularDiningTableBlock.LEG_SW);
        // Keys are sorted because Map.of has no fixed order; the lists always come out in ne, nw,
        // se, sw order.
        return legs.keySet().stream().sorted().filter(leg -> get(pos, legs.get(leg))).toList();
    }

    @Test
    void prepTablesJoinBesideInFrontAndBehind() {
        class_2248 prep = SyraLorBlocks.Restaurant.STAINLESS_STEEL_PREP_TABLE.get();
        put(prep, at(0, 1, 0), SOUTH);
        put(prep, at(1, 1, 0), NORTH);
        put(prep, at(0, 1, 1), SOUTH);
        // Left and right are the table's own: east is left for a south-facing table, west for a north-facing one.
        assertEquals(List.of(true, false, true, false), joins(at(0, 1, 0)));
        // (1, 1, 0) faces north, so (0, 1, 0) to its west is on its left.
        assertEquals(List.of(true, false, false, false), joins(at(1, 1, 0)));
        // (0, 1, 1) faces south, so (0, 1, 0) to its north is behind it.
        assertEquals(List.of(false, false, false, true), joins(at(0, 1, 1)));
        player.destroyBlock(at(0, 1, 0));
        // Removing the shared table clears both neighbours' joins.
        assertEquals(List.of(false, false, false, false), joins(at(1, 1, 0)));
        assertEquals(List.of(false, false, false, false), joins(at(0, 1, 1)));
    }

    private List<Boolean> joins(class_2338 pos) {
        return List.of(get(pos, StainlessSteelPrepTableBlock.LEFT), get(pos, StainlessSteelPrepTableBlock.RIGHT),
                get(pos, StainlessSteelPrepTableBlock.FRONT), get(pos, StainlessSteelPrepTableBlock.BACK));
    }

    @Test
    void exhaustDuctsJoinOnSixSidesAndOntoAHood() {
        class_2248 duct = SyraLorBlocks.Restaurant.KITCHEN_EXHAUST_DUCT.get(), hood = SyraLorBlocks.Restaurant.KITCHEN_EXHAUST_HOOD.get();
        class_2338 middle = at(0, 2, 0);
        // Stacks ducts at y 1, 2 and 3, so the middle has a duct above and one below. The four
        // side arms below make six ports.
        for (int y = 0; y <= 2; y++) click(duct, at(0, y, 0), UP, NORTH);
        for (class_2350 side : List.of(NORTH, SOUTH, WEST, EAST)) click(duct, middle, side, NORTH);
        // side::toString names the failing side in the message.
        for (class_2350 side : class_2350.values()) assertTrue(get(middle, KitchenExhaustDuctBlock.port(side)), side::toString);
        // Every arm shows, so the outline reaches all six faces.
        assertEquals(new class_238(0, 0, 0, 1, 1, 1).toString(), world.state(middle).method_26218(world.level, middle).method_1107().toString());
        player.destroyBlock(middle.method_10093(EAST));
        // Removing an arm closes only that port.
        assertEquals(false, get(middle, KitchenExhaustDuctBlock.port(EAST)));
        // A duct set on a hood takes the hood's facing and opens down onto it; the hood notices it.
        world.fill(5, 2, 0, 5, 2, 0);
        // The hood hangs on the south side of that stone at (5, 2, 1). It faces south even though
        // the player looks east.
        click(hood, at(5, 2, 0), SOUTH, EAST);
        click(duct, at(5, 2, 1), UP, EAST);
        assertEquals(List.of(KitchenExhaustDuctBlock.Placement.HOOD, SOUTH, true), duct(at(5, 3, 1)));
        assertEquals(true, get(at(5, 2, 1), KitchenExhaustHoodBlock.DUCT_ABOVE));
        player.destroyBlock(at(5, 3, 1));
        assertEquals(false, get(at(5, 2, 1), KitchenExhaustHoodBlock.DUCT_ABOVE));
        // A hood hung under a duct turns that duct; taking the hood away stands the duct up again.
        world.fill(8, 3, 0, 8, 3, 0);
        world.fill(9, 2, -1, 9, 2, -1);
        // The duct lands at (9, 3, 0), on the east side of the stone at (8, 3, 0).
        click(duct, at(8, 3, 0), EAST, NORTH);
        // The hood lands at (9, 2, 0), right under that duct.
        click(hood, at(9, 2, -1), SOUTH, NORTH);
        assertEquals(true, get(at(9, 2, 0), KitchenExhaustHoodBlock.DUCT_ABOVE));
        assertEquals(List.of(KitchenExhaustDuctBlock.Placement.HOOD, SOUTH, true), duct(at(9, 3, 0)));
        player.destroyBlock(at(9, 2, 0));
        // The duct keeps SOUTH but returns to VERTICAL, with DOWN closed.
        assertEquals(List.of(KitchenExhaustDuctBlock.Placement.VERTICAL, SOUTH, false), duct(at(9, 3, 0)));
    }

    private List<Object> duct(class_2338 pos) {
        class_2680 state = world.state(pos);
        return List.of(state.method_11654(KitchenExhaustDuctBlock.PLACEMENT), state.method_11654(class_2741.field_12481),
                state.method_11654(KitchenExhaustDuctBlock.DOWN));
    }

    @Test
    void countertopPropStandsLowerOnAPrepTable() {
        class_2248 prep = SyraLorBlocks.Restaurant.STAINLESS_STEEL_PREP_TABLE.get(), microwave = SyraLorBlocks.Restaurant.COMMERCIAL_MICROWAVE.get();
        put(prep, at(0, 1, 0), SOUTH);
        put(prep, at(6, 1, 0), SOUTH);
        put(microwave, at(0, 2, 0), SOUTH);
        put(microwave, at(3, 1, 0), SOUTH);
        assertEquals(true, get(at(0, 2, 0), RestaurantStoragePropBlock.LOW_COUNTER));
        assertEquals(false, get(at(3, 1, 0), RestaurantStoragePropBlock.LOW_COUNTER));
        // On a prep table the prop's outline starts 1.5/16 below its own block; on the floor it
        // starts at 0.
        assertEquals(List.of(-1.5 / 16, 0.0), List.of(bottom(at(0, 2, 0)), bottom(at(3, 1, 0))));
        // A floor prop does not stand on the counter, and the countertop one goes with it.
        assertEquals(class_1269.field_5814, click(SyraLorBlocks.Restaurant.COMMERCIAL_DISHWASHER.get(), at(6, 1, 0), UP, NORTH));
        player.destroyBlock(at(0, 1, 0));
        // Removing the table takes the prop above it with it.
        assertTrue(world.state(at(0, 2, 0)).method_26215());
    }

    /** The player clicks that face of against, looking that way. */
    private record Step(class_2248 block, class_2338 against, class_2350 face, class_2350 looking) {}

    private static Step floor(class_2248 block, int x, int z, class_2350 looking) { return new Step(block, at(x, 0, z), UP, looking); }

    /** How a structure template moves positions, directions and states. */
    private record Turn(UnaryOperator<class_2338> pos, UnaryOperator<class_2350> direction, UnaryOperator<class_2680> state) {}

    /**
     * A quarter turn about the y axis, (x, y, z) to (-z, y, x). Example: (1, 0, 0) goes to (0, 0,
     * 1).
     */
    private static final Turn CLOCKWISE = new Turn(p -> at(-p.method_10260(), p.method_10264(), p.method_10263()),
            class_2470.field_11463::method_10503, state -> state.method_26186(class_2470.field_11463));
    /**
     * Flips x only, (x, y, z) to (-x, y, z). Example: (2, 0, 1) goes to (-2, 0, 1).
     */
    private static final Turn FRONT_BACK = new Turn(p -> at(-p.method_10263(), p.method_10264(), p.method_10260()),
            class_2415.field_11301::method_10343, state -> state.method_26185(class_2415.field_11301));

    @Test
    void turnedAndMirroredStatesMatchWhatAPlayerBuildsTurnedAndMirrored() {
        class_2248 booth = SyraLorBlocks.Restaurant.DINER_BOOTH_SEAT.get(), table = SyraLorBlocks.Restaurant.WOODEN_MODULAR_TABLE.get(),
                prep = SyraLorBlocks.Restaurant.STAINLESS_STEEL_PREP_TABLE.get(), duct = SyraLorBlocks.Restaurant.KITCHEN_EXHAUST_DUCT.get();
        // Each list: the corner and the row of booths above, an L of tables, prep tables with one turned, a duct column with an arm.
        List<Step> booths = List.of(floor(booth, 0, 0, NORTH), floor(booth, 1, 0, NORTH), floor(booth, 2, 0, NORTH), floor(booth, 2, 1, EAST), floor(booth, 2, 2, EAST));
        List<Step> tables = List.of(floor(table, 0, 0, NORTH), floor(table, 1, 0, NORTH), floor(table, 0, 1, NORTH), floor(table, 0, 2, NORTH));
        List<Step> preps = List.of(floor(prep, 0, 0, NORTH), floor(prep, 1, 0, NORTH), floor(prep, 0, 1, NORTH), floor(prep, 1, 1, EAST));
        List<Step> ducts = List.of(floor(duct, 0, 0, NORTH), new Step(duct, at(0, 1, 0), UP, NORTH), new Step(duct, at(0, 2, 0), EAST, NORTH));
        assertTurnedBuildMatches(booths, FRONT_BACK);
        assertTurnedBuildMatches(tables, FRONT_BACK);
        assertTurnedBuildMatches(tables, CLOCKWISE);
        assertTurnedBuildMatches(preps, FRONT_BACK);
        assertTurnedBuildMatches(ducts, FRONT_BACK);
        assertTurnedBuildMatches(ducts, CLOCKWISE);
    }

    private void assertTurnedBuildMatches(List<Step> steps, Turn turn) {
        // Starts from a new world, so pieces from an earlier build cannot join this one.
        newWorld();
        // No offset in the steps is more than 2, so the copies stay within x -8 to -4 and 4 to 8.
        // They stay apart, and both stay on the floor.
        class_2338 original = at(-6, 0, -4), turned = at(6, 0, -4);
        // Builds the whole original first, then the copy with every position, face and look turned
        // the same way.
        for (Step step : steps) click(step.block, original.method_10081(step.against), step.face, step.looking);
        for (Step step : steps) {
            click(step.block, turned.method_10081(turn.pos.apply(step.against)), turn.direction.apply(step.face), turn.direction.apply(step.looking));
        }
        for (Step step : steps) {
            // The block lands against the clicked block on the side of face; only that final spot
            // is turned, the way a template moves blocks.
            class_2338 placed = step.against.method_10093(step.face);
            class_2680 state = world.state(original.method_10081(placed));
            assertSame(step.block, state.method_26204());
            // Turning the original's state must give exactly the state the turned build holds.
            assertEquals(turn.state.apply(state), world.state(turned.method_10081(turn.pos.apply(placed))), () -> "turned " + state);
        }
    }
}
