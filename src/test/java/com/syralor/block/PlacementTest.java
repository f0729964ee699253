/*
 * Drives placement the way a player does, through TestWorld: each test sets the player's yaw,
 * clicks a face while holding a block's item, then checks the result, the facing and other state
 * of what was placed. Most tests build their own stone supports at spaced-out x positions, so
 * checks do not touch each other, then break those supports to see what drops with them. The world
 * and player are instance fields set up in the constructor, so each test starts from a fresh stone
 * floor at y = 0.
 */
package com.syralor.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syralor.TestWorld;
import com.syralor.registry.SyraLorBlocks;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.launch.Launcher;

import net.minecraft.class_1269;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2415;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3222;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Placing and breaking the mod's blocks as a player does: facing, support and multi-block parts. */
class PlacementTest {
    private static final class_2350 DOWN = class_2350.field_11033, UP = class_2350.field_11036, NORTH = class_2350.field_11043,
            SOUTH = class_2350.field_11035, WEST = class_2350.field_11039, EAST = class_2350.field_11034;

    /**
     * Launches the server environment once, before any TestWorld is made.
     */
    @BeforeAll
    static void start() { Launcher.launch(EnvType.SERVER); }

    private final TestWorld world = new TestWorld();
    private final class_3222 player;

    PlacementTest() {
        // The floor at y = 0 covers x from -10 to 40, wide enough for the positions spread along x
        // below.
        world.fill(-10, 0, -10, 40, 0, 10);
        // Stands well away from everything it places.
        player = world.player(new class_2338(0, 1, 9), NORTH);
    }

    private class_1269 click(class_2248 block, class_2338 against, class_2350 face, class_2350 looking) {
        // The look direction is set before each click because the tests use it to check that
        // placement ignores or follows it.
        player.method_36456(looking.method_10144());
        return world.place(player, block, against, face);
    }

    private boolean air(class_2338 pos) { return world.state(pos).method_26215(); }

    /**
     * Fills a one-block box, giving a single stone support with no updates.
     */
    private void stone(class_2338 pos) { world.fill(pos.method_10263(), pos.method_10264(), pos.method_10260(), pos.method_10263(), pos.method_10264(), pos.method_10260()); }

    private static class_2338 at(int x, int y, int z) { return new class_2338(x, y, z); }

    private static class_2350 facing(class_2680 state) { return state.method_11654(class_2741.field_12481); }

    @Test
    void rotatableDecorationFacesThePlacerAndItsOutlineTurns() {
        class_2248 register = SyraLorBlocks.Bakery.CASH_REGISTER.get();
        for (class_2350 looking : List.of(NORTH, EAST, SOUTH, WEST)) {
            // Three blocks apart so the four registers never touch.
            class_2338 pos = at(3 * looking.ordinal(), 1, 0);
            click(register, pos.method_10074(), UP, looking);
            // A register faces back toward the player, so its facing is the opposite of the look
            // direction.
            assertEquals(looking.method_10153(), facing(world.state(pos)));
            // The raised display stands at the back, on the side away from the player.
            class_238 top = world.state(pos).method_26218(world.level, pos).method_1090().stream()
                    .max(Comparator.comparingDouble(box -> box.field_1325)).orElseThrow();
            // (min + max - 1) is twice the box centre's offset from the block centre, and the dot
            // product with the look direction is positive when the box sits away from the player.
            // Example, looking north: a box spanning z 0 to 0.25 gives (0 + 0.25 - 1) * -1 = 0.75.
            double ahead = (top.field_1323 + top.field_1320 - 1) * looking.method_10148() + (top.field_1321 + top.field_1324 - 1) * looking.method_10165();
            assertTrue(ahead > 0, () -> "display of a register facing the player looking " + looking + ": " + top);
        }
    }

