/*
 * Works out how each seat of a connected restaurant seating design links to its same-block
 * neighbours and stores the result in the CONNECTION state property. layout is the one place that
 * result is computed: corner classifies the seat as straight or as an inner or outer corner from
 * the seats behind and in front of it, edgeJoins checks whether a neighbour's own ports point back
 * at this seat, and for benches run measures the row so supports can be placed. Placement calls
 * layout directly, and horizontal neighbour updates re-run it. Additions and removals call
 * refreshConnections, which lays out again every seat a change could reach. The removed position
 * is passed through every lookup so that a seat being taken out reads as already absent.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import net.minecraft.class_1750;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2754;
import net.minecraft.class_3542;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public final class ConnectedRestaurantSeatBlock extends RestaurantSeatBlock {
    /**
     * Shape of a seat relative to its facing; STRAIGHT means no corner, and the LEFT and RIGHT
     * variants are mirror images, which is why mirroring swaps them.
     */
    public enum Corner { STRAIGHT, INNER_LEFT, INNER_RIGHT, OUTER_LEFT, OUTER_RIGHT }
    /**
     * Each constant records whether the seat joins through its left port, whether it joins through
     * its right port, whether it carries a bench support, and its corner shape; LEFT_END names
     * have only right set and RIGHT_END names only left, so the end names say which end of a row
     * the seat is, not which side joins.
     */
    public enum Connection implements class_3542 {
        SINGLE(false, false, false, Corner.STRAIGHT), LEFT_END(false, true, false, Corner.STRAIGHT), RIGHT_END(true, false, false, Corner.STRAIGHT),
        MIDDLE(true, true, false, Corner.STRAIGHT), SUPPORTED_MIDDLE(true, true, true, Corner.STRAIGHT),
        INNER_LEFT_SINGLE(false, false, false, Corner.INNER_LEFT), INNER_LEFT_LEFT_END(false, true, false, Corner.INNER_LEFT),
        INNER_LEFT_RIGHT_END(true, false, false, Corner.INNER_LEFT), INNER_LEFT_MIDDLE(true, true, false, Corner.INNER_LEFT),
        INNER_RIGHT_SINGLE(false, false, false, Corner.INNER_RIGHT), INNER_RIGHT_LEFT_END(false, true, false, Corner.INNER_RIGHT),
        INNER_RIGHT_RIGHT_END(true, false, false, Corner.INNER_RIGHT), INNER_RIGHT_MIDDLE(true, true, false, Corner.INNER_RIGHT),
        OUTER_LEFT_SINGLE(false, false, false, Corner.OUTER_LEFT), OUTER_LEFT_LEFT_END(false, true, false, Corner.OUTER_LEFT),
        OUTER_LEFT_RIGHT_END(true, false, false, Corner.OUTER_LEFT), OUTER_LEFT_MIDDLE(true, true, false, Corner.OUTER_LEFT),
        OUTER_RIGHT_SINGLE(false, false, false, Corner.OUTER_RIGHT), OUTER_RIGHT_LEFT_END(false, true, false, Corner.OUTER_RIGHT),
        OUTER_RIGHT_RIGHT_END(true, false, false, Corner.OUTER_RIGHT), OUTER_RIGHT_MIDDLE(true, true, false, Corner.OUTER_RIGHT);
        public final boolean left;
        public final boolean right;
        public final boolean support;
        public final Corner corner;
        /**
         * Lookup table indexed by corner ordinal and a two-bit join mask (left = 1, right = 2); it
         * is declared after the constants, so values() is already filled when it is built.
         */
        private static final Connection[][] BY_CORNER = indexConnections();

        Connection(boolean left, boolean right, boolean support, Corner corner) {
            this.left = left; this.right = right; this.support = support; this.corner = corner;
        }
        /**
         * Serialized name is the lowercased constant name, e.g. INNER_LEFT_MIDDLE becomes
         * inner_left_middle.
         */
        @Override public String method_15434() { return name().toLowerCase(Locale.ROOT); }
        /**
         * Ports are the two directions a seat can join through: straight seats use
         * facing.method_10160() and facing.method_10170(), while a corner swaps one of them for
         * facing itself (inner) or facing.method_10153() (outer).
         */
        public class_2350 leftPort(class_2350 facing) { return switch (corner) { case INNER_LEFT -> facing; case OUTER_RIGHT -> facing.method_10153(); default -> facing.method_10160(); }; }
        public class_2350 rightPort(class_2350 facing) { return switch (corner) { case INNER_RIGHT -> facing; case OUTER_LEFT -> facing.method_10153(); default -> facing.method_10170(); }; }
        /**
         * Never yields SUPPORTED_MIDDLE, because the table skips support constants; of(STRAIGHT,
         * true, true) returns MIDDLE and layout upgrades it separately.
         */
        static Connection of(Corner corner, boolean left, boolean right) { return BY_CORNER[corner.ordinal()][(left ? 1 : 0) | (right ? 2 : 0)]; }
        private static Connection[][] indexConnections() {
            Connection[][] index = new Connection[Corner.values().length][4];
            // Each corner has exactly four non-support constants, one per mask value, so every
            // cell is filled and of never returns null.
            for (Connection connection : values()) if (!connection.support) {
                index[connection.corner.ordinal()][(connection.left ? 1 : 0) | (connection.right ? 2 : 0)] = connection;
            }
            return index;
        }
    }

    public static final class_2754<Connection> CONNECTION = class_2754.method_11850("connection", Connection.class);
    /**
     * Rebuilds the block from its design plus the method_54096 field, so a decoded design that is
     * not connected fails in the constructor.
     */
    public static final MapCodec<ConnectedRestaurantSeatBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance
            .group(class_3542.method_28140(RestaurantSeatBlock.Design::values).fieldOf("design").forGetter(block -> block.design),
                    method_54096()).apply(instance, ConnectedRestaurantSeatBlock::new));

    public ConnectedRestaurantSeatBlock(RestaurantSeatBlock.Design design, class_4970.class_2251 settings) {
        super(design, settings);
        // Only designs whose connected() is true may use this block; any other design throws
        // before a default state is set.
        if (!design.connected()) throw new IllegalArgumentException("Connected seating design required");
        // New seats start as SINGLE, the straight layout with no joins, until layout recomputes
        // them.
        method_9590(method_9564().method_11657(CONNECTION, Connection.SINGLE));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        // CONNECTION has to be registered here for the constructor's default state, and every
        // later method_11657 call with it, to have a property to set.
        builder.method_11667(CONNECTION);
    }

    /**
     * Returns the state only when it is this same block; a position equal to removed, or one
     * failing method_22340, reads as empty. A null removed excludes nothing.
     */
    private class_2680 matching(class_4538 world, class_2338 pos, class_2338 removed) {
        if (pos.equals(removed) || !world.method_22340(pos)) return null;
        class_2680 state = world.method_8320(pos);
        return state.method_27852(this) ? state : null;
    }

    /**
     * True when the seat at pos is this block and faces exactly the given direction, meaning it
     * would continue a straight row.
     */
    private boolean joins(class_4538 world, class_2338 pos, class_2350 facing, class_2338 removed) {
        class_2680 state = matching(world, pos, removed);
        return state != null && state.method_11654(field_11177) == facing;
    }

    /**
     * Checks the seat behind first, then the one in front. A perpendicular seat there makes this
     * one an outer or inner corner, unless the seat beside this one, in that neighbour's facing
     * (or its opposite, for the front case), already shares this facing, in which case the row
     * stays straight. Because the behind check returns early, an outer corner wins when both
     * apply.
     */
    private Corner corner(class_4538 world, class_2338 pos, class_2350 facing, class_2338 removed) {
        class_2680 behind = matching(world, pos.method_10093(facing.method_10153()), removed);
        if (behind != null) {
            class_2350 other = behind.method_11654(field_11177);
            if (other.method_10166() != facing.method_10166() && !joins(world, pos.method_10093(other), facing, removed)) {
                // Example: if the seat behind faces this seat's facing.method_10160(), the result
                // is OUTER_RIGHT; the other perpendicular facing gives OUTER_LEFT.
                return other == facing.method_10160() ? Corner.OUTER_RIGHT : Corner.OUTER_LEFT;
            }
        }
        class_2680 front = matching(world, pos.method_10093(facing), removed);
        if (front != null) {
            class_2350 other = front.method_11654(field_11177);
            if (other.method_10166() != facing.method_10166() && !joins(world, pos.method_10093(other.method_10153()), facing, removed)) {
                return other == facing.method_10160() ? Corner.INNER_RIGHT : Corner.INNER_LEFT;
            }
        }
        return Corner.STRAIGHT;
    }

    /**
     * Asks whether the neighbour across edge links back. It derives that neighbour's corner from
     * the world instead of reading its stored CONNECTION, so a neighbour still holding an old
     * layout cannot decide the join.
     */
    private boolean edgeJoins(class_4538 world, class_2338 pos, class_2350 facing, class_2350 edge, class_2338 removed) {
        class_2338 adjacent = pos.method_10093(edge);
        class_2680 other = matching(world, adjacent, removed);
        if (other == null) return false;
        class_2350 otherFacing = other.method_11654(field_11177);
        // Seats facing opposite ways never join, and neither does a same-facing seat directly in
        // front or behind, since it lies on the facing axis rather than beside the seat.
        if (otherFacing == facing.method_10153() || (otherFacing == facing && edge.method_10166() == facing.method_10166())) return false;
        Connection ports = Connection.of(corner(world, adjacent, otherFacing, removed), false, false);
        // The join holds if either of the neighbour's ports points back across the shared edge.
        return ports.leftPort(otherFacing) == edge.method_10153() || ports.rightPort(otherFacing) == edge.method_10153();
    }

    /**
     * Counts consecutive same-block, same-facing seats stepping along from pos, capped at 4; e.g.
     * matching seats at distances 1 and 2 but not 3 give 2.
     */
    private int run(class_4538 world, class_2338 pos, class_2350 along, class_2350 facing, class_2338 removed) {
        for (int distance = 1; distance <= 4; distance++) {
            if (!joins(world, pos.method_10079(along, distance), facing, removed)) return distance - 1;
        }
        return 4;
    }

    /**
     * Rebuilds the CONNECTION value from the surroundings and keeps every other property of state;
     * placement, neighbour updates and refreshes all go through here.
     */
    public class_2680 layout(class_2680 state, class_4538 world, class_2338 pos, class_2338 removed) {
        class_2350 facing = state.method_11654(field_11177);
        class_2350 left = facing.method_10160();
        class_2350 right = facing.method_10170();
        Corner shape = corner(world, pos, facing, removed);
        Connection ports = Connection.of(shape, false, false);
        // Each side is tested through the port the corner shape assigns it, so a corner seat looks
        // around the bend instead of straight sideways.
        boolean leftJoin = edgeJoins(world, pos, facing, ports.leftPort(facing), removed);
        boolean rightJoin = edgeJoins(world, pos, facing, ports.rightPort(facing), removed);
        Connection connection = Connection.of(shape, leftJoin, rightJoin);
        // Only straight bench seats joined on both sides are support candidates; all other designs
        // and shapes keep the plain connection.
        if (design == Design.BENCH && shape == Corner.STRAIGHT && leftJoin && rightJoin) {
            // The row is measured along a fixed direction chosen by axis, so before and after mean
            // the same world direction whichever way the bench faces.
            class_2350 negative = left.method_10166() == class_2350.class_2351.field_11048 ? class_2350.field_11039 : class_2350.field_11043;
            int before = run(world, pos, negative, facing, removed);
            int after = run(world, pos, negative.method_10153(), facing, removed);
            // Seats within two blocks of either end never get a support. Because run caps at 4,
            // before + after + 1 < 7 can hold only when neither count was capped, so that sum is
            // then the exact row length.
            if (before >= 2 && after >= 2) {
                // Supports sit on every third block; short runs without one get a centred support.
                int coordinate = negative.method_10166() == class_2350.class_2351.field_11048 ? pos.method_10263() : pos.method_10260();
                // floorMod keeps the three-block grid continuous across negative coordinates, e.g.
                // -3 gives 0 and -1 gives 2.
                boolean support = Math.floorMod(coordinate, 3) == 0;
                // Rows of seven or more skip this: at least three of their positions are two or
                // more from both ends, and any three consecutive coordinates include a multiple of
                // 3.
                if (!support && before + after + 1 < 7) {
                    boolean grid = false;
                    // Scans each row position that is itself at least two from both ends; if any
                    // is on the grid, that position takes the support. Example: a row at
                    // coordinates 2..7 has eligible positions 4 and 5, neither divisible by 3, so
                    // only the seat at 5, where before == 6 / 2 = 3, gets the support.
                    for (int distance = 2 - before; distance <= after - 2; distance++) {
                        grid |= Math.floorMod(coordinate + distance, 3) == 0;
                    }
                    support = !grid && before == (before + after + 1) / 2;
                }
                if (support) connection = Connection.SUPPORTED_MIDDLE;
            }
        }
        return state.method_11657(CONNECTION, connection);
    }

    /**
     * Recomputes every seat a change could affect and writes only those that differ. corner looks
     * one block out and edgeJoins evaluates a neighbour's corner, so layouts can shift up to two
     * blocks away on each horizontal axis, hence the 5x5 square at the same height. Benches add
     * four seats either way along each found row, which matches run's cap of 4, because support
     * placement depends on row length.
     */
    private void refreshConnections(class_1937 world, class_2338 changed, class_2338 removed) {
        // Nothing is recalculated when world.field_9236 is set.
        if (world.field_9236) return;
        // A set, so a seat reached from several scan positions is laid out once.
        Set<class_2338> affected = new HashSet<>();
        for (int x = -2; x <= 2; x++) for (int z = -2; z <= 2; z++) {
            class_2338 pos = changed.method_10069(x, 0, z);
            class_2680 state = matching(world, pos, removed);
            if (state == null) continue;
            affected.add(pos);
            if (design == Design.BENCH) {
                class_2350 along = state.method_11654(field_11177).method_10170();
                for (int distance = -4; distance <= 4; distance++) affected.add(pos.method_10079(along, distance));
            }
        }
        for (class_2338 pos : affected) {
            // Re-reads each position, since the bench extension can land on other blocks or on the
            // removed position.
            class_2680 old = matching(world, pos, removed);
            if (old == null) continue;
            class_2680 next = layout(old, world, pos, removed);
            // Block states are shared instances, so the identity comparison detects an unchanged
            // layout and skips the write.
            if (old != next) world.method_8652(pos, next, 18);
        }
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2680 state = super.method_9605(ctx);
        // No position is excluded, because the new seat is not in the world yet and nothing is
        // being taken out.
        return state == null ? null : layout(state, ctx.method_8045(), ctx.method_8037(), null);
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 replacement, boolean moved) {
        // Only a change of block or facing triggers a refresh; replacements that change only
        // CONNECTION, as refreshConnections makes, are skipped, so refreshes do not set each other
        // off. pos is passed as removed so this seat is left out of every lookup.
        if (!replacement.method_27852(this) || replacement.method_11654(field_11177) != state.method_11654(field_11177)) refreshConnections(world, pos, pos);
        super.method_9536(state, world, pos, replacement, moved);
    }

    @Override
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 old, boolean moved) {
        // Same guard as on removal, but with no removed position, so the added seat counts for its
        // neighbours.
        if (!old.method_27852(this) || old.method_11654(field_11177) != state.method_11654(field_11177)) refreshConnections(world, pos, null);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighbor, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        class_2680 supported = super.method_9559(state, direction, neighbor, world, pos, neighborPos);
        // Vertical updates, and parent results that pass method_26215, return the parent's result
        // unchanged; horizontal ones recompute layout from state.
        if (!supported.method_26215() && direction.method_10166().method_10179()) {
            return layout(state, world, pos, null);
        }
        return supported;
    }

    @Override
    public boolean method_9522(class_2680 state, class_2680 neighbor, class_2350 direction) {
        // Returns true only when the two seats link to each other: this seat has a joined port
        // pointing along direction and the neighbour has one pointing back. Same-block neighbours
        // that sit side by side without linking fall through to the parent.
        if (neighbor.method_27852(this)) {
            Connection connection = state.method_11654(CONNECTION);
            Connection neighborConnection = neighbor.method_11654(CONNECTION);
            class_2350 facing = state.method_11654(field_11177), neighborFacing = neighbor.method_11654(field_11177);
            boolean ownJoin = connection.left && connection.leftPort(facing) == direction || connection.right && connection.rightPort(facing) == direction;
            boolean neighborJoin = neighborConnection.left && neighborConnection.leftPort(neighborFacing) == direction.method_10153()
                    || neighborConnection.right && neighborConnection.rightPort(neighborFacing) == direction.method_10153();
            if (ownJoin && neighborJoin) return true;
        }
        return super.method_9522(state, neighbor, direction);
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        class_2680 result = super.method_9569(state, mirror);
        // field_11302 leaves the parent's result untouched; every other mirror swaps handedness.
        if (mirror == class_2415.field_11302) return result;
        Connection c = state.method_11654(CONNECTION);
        // SUPPORTED_MIDDLE is symmetric and has to be kept explicitly, since of(STRAIGHT, true,
        // true) would return plain MIDDLE.
        if (c.support) return result.method_11657(CONNECTION, c);
        Corner opposite = switch (c.corner) { case INNER_LEFT -> Corner.INNER_RIGHT; case INNER_RIGHT -> Corner.INNER_LEFT;
            case OUTER_LEFT -> Corner.OUTER_RIGHT; case OUTER_RIGHT -> Corner.OUTER_LEFT; default -> Corner.STRAIGHT; };
        // Swaps both the corner side and the join flags, e.g. INNER_LEFT_LEFT_END (right only)
        // becomes INNER_RIGHT_RIGHT_END (left only).
        return result.method_11657(CONNECTION, Connection.of(opposite, c.right, c.left));
    }
    @Override protected MapCodec<? extends class_2383> method_53969() { return CODEC; }
}
