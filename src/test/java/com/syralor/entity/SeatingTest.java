/*
 * Checks that using a mod seat block mounts the player on a SeatEntity placed over the block, and
 * that the seat ends when the rider stands up, the block is broken or turned, the rider quits or
 * turns spectator, or the server stops. build places a block with a chosen facing from a player
 * standing in front of it, and seated adds the use that mounts that player. seats() gathers every
 * SeatEntity in a box around the origin, so tests can check that no seat is left over or
 * duplicated. Dismount spots are checked with assertStandsIn: feet on the floor at the centre of
 * the exit block.
 */
package com.syralor.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syralor.TestWorld;
import com.syralor.block.ConnectedRestaurantSeatBlock;
import com.syralor.registry.SyraLorBlocks;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.launch.Launcher;

import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2741;
import net.minecraft.class_3222;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Players sit on the mod's seats, stand up, and are let off when the seat, the player or the server goes. */
class SeatingTest {
    private static final class_2350 NORTH = class_2350.field_11043, SOUTH = class_2350.field_11035,
            WEST = class_2350.field_11039, EAST = class_2350.field_11034;

    private final TestWorld world = new TestWorld();

    @BeforeAll
    static void start() {
        Launcher.launch(EnvType.SERVER);
    }

    private static class_2338 at(int x, int y, int z) {
        return new class_2338(x, y, z);
    }

    /** A player two blocks in front of pos places the block on the stone floor, facing the player, and stays there. */
    private class_3222 build(class_2248 block, class_2338 pos, class_2350 facing) {
        // Two blocks from pos in the facing direction, looking back at pos. With SOUTH and pos
        // (0,1,0) the player stands at (0,1,2) looking north.
        class_3222 player = world.player(pos.method_10079(facing, 2), facing.method_10153());
        // Placed on the top face of the block below pos, so it lands at pos.
        assertEquals(class_1269.field_5812, world.place(player, block, pos.method_10074(), class_2350.field_11036));
        // The block must take the requested facing, which is toward the player.
        assertSame(facing, world.state(pos).method_11654(class_2741.field_12481));
        return player;
    }

    private List<SeatEntity> seats() {
        // The box covers x and z from -100 to 100 and y from -64 to 320, wider than any position
        // used here; the filter accepts every seat.
        return world.level.method_8390(SeatEntity.class, new class_238(-100, -64, -100, 100, 320, 100), seat -> true);
    }

    private static void assertAt(double x, double y, double z, class_3222 player) {
        assertEquals(x, player.method_23317(), 1e-9, "x");
        assertEquals(y, player.method_23318(), 1e-9, "y");
        assertEquals(z, player.method_23321(), 1e-9, "z");
    }

    /** The player stands on the floor at the middle of that block. */
    private static void assertStandsIn(class_2338 pos, class_3222 player) {
        // Feet at the block's own y, which is the top of the floor block below it.
        assertAt(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, player);
    }

    /**
     * height is the seat surface above the block's bottom; forward is how far the sitting point
     * moves toward the facing. Both are in blocks.
     */
    private record Seat(class_2248 block, double height, double forward) {}

