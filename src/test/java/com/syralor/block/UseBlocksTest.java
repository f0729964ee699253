/*
 * Drives the mod's cabinet, trash bin, holding cell bed and holding cell door through a TestWorld
 * on a launched server environment, the way a player would place and right-click them. Each test
 * lays a floor with world.fill and places its block through placeFacingNorth, so every block gets
 * the same known facing. It then calls world.use and checks block state properties, outline
 * shapes, and the newest sound and game event the level recorded. The assertLast helpers read only
 * the tail of those recorded lists, so each one must come straight after the use it describes,
 * before anything else records a sound or event.
 */
package com.syralor.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syralor.TestWorld;
import com.syralor.registry.SyraLorBlocks;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.launch.Launcher;

import net.minecraft.class_1269;
import net.minecraft.class_1937;
import net.minecraft.class_2244;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2742;
import net.minecraft.class_2750;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5712;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

/** Right-clicking the mod's cabinets, trash bin, holding cell bed and door, as a player does. */
class UseBlocksTest {
    /**
     * A new TestWorld comes with each test instance, and JUnit Jupiter creates one instance per
     * test method by default, so blocks placed in one test never show up in another.
     */
    private final TestWorld world = new TestWorld();

    @BeforeAll
    static void start() {
        // Runs once, before any test in the class and before any registry getter is called, so
        // every block the tests fetch comes from a launched server environment.
        Launcher.launch(EnvType.SERVER);
    }

    private static class_2338 at(int x, int y, int z) {
        return new class_2338(x, y, z);
    }

    /** The player stands three blocks south of the spot, looks north and places the block on the floor there. */
    private class_3222 placeFacingNorth(class_2248 block, class_2338 spot) {
        // Three blocks along +z from the spot, looking in the direction the doc calls north, so
        // every placed block's facing follows from that one direction; for the bed, the head ends
        // up one block north of the spot.
        class_3222 player = world.player(spot.method_10069(0, 0, 3), class_2350.field_11043);
        // Placing against the top face of the block below the spot puts the new block at the spot
        // itself. A refused placement fails here, so it cannot show up later as a confusing state
        // mismatch.
        assertEquals(class_1269.field_5812, world.place(player, block, spot.method_10074(), class_2350.field_11036));
        return player;
    }

    private void assertLastSound(class_2338 pos, class_3414 sound) {
        // Only the newest sound is compared, and its category is fixed for all blocks here; if
        // nothing has been recorded, get(-1) throws instead of failing an assertion.
        List<class_1937.PlayedSound> sounds = world.level.sounds();
        assertEquals(new class_1937.PlayedSound(pos, sound, class_3419.field_15245), sounds.get(sounds.size() - 1));
    }

    private void assertLastEvent(class_3222 player, class_5712 event, class_2338 pos) {
        // Same tail-only check for game events, and the event must name the acting player and the
        // position it was reported at.
        List<class_1937.EmittedEvent> events = world.level.gameEvents();
        assertEquals(new class_1937.EmittedEvent(player, event, pos), events.get(events.size() - 1));
    }

    @Nested
    class Cabinets {
        /** Parts 0..3 of a cabinet placed by a player looking north: it faces south, its width runs west. */
        private class_2338[] parts(class_2338 origin) {
            // The second column sits one block west of origin, matching the doc above: a cabinet
            // placed by a player looking north runs its width west.
            class_2338 side = origin.method_10093(class_2350.field_11039);
            // The order is relied on below: 0 is origin (the part treated as primary), 1 is beside
            // it, 2 is above origin and 3 is above the side part.
            return new class_2338[] {origin, side, origin.method_10084(), side.method_10084()};
        }

        private void assertOpen(boolean open, class_2338[] parts) {
            for (class_2338 part : parts) {
                // The part's position is the failure message, so a failure names the door that
                // disagrees.
                assertEquals(open, world.state(part).method_11654(RestaurantStorageCabinetBlock.OPEN), part.toString());
            }
        }

        @Test
        void anyPartOpensAndClosesAllFourDoors() {
            world.fill(-10, 0, -10, 10, 0, 10);
            class_2338 origin = at(0, 1, 0);
            class_3222 player = placeFacingNorth(SyraLorBlocks.Restaurant.COMMERCIAL_REFRIGERATOR.get(), origin);
            class_2338[] parts = parts(origin);
            assertOpen(false, parts);

            // Using the upper far part opens all four doors, and the sound and event are reported
            // at origin rather than at the clicked part.
            assertEquals(class_1269.field_21466, world.use(player, parts[3]));
            assertOpen(true, parts);
            assertLastSound(origin, class_3417.field_14567);
            assertLastEvent(player, class_5712.field_28168, origin);

            // Closing from a different part than the one used to open shows that any part toggles
            // the whole cabinet.
            assertEquals(class_1269.field_21466, world.use(player, parts[1]));
            assertOpen(false, parts);
            assertLastSound(origin, class_3417.field_14819);
            assertLastEvent(player, class_5712.field_28169, origin);
        }