    @Test
    void floorPiecesNeedASturdyFloorAndDropWithIt() {
        List<class_2248> pieces = List.of(SyraLorBlocks.Restaurant.WOODEN_DINING_CHAIR.get(), SyraLorBlocks.Bakery.CASH_REGISTER.get());
        for (int i = 0; i < pieces.size(); i++) {
            class_2248 piece = pieces.get(i);
            // Each pillar fills y 1 to 2, so clicking its south side targets a spot at y = 2 with
            // air under it.
            class_2338 pillar = at(4 * i, 2, 0);
            world.fill(4 * i, 1, 0, 4 * i, 2, 0);
            // Beside the pillar there is only air below.
            assertEquals(class_1269.field_5814, click(piece, pillar, SOUTH, NORTH));
            assertTrue(air(pillar.method_10093(SOUTH)));
            // Clicking the pillar's top instead puts the piece on stone at y = 3.
            assertEquals(class_1269.field_5812, click(piece, pillar, UP, NORTH));
            assertSame(piece, world.state(pillar.method_10084()).method_26204());
            // Removing the pillar's top block takes away the piece's floor.
            player.destroyBlock(pillar);
            assertTrue(air(pillar.method_10084()), () -> piece + " without a floor");
        }
        // The top of a register is no sturdy floor.
        click(SyraLorBlocks.Bakery.CASH_REGISTER.get(), at(9, 0, 0), UP, NORTH);
        // The register stands at (9, 1, 0), so the chair would go on its top at y = 2.
        assertEquals(class_1269.field_5814, click(SyraLorBlocks.Restaurant.WOODEN_DINING_CHAIR.get(), at(9, 1, 0), UP, NORTH));
    }

    @Test
    void wallPiecesHangOnTheClickedWallAndCeilingLightsUnderTheClickedBlock() {
        // Both supports hang in the air above the floor, so only the clicked block can hold a
        // piece.
        class_2338 wall = at(0, 3, 0), ceiling = at(5, 4, 0);
        stone(wall);
        stone(ceiling);
        class_2248 sign = SyraLorBlocks.Bakery.WALL_SHOP_SIGN.get(), light = SyraLorBlocks.Lighting.MODERN_WALL_LIGHT.get(),
                hood = SyraLorBlocks.Restaurant.KITCHEN_EXHAUST_HOOD.get(), pendant = SyraLorBlocks.Lighting.INDUSTRIAL_PENDANT.get();
        // These four clicks hit faces the piece may not use: a sign on a top face, a hood under a
        // block, a pendant on a side and on a top.
        assertEquals(class_1269.field_5814, click(sign, wall, UP, NORTH));
        assertEquals(class_1269.field_5814, click(hood, wall, DOWN, NORTH));
        assertEquals(class_1269.field_5814, click(pendant, ceiling, SOUTH, NORTH));
        assertEquals(class_1269.field_5814, click(pendant, ceiling, UP, NORTH));
        // Each look direction differs from the clicked side, so the facing check below shows the
        // facing comes from the face, not from the look.
        click(sign, wall, SOUTH, EAST);
        click(light, wall, EAST, NORTH);
        click(hood, wall, NORTH, WEST);
        click(pendant, ceiling, DOWN, NORTH);
        for (class_2350 side : List.of(SOUTH, EAST, NORTH)) assertEquals(side, facing(world.state(wall.method_10093(side))));
        // The pendant takes its facing from the look instead: looking north gives SOUTH.
        assertEquals(SOUTH, facing(world.state(ceiling.method_10074())));
        // The side of a register is not a full face to hang on.
        click(SyraLorBlocks.Bakery.CASH_REGISTER.get(), at(9, 0, 0), UP, NORTH);
        // The light would go at (10, 1, 0), against the register's east side.
        assertEquals(class_1269.field_5814, click(light, at(9, 1, 0), EAST, NORTH));
        player.destroyBlock(wall);
        player.destroyBlock(ceiling);
        // Breaking each support must clear every piece that hung on it.
        for (class_2350 side : List.of(SOUTH, EAST, NORTH)) assertTrue(air(wall.method_10093(side)), side::toString);
        assertTrue(air(ceiling.method_10074()));
    }

    /**
     * hanging is true for the state a block takes when mounted on a ceiling.
     */
    private record Mount(class_2248 block, Predicate<class_2680> hanging) {}