    @Test
    void aPlayerSitsOnEverySeatFacingTheBlock() {
        // The eight seats sit 7 blocks apart, from x 0 to 49, inside this floor.
        world.fill(-4, 0, -4, 60, 0, 4);
        List<Seat> seats = List.of(
                new Seat(SyraLorBlocks.Restaurant.WOODEN_DINING_CHAIR.get(), 9 / 16.0, 1 / 16.0),
                new Seat(SyraLorBlocks.Restaurant.DINER_BOOTH_SEAT.get(), 9.25 / 16, 1 / 16.0),
                new Seat(SyraLorBlocks.Restaurant.WOODEN_DINING_BENCH.get(), 9 / 16.0, 0),
                new Seat(SyraLorBlocks.Police.OFFICE_CHAIR.get(), 8.75 / 16, 1 / 16.0),
                new Seat(SyraLorBlocks.Police.BLUE_CHAIR.get(), 8.5 / 16, 1 / 16.0),
                new Seat(SyraLorBlocks.Police.HOLDING_CELL_TOILET.get(), 8.25 / 16, 2.5 / 16),
                new Seat(SyraLorBlocks.FireStation.LOCKER_BENCH.get(), 8.75 / 16, 0),
                new Seat(SyraLorBlocks.Police.WAITING_BENCH.get(), 0.5, 1 / 16.0));
        // Each seat gets one facing, and cycling through the list covers all four.
        class_2350[] facings = {SOUTH, WEST, NORTH, EAST};
        for (int i = 0; i < seats.size(); i++) {
            Seat seat = seats.get(i);
            class_2350 facing = facings[i % 4];
            class_2338 pos = at(i * 7, 1, 0);
            class_3222 player = build(seat.block(), pos, facing);
            // An arbitrary yaw, so the checks below prove sitting sets the rotation instead of
            // keeping the player's.
            player.method_36456(123);

            assertEquals(class_1269.field_21466, world.use(player, pos), seat.block().toString());
            // Throws if the vehicle is some other entity type; if there is none, the next line
            // fails.
            SeatEntity entity = (SeatEntity) player.method_5854();
            assertEquals(pos, entity.anchor());
            double x = pos.method_10263() + 0.5 + facing.method_10148() * seat.forward();
            // Example: the chair at (0,1,0) facing south has height 9/16 and forward 1/16, giving
            // x 0.5, y 1 + 0.5625 - 0.75 = 0.8125, and z 0.5 + 1/16 = 0.5625.
            double y = 1 + seat.height() - 0.75;
            double z = pos.method_10260() + 0.5 + facing.method_10165() * seat.forward();
            assertEquals(x, entity.method_23317(), 1e-9, seat.block().toString());
            assertEquals(y, entity.method_23318(), 1e-9, seat.block().toString());
            assertEquals(z, entity.method_23321(), 1e-9, seat.block().toString());
            // The player is at the same point as the seat entity.
            assertAt(x, y, z, player);
            // Head yaw, body yaw and the seat's yaw all equal the facing's yaw, replacing 123.
            assertEquals(facing.method_10144(), player.method_36454(), seat.block().toString());
            assertEquals(facing.method_10144(), player.field_6283);
            assertEquals(facing.method_10144(), entity.method_36454());
        }
        // Exactly one seat entity per seated player.
        assertEquals(seats.size(), seats().size());
    }

    @Test
    void seatingIsRefusedUnlessThePlayerCanSitThere() {
        world.fill(-4, 0, -4, 16, 0, 4);
        class_2248 chair = SyraLorBlocks.Restaurant.WOODEN_DINING_CHAIR.get();
        class_2338 pos = at(0, 1, 0);
        class_3222 player = build(chair, pos, SOUTH);
        player.method_5660(true);
        // A sneaking player is refused even with an empty hand; next, an item in hand alone is
        // enough to refuse.
        assertFalse(world.use(player, pos).method_23665(), "sneaking");
        player.method_5660(false);
        player.setMainHandItem(new class_1799(chair));
        assertFalse(world.use(player, pos).method_23665(), "holding an item");
        player.setMainHandItem(class_1799.field_8037);
        // A new player five blocks away is refused for distance.
        assertFalse(world.use(world.player(at(0, 1, 5), NORTH), pos).method_23665(), "too far away");

        class_2338 low = at(2, 1, 0);
        class_3222 under = build(chair, low, SOUTH);
        // One block at (2,2,0), straight above the chair, takes its head room.
        world.fill(2, 2, 0, 2, 2, 0);
        assertFalse(world.use(under, low).method_23665(), "no head room");

        // Walled in on every side and above the chair's top: there is no way off the seat.
        world.fill(10, 1, -2, 14, 3, 2);
        world.level.method_8652(at(12, 1, 0), class_2246.field_10124.method_9564(), 18);
        world.level.method_8652(at(12, 2, 0), class_2246.field_10124.method_9564(), 18);
        class_3222 walledIn = world.player(at(12, 4, 2), NORTH);
        world.place(walledIn, chair, at(12, 0, 0), class_2350.field_11036);
        // The result of place is not checked; this state check confirms the chair stands in the
        // hollow.
        assertSame(chair, world.state(at(12, 1, 0)).method_26204());
        assertFalse(world.use(walledIn, at(12, 1, 0)).method_23665(), "no way out");

        // No seat was made, not even one dropped again at once.
        assertTrue(world.level.entities().stream().noneMatch(SeatEntity.class::isInstance));

        assertEquals(class_1269.field_21466, world.use(player, pos));
        SeatEntity seat = (SeatEntity) player.method_5854();
        // Freeing the head room above low leaves "already riding" as the only reason for the
        // refusal.
        world.level.method_8652(at(2, 2, 0), class_2246.field_10124.method_9564(), 3);
        assertFalse(world.use(player, low).method_23665(), "already riding");
        // The seated player keeps the same seat.
        assertSame(seat, player.method_5854());
        for (class_3222 other : List.of(under, walledIn)) {
            assertFalse(other.method_5765());
        }
        assertEquals(List.of(seat), seats());
    }