        @Test
        void partsThatDisagreeRefuseUntilTheyFollowThePrimary() {
            world.fill(-10, 0, -10, 10, 0, 10);
            class_2338 origin = at(0, 1, 0);
            class_3222 player = placeFacingNorth(SyraLorBlocks.Restaurant.COMMERCIAL_REFRIGERATOR.get(), origin);
            class_2338[] parts = parts(origin);
            // A saved world where the upper far door stands open alone.
            world.level.method_8652(parts[3], world.state(parts[3]).method_11657(RestaurantStorageCabinetBlock.OPEN, true), 18);
            // The count is taken after the setup, so the check below proves the refused use
            // recorded no sound at all.
            int sounds = world.level.sounds().size();

            // Using the primary while part 3 disagrees returns a different result from a toggle
            // and changes nothing: parts 0 to 2 stay closed and part 3 stays open.
            assertEquals(class_1269.field_5811, world.use(player, parts[0]));
            assertOpen(false, new class_2338[] {parts[0], parts[1], parts[2]});
            assertTrue(world.state(parts[3]).method_11654(RestaurantStorageCabinetBlock.OPEN));
            assertEquals(sounds, world.level.sounds().size());

            // A block set beside the odd part makes it take the primary's value again.
            world.level.method_8652(parts[3].method_10093(class_2350.field_11039), TestWorld.STONE.method_9564(), 3);
            assertOpen(false, parts);
            assertEquals(class_1269.field_21466, world.use(player, parts[0]));
            assertOpen(true, parts);
        }
    }

    @Test
    void trashBinLidOpensAndClosesWithItsSound() {
        world.fill(-10, 0, -10, 10, 0, 10);
        class_2338 pos = at(0, 1, 0);
        class_3222 player = placeFacingNorth(SyraLorBlocks.Restaurant.KITCHEN_TRASH_BIN.get(), pos);
        // The closed bin's outline reaches 10.625/16 = 0.6640625 of a block on this axis, which is
        // exact in binary, so assertEquals can compare it with no tolerance.
        assertEquals(10.625 / 16, world.state(pos).method_26218(world.level, pos).method_1105(class_2350.class_2351.field_11052));

        assertEquals(class_1269.field_21466, world.use(player, pos));
        assertTrue(world.state(pos).method_11654(KitchenTrashBinBlock.OPEN));
        assertLastSound(pos, class_3417.field_15082);
        assertLastEvent(player, class_5712.field_28168, pos);
        // Opening raises the outline's top to a full block, so the shape follows the OPEN
        // property.
        assertEquals(1.0, world.state(pos).method_26218(world.level, pos).method_1105(class_2350.class_2351.field_11052));

        // A second use closes the lid and records the closing sound and event, which differ from
        // the opening ones.
        assertEquals(class_1269.field_21466, world.use(player, pos));
        assertFalse(world.state(pos).method_11654(KitchenTrashBinBlock.OPEN));
        assertLastSound(pos, class_3417.field_15131);
        assertLastEvent(player, class_5712.field_28169, pos);
    }

    @Nested
    class HoldingCellBed {
        /**
         * Set when the nested instance is created, which is after the outer class's launch has
         * run.
         */
        private final HoldingCellBedBlock bed = SyraLorBlocks.Police.HOLDING_CELL_BED.get();

        private void assertHalf(class_2338 pos, class_2742 part, class_2350 facing) {
            class_2680 state = world.state(pos);
            assertTrue(state.method_27852(bed), pos.toString());
            assertEquals(part, state.method_11654(class_2244.field_9967));
            assertEquals(facing, state.method_11654(class_2244.field_11177));
            // PRIMARY must be true on the half compared against field_12560 (the head, in the
            // tests below) and false on the other half.
            assertEquals(part == class_2742.field_12560, state.method_11654(HoldingCellBedBlock.PRIMARY));
            // No half is left in the legacy layout, whether it was placed or converted.
            assertFalse(state.method_11654(HoldingCellBedBlock.LEGACY_LAYOUT));
        }

        @Test
        void placedAlongFacingSleptInAndBrokenTogether() {
            world.fill(-10, 0, -10, 10, 0, 10);
            class_2338 foot = at(0, 1, 0);
            // The head goes one block in the player's looking direction, which is also the bed's
            // facing.
            class_2338 head = foot.method_10093(class_2350.field_11043);
            class_3222 player = placeFacingNorth(bed, foot);
            assertHalf(foot, class_2742.field_12557, class_2350.field_11043);
            assertHalf(head, class_2742.field_12560, class_2350.field_11043);

            // Using the foot returns success and puts the player to sleep, as the next line
            // checks.
            assertEquals(class_1269.field_5812, world.use(player, foot));
            assertTrue(player.method_6113());

            // Breaking either half removes the other. The head is broken first; the bed is then
            // placed again so the foot can be broken.
            player.destroyBlock(head);
            assertTrue(world.state(foot).method_26215());
            placeFacingNorth(bed, foot);
            player.destroyBlock(foot);
            assertTrue(world.state(head).method_26215());
        }