    @Test
    void wallOrCeilingMountsFollowTheClickedFace() {
        List<Mount> mounts = List.of(
                new Mount(SyraLorBlocks.Lighting.EXIT_SIGN.get(), state -> state.method_11654(ExitSignBlock.HANGING)),
                new Mount(SyraLorBlocks.Lighting.NEON_OPEN_SIGN.get(), state -> state.method_11654(OpenSignBlock.HANGING)),
                new Mount(SyraLorBlocks.Lighting.LED_CEILING_PANEL.get(), state -> !state.method_11654(SurfaceLightBlock.WALL)),
                new Mount(SyraLorBlocks.Lighting.UNDER_CABINET_STRIP.get(),
                        state -> state.method_11654(UnderCabinetLightBlock.MOUNT) == UnderCabinetLightBlock.Mount.CEILING));
        for (int i = 0; i < mounts.size(); i++) {
            Mount mount = mounts.get(i);
            // Supports sit three apart at y = 4, well above the floor, so the parts below and east
            // of them have no other support.
            class_2338 support = at(3 * i, 4, 0);
            stone(support);
            assertEquals(class_1269.field_5814, click(mount.block, support, UP, NORTH), mount.block::toString);
            // The underside click hangs the piece below the support; the EAST click puts it on the
            // support's side facing east.
            click(mount.block, support, DOWN, NORTH);
            click(mount.block, support, EAST, NORTH);
            class_2680 hung = world.state(support.method_10074()), onWall = world.state(support.method_10093(EAST));
            assertTrue(mount.hanging.test(hung), hung::toString);
            assertEquals(SOUTH, facing(hung));
            assertTrue(!mount.hanging.test(onWall) && facing(onWall) == EAST, onWall::toString);
            player.destroyBlock(support);
            assertTrue(air(support.method_10074()) && air(support.method_10093(EAST)), mount.block::toString);
        }
        // A sneaking player stands the strip upright on the wall.
        stone(at(0, 4, 4));
        // The strip reads the sneaking flag at the moment of placement.
        player.method_5660(true);
        // The WEST face click puts the strip at (-1, 4, 4), backed by the stone.
        click(SyraLorBlocks.Lighting.UNDER_CABINET_STRIP.get(), at(0, 4, 4), WEST, NORTH);
        assertEquals(UnderCabinetLightBlock.Mount.WALL_VERTICAL, world.state(at(-1, 4, 4)).method_11654(UnderCabinetLightBlock.MOUNT));
    }

    /** A multi-block piece and where its parts go from the primary, placed by a player looking north. */
    private record Piece(class_2248 block, class_2338... parts) {}

    @Test
    void multiBlockPiecesPlaceTheirPartsRefuseATakenSpotAndBreakWhole() {
        // Part offsets are measured from the primary, which is listed first as the zero offset.
        class_2338 o = class_2338.field_10980;
        List<Piece> pieces = List.of(
                new Piece(SyraLorBlocks.Bakery.DISPLAY_COUNTER.get(), o, at(-1, 0, 0)),
                new Piece(SyraLorBlocks.Bakery.BREAD_SHELF.get(), o, at(0, 1, 0)),
                new Piece(SyraLorBlocks.Supermarket.CHECKOUT.get(), o, at(-1, 0, 0), at(-2, 0, 0)),
                new Piece(SyraLorBlocks.Police.INTERROGATION_TABLE.get(), o, at(0, 0, -1), at(0, 0, -2)),
                new Piece(SyraLorBlocks.FireStation.RESCUE_STRETCHER.get(), o, at(0, 0, -1)),
                new Piece(SyraLorBlocks.Supermarket.DAIRY_REFRIGERATOR.get(), o, at(-1, 0, 0), at(0, 1, 0), at(-1, 1, 0)));
        for (int i = 0; i < pieces.size(); i++) {
            Piece piece = pieces.get(i);
            // Pieces are five apart along x; last is the part furthest from the primary in each
            // list.
            class_2338 primary = at(5 * i, 1, 0), last = primary.method_10081(piece.parts[piece.parts.length - 1]);
            // Stone on the last part's spot makes the whole piece refuse, and the primary spot
            // must stay air.
            stone(last);
            assertEquals(class_1269.field_5814, click(piece.block, primary.method_10074(), UP, NORTH), piece.block::toString);
            assertTrue(air(primary));
            player.destroyBlock(last);
            click(piece.block, primary.method_10074(), UP, NORTH);
            for (class_2338 part : piece.parts) {
                class_2680 state = world.state(primary.method_10081(part));
                // Every part of the piece shares the block and faces SOUTH, toward the
                // north-looking player.
                assertTrue(state.method_27852(piece.block) && facing(state) == SOUTH, () -> piece.block + " part " + part + ": " + state);
            }
            // Breaking the part furthest from the primary takes the whole piece.
            player.destroyBlock(last);
            for (class_2338 part : piece.parts) assertTrue(air(primary.method_10081(part)), () -> piece.block + " part " + part);
        }
        // A player standing on a part's spot, or a part above the build height, refuses the piece.
        class_2248 counter = SyraLorBlocks.Bakery.DISPLAY_COUNTER.get(), shelf = SyraLorBlocks.Bakery.BREAD_SHELF.get();
        // This player's feet are on the counter's second part: primary (0, 1, 5) plus offset (-1,
        // 0, 0).
        world.player(at(-1, 1, 5), NORTH);
        assertEquals(class_1269.field_5814, click(counter, at(0, 0, 5), UP, NORTH));
        stone(at(0, 318, 0));
        // The primary would be at y = 319 and the shelf's upper part at y = 320.
        assertEquals(class_1269.field_5814, click(shelf, at(0, 318, 0), UP, NORTH));
        assertTrue(air(at(0, 319, 0)));
        // Breaking the primary of a piece takes the other parts too.
        click(shelf, at(0, 0, 0), UP, NORTH);
        player.destroyBlock(at(0, 1, 0));
        // The shelf here has its primary at (0, 1, 0) and its upper part at (0, 2, 0).
        assertTrue(air(at(0, 2, 0)));
    }