    @Test
    void anOccupiedSeatAnswersWithoutSeatingASecondPlayer() {
        world.fill(-4, 0, -4, 4, 0, 4);
        class_2338 pos = at(0, 1, 0);
        class_3222 first = build(SyraLorBlocks.Restaurant.DINER_BOOTH_SEAT.get(), pos, SOUTH);
        // Standing at (2,1,1), within reach of the booth seat.
        class_3222 second = world.player(at(2, 1, 1), WEST);
        assertEquals(class_1269.field_21466, world.use(first, pos));
        SeatEntity seat = (SeatEntity) first.method_5854();

        // The second player's use returns the same result as a sit, but nobody new is seated and
        // the first rider keeps the same seat.
        assertEquals(class_1269.field_21466, world.use(second, pos));
        assertFalse(second.method_5765());
        assertSame(seat, first.method_5854());
        assertEquals(List.of(seat), seats());

        // A seat its rider left before the next tick is stale: it gives way to a new one.
        first.method_5848();
        assertEquals(class_1269.field_21466, world.use(second, pos));
        // The stale seat is removed, and the only seat left is the one the second player rides.
        assertTrue(seat.method_31481());
        assertEquals(List.of(second.method_5854()), seats());
    }

    @Test
    void standingUpPutsThePlayerOnAFreeSpotFrontFirst() {
        world.fill(-4, 0, -4, 4, 0, 4);
        class_2338 pos = at(0, 1, 0);
        class_3222 player = build(SyraLorBlocks.Restaurant.WOODEN_DINING_CHAIR.get(), pos, SOUTH);
        // Each spot is walled up in turn: front, right, left, back, then the first of the ring around the seat.
        for (class_2338 exit : List.of(at(0, 1, 1), at(-1, 1, 0), at(1, 1, 0), at(0, 1, -1), at(-1, 1, -1))) {
            // Moves the player back south of the chair each round, because the last round left
            // them on the previous exit.
            player.method_5814(0.5, 1, 2.5);
            assertEquals(class_1269.field_21466, world.use(player, pos));
            SeatEntity seat = (SeatEntity) player.method_5854();
            player.method_5660(true);
            // Sneaking while riding dismounts the player during this tick.
            world.server.tick();
            assertFalse(player.method_5765());
            assertStandsIn(exit, player);
            // By the next tick the seat entity has been removed.
            world.server.tick();
            assertTrue(seat.method_31481());
            assertTrue(seats().isEmpty());
            // Walls the exit just used, so the next round has to take the next spot in order.
            world.fill(exit.method_10263(), 1, exit.method_10260(), exit.method_10263(), 1, exit.method_10260());
        }
    }