        @Test
        void refusedWhereTheHeadCannotGo() {
            world.fill(-10, 0, -10, 10, 0, 10);
            // One player five blocks south is reused for all three tries, at x 0, 3 and 6.
            class_3222 player = world.player(at(0, 1, 5), class_2350.field_11043);
            // The head's spot is taken.
            world.level.method_8652(at(0, 1, -1), TestWorld.STONE.method_9564(), 18);
            // The failed placement leaves the foot spot empty too, so no half bed is left behind.
            assertEquals(class_1269.field_5814, world.place(player, bed, at(0, 0, 0), class_2350.field_11036));
            assertTrue(world.state(at(0, 1, 0)).method_26215());
            // The head's spot has no floor.
            world.level.method_8652(at(3, 0, -1), class_2246.field_10124.method_9564(), 18);
            assertEquals(class_1269.field_5814, world.place(player, bed, at(3, 0, 0), class_2350.field_11036));
            assertTrue(world.state(at(3, 1, 0)).method_26215());
            // Neither the foot spot nor the head spot gets a block.
            assertTrue(world.state(at(3, 1, -1)).method_26215());
            // Someone stands where the head goes.
            world.player(at(6, 1, -1), class_2350.field_11035);
            assertEquals(class_1269.field_5814, world.place(player, bed, at(6, 0, 0), class_2350.field_11036));
            assertTrue(world.state(at(6, 1, 0)).method_26215());
        }

        @Test
        void legacySideBySidePairBecomesHeadAndFootOnUse() {
            world.fill(-10, 0, -10, 10, 0, 10);
            class_3222 player = world.player(at(0, 1, 5), class_2350.field_11043);
            // A north-facing half built from the bed's default state, standing in for a half saved
            // in the older side-by-side layout.
            class_2680 legacy = bed.method_9564().method_11657(class_2244.field_11177, class_2350.field_11043);
            // A lone legacy half has no partner to convert with: nothing happens.
            class_2338 lone = at(5, 1, 0);
            world.level.method_8652(lone, legacy, 18);
            // A lone half still answers the use with a result, but its state stays the very same
            // instance and the player does not sleep.
            assertEquals(class_1269.field_21466, world.use(player, lone));
            assertSame(legacy, world.state(lone));
            assertFalse(player.method_6113());

            // The primary half at P, its partner one block east (clockwise of north).
            class_2338 primary = at(0, 1, 0);
            // East is a quarter turn clockwise of north, so the partner sits on the primary's
            // clockwise side.
            class_2338 other = primary.method_10093(class_2350.field_11034);
            world.level.method_8652(primary, legacy, 18);
            world.level.method_8652(other, legacy.method_11657(HoldingCellBedBlock.PRIMARY, false), 18);
            // Outlines are captured before conversion, so they can be compared by identity
            // afterwards.
            var primaryOutline = world.state(primary).method_26218(world.level, primary);
            var otherOutline = world.state(other).method_26218(world.level, other);

            // Using the non-primary half converts the pair. With the partner at (1,1,0) and the
            // primary at (0,1,0), the step from foot to head is west, so both halves end up facing
            // west, with the primary as head.
            assertEquals(class_1269.field_5812, world.use(player, other));
            assertHalf(primary, class_2742.field_12560, class_2350.field_11039);
            assertHalf(other, class_2742.field_12557, class_2350.field_11039);
            assertTrue(player.method_6113());
            // The look stays as it was.
            assertSame(primaryOutline, world.state(primary).method_26218(world.level, primary));
            assertSame(otherOutline, world.state(other).method_26218(world.level, other));

            // A converted pair breaks together just like a placed bed does.
            player.destroyBlock(other);
            assertTrue(world.state(primary).method_26215());
        }
    }

    @Test
    void holdingCellDoorOpensByHandAndSwingsAboutItsHinge() {
        world.fill(-10, 0, -10, 10, 0, 10);
        class_2338 lower = at(0, 1, 0);
        class_3222 player = placeFacingNorth(SyraLorBlocks.Police.HOLDING_CELL_DOOR.get(), lower);
        // The closed state is kept so its shape can be turned for comparison with the open panel.
        class_2680 closed = world.state(lower);

        // An empty hand opens it, as it would not an iron door.
        assertEquals(class_1269.field_5812, world.use(player, lower));
        class_2680 open = world.state(lower);
        assertTrue(open.method_11654(class_2323.field_10945));
        // Open on its left hinge, the panel stands a quarter turn clockwise; on its right hinge, counter-clockwise.
        assertSame(closed.method_11657(class_2323.field_10938, class_2350.field_11034).method_26218(world.level, lower),
                open.method_26218(world.level, lower));
        // Flips the open door's hinge by writing the state directly; the outline must then match
        // the closed shape turned west, counter-clockwise.
        world.level.method_8652(lower, open.method_11657(class_2323.field_10941, class_2750.field_12586), 18);
        assertSame(closed.method_11657(class_2323.field_10938, class_2350.field_11039).method_26218(world.level, lower),
                world.state(lower).method_26218(world.level, lower));
    }
}