    @Test
    void trackLightNeedsSupportForEachPart() {
        class_2248 track = SyraLorBlocks.Lighting.TRACK_LIGHT.get();
        world.fill(-1, 4, 0, 0, 4, 0);
        // Hung with two ceiling blocks above: the first part goes to (0, 3, 0) facing SOUTH, and
        // the part clockwise of south goes west to (-1, 3, 0).
        click(track, at(0, 4, 0), DOWN, NORTH);
        // Hung, it faces the player and runs to the clockwise side of its facing.
        assertTrue(world.state(at(0, 3, 0)).method_27852(track) && world.state(at(-1, 3, 0)).method_27852(track));
        assertEquals(false, world.state(at(-1, 3, 0)).method_11654(TrackLightBlock.WALL));
        stone(at(10, 2, 0));
        // The wall ends behind the first part, so there is no wall for the second.
        assertEquals(class_1269.field_5814, click(track, at(10, 2, 0), SOUTH, WEST));
        stone(at(9, 2, 0));
        assertEquals(class_1269.field_5812, click(track, at(10, 2, 0), SOUTH, WEST));
        // The player looked west here, yet the second part faces SOUTH, from the clicked face.
        class_2680 second = world.state(at(9, 2, 1));
        assertTrue(second.method_27852(track) && second.method_11654(TrackLightBlock.WALL) && facing(second) == SOUTH, second::toString);
        player.destroyBlock(at(9, 2, 0));
        // Losing the second part's wall clears both parts.
        assertTrue(air(at(9, 2, 1)) && air(at(10, 2, 1)));
        player.destroyBlock(at(-1, 4, 0));
        // Removing the ceiling block above the second hung part clears both parts.
        assertTrue(air(at(-1, 3, 0)) && air(at(0, 3, 0)));
    }

    @Test
    void mirroredCopyOfAMultiBlockPieceStaysOnePiece() {
        // A structure template mirrored front to back flips x and mirrors each state.
        List<class_2248> blocks = List.of(SyraLorBlocks.Supermarket.CHECKOUT.get(), SyraLorBlocks.Bakery.INDUSTRIAL_OVEN.get());
        for (int i = 0; i < blocks.size(); i++) {
            // Each copy sits five blocks east of its original.
            class_2338 primary = at(10 * i, 1, 0), copy = at(10 * i + 5, 1, 0);
            click(blocks.get(i), primary.method_10074(), UP, NORTH);
            // Covers a box three wide (x - 2 to x) and two high around the primary, enough for
            // either block's parts.
            for (int dx = -2; dx <= 0; dx++) for (int dy = 0; dy <= 1; dy++) {
                class_2680 state = world.state(primary.method_10069(dx, dy, 0));
                // dx is negated and each state mirrored, using the same flag 18 as TestWorld.fill,
                // so the copy is written block by block.
                if (!state.method_26215()) world.level.method_8652(copy.method_10069(-dx, dy, 0), state.method_26185(class_2415.field_11301), 18);
            }
            // Breaking the copy's primary must clear every mirrored part east of it, while the
            // original stays.
            player.destroyBlock(copy);
            for (int dx = 0; dx <= 2; dx++) for (int dy = 0; dy <= 1; dy++) assertTrue(air(copy.method_10069(dx, dy, 0)), blocks.get(i) + " copy at " + dx);
            assertTrue(world.state(primary).method_27852(blocks.get(i)));
        }
    }
}