    @Test
    void theSeatEndsWhenItsBlockIsBrokenOrTurnedOrItsRiderGoes() {
        world.fill(-4, 0, -4, 40, 0, 4);
        // A separate player breaks each seat block, so the rider's own position plays no part.
        class_3222 breaker = world.player(at(0, 1, -3), SOUTH);

        // Each kind of seat block ends its seat at once when turned, and again when broken; the rider gets off in
        // front of the block's facing at that moment.
        List<class_2248> blocks = List.of(SyraLorBlocks.Restaurant.WOODEN_DINING_CHAIR.get(), SyraLorBlocks.Police.HOLDING_CELL_TOILET.get(),
                SyraLorBlocks.FireStation.LOCKER_BENCH.get(), SyraLorBlocks.Police.WAITING_BENCH.get());
        for (int i = 0; i < blocks.size(); i++) {
            // Blocks sit 6 apart, at x 0, 6, 12 and 18.
            class_2338 pos = at(i * 6, 1, 0);
            class_3222 rider = seated(blocks.get(i), pos);
            // Turning the block east ends the seat at once. For the block at (6,1,0) the rider
            // stands at (7,1,0).
            world.level.method_8652(pos, world.state(pos).method_11657(class_2741.field_12481, EAST), 3);
            assertFalse(rider.method_5765(), blocks.get(i) + " turned");
            assertTrue(seats().isEmpty(), blocks.get(i) + " turned");
            assertStandsIn(pos.method_10093(EAST), rider);
            // The rider sits again, so breaking the block can be checked on its own.
            assertEquals(class_1269.field_21466, world.use(rider, pos));
            assertTrue(breaker.destroyBlock(pos));
            assertFalse(rider.method_5765(), blocks.get(i) + " broken");
            assertTrue(seats().isEmpty(), blocks.get(i) + " broken");
            assertStandsIn(pos.method_10093(EAST), rider);
        }

        // A booth seat joined by a new neighbour changes only its connection and keeps its rider.
        class_2338 booth = at(26, 1, 0);
        class_2248 boothSeat = SyraLorBlocks.Restaurant.DINER_BOOTH_SEAT.get();
        class_3222 onBooth = seated(boothSeat, booth);
        SeatEntity seat = (SeatEntity) onBooth.method_5854();
        build(boothSeat, booth.method_10093(EAST), SOUTH);
        // The east neighbour changes the booth's connection away from SINGLE.
        assertNotEquals(ConnectedRestaurantSeatBlock.Connection.SINGLE, world.state(booth).method_11654(ConnectedRestaurantSeatBlock.CONNECTION));
        world.server.tick();
        // After a tick the rider still has the same seat, and it has not been removed.
        assertSame(seat, onBooth.method_5854());
        assertFalse(seat.method_31481());

        // A rider who turns spectator is let off; a seat whose rider is gone goes on the next tick.
        class_3222 spectator = seated(SyraLorBlocks.Restaurant.WOODEN_DINING_CHAIR.get(), at(32, 1, 0));
        seat = (SeatEntity) spectator.method_5854();
        spectator.setSpectator(true);
        world.server.tick();
        assertFalse(spectator.method_5765());
        assertTrue(seat.method_31481());
        // Let off in front of the south-facing chair at (32,1,0), which is (32,1,1).
        assertStandsIn(at(32, 1, 1), spectator);
        // Removes the booth rider from the world; by the next tick the riderless booth seat is
        // gone too.
        onBooth.method_31472();
        world.server.tick();
        assertTrue(seats().isEmpty());
    }

    @Test
    void quittingStoppingAndJoiningLetPlayersOffSeats() {
        world.fill(-4, 0, -4, 12, 0, 4);
        class_2248 chair = SyraLorBlocks.Restaurant.WOODEN_DINING_CHAIR.get();
        class_3222 quitter = seated(chair, at(0, 1, 0));
        SeatEntity seat = (SeatEntity) quitter.method_5854();
        // Leaving dismounts the player at once, in front of the chair; the seat itself is removed
        // on the next tick.
        world.server.leave(quitter);
        assertFalse(quitter.method_5765());
        assertStandsIn(at(0, 1, 1), quitter);
        world.server.tick();
        assertTrue(seat.method_31481());

        class_3222 stayer = seated(chair, at(4, 1, 0));
        // Stopping the server dismounts a rider who is still seated.
        world.server.stop();
        assertFalse(stayer.method_5765());
        assertStandsIn(at(4, 1, 1), stayer);

        // Joining inside a chair moves the player out in front of it; standing on top of a bench is left alone.
        build(chair, at(8, 1, 0), WEST);
        // The chair at (8,1,0) faces west, so its front is (7,1,0); a player who joins at the
        // chair's centre is moved there.
        assertStandsIn(at(7, 1, 0), world.server.join(8.5, 1, 0.5));
        build(SyraLorBlocks.FireStation.LOCKER_BENCH.get(), at(12, 1, 0), SOUTH);
        // The bench top is at 1 + 8.75/16 = 1.546875; a player joining on it keeps exactly that
        // position.
        assertAt(12.5, 1 + 8.75 / 16, 0.5, world.server.join(12.5, 1 + 8.75 / 16, 0.5));
    }

    /** A player who placed the block (facing south) and sits on it. */
    private class_3222 seated(class_2248 block, class_2338 pos) {
        class_3222 player = build(block, pos, SOUTH);
        // Every caller expects this use to seat the player, so a refusal fails here.
        assertEquals(class_1269.field_21466, world.use(player, pos));
        assertTrue(player.method_5765());
        return player;
    }
}
