/*
 * Lets each table module work out, from neighboring modules of the same block, which of its four
 * sides join another module and where its legs stand. layout computes four join flags and four leg
 * flags. On the server, refresh reruns layout on modules in a band around a placed or removed
 * module, while a neighbor update reruns it only when a join flag is stale. The leg flags form a
 * four-bit index into sixteen precomputed shapes, and rotation and mirroring remap both flag sets
 * so the layout turns with the block.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;

import java.util.Arrays;
import java.util.function.UnaryOperator;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

/** Table module that joins with adjacent modules and places its legs from the joined layout. */
public final class ModularDiningTableBlock extends class_2248 {
    public static final class_2746 NORTH = class_2741.field_12489;
    public static final class_2746 EAST = class_2741.field_12487;
    public static final class_2746 SOUTH = class_2741.field_12540;
    public static final class_2746 WEST = class_2741.field_12527;
    public static final class_2746 LEG_NW = class_2746.method_11825("leg_nw");
    public static final class_2746 LEG_NE = class_2746.method_11825("leg_ne");
    public static final class_2746 LEG_SE = class_2746.method_11825("leg_se");
    public static final class_2746 LEG_SW = class_2746.method_11825("leg_sw");
    /**
     * EDGES, JOINS and LEGS are parallel. JOINS[i] records a module beyond EDGES[i], and LEGS[i]
     * sits at the corner between EDGES[i − 1] (wrapping to index 3) and EDGES[i], so LEG_NW lies
     * between field_11039 and field_11043.
     */
    private static final class_2350[] EDGES = {
            class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039};
    private static final class_2746[] JOINS = {NORTH, EAST, SOUTH, WEST};
    private static final class_2746[] LEGS = {LEG_NW, LEG_NE, LEG_SE, LEG_SW};
    private static final class_265[] SHAPES = makeShapes();
    /**
     * Longest run boundaryRun counts in each direction and the half-width of the square refresh
     * scans. With runs capped at 4, intermediate sees row widths of at most 9.
     */
    private static final int REACH = 4;
    public static final MapCodec<ModularDiningTableBlock> CODEC = method_54094(ModularDiningTableBlock::new);

    public ModularDiningTableBlock(class_4970.class_2251 settings) {
        super(settings);
        class_2680 state = method_9564();
        // A new module starts unjoined with all four corner legs, the layout of a lone table.
        for (class_2746 property : JOINS) state = state.method_11657(property, false);
        for (class_2746 property : LEGS) state = state.method_11657(property, true);
        method_9590(state);
    }

    /** One shape per combination of legs, indexed by the leg bitmask. */
    private static class_265[] makeShapes() {
        class_265[] shapes = new class_265[16];
        for (int index = 0; index < shapes.length; index++) {
            // Tabletop slab from height 13.25 to 14.5 over the whole cell. Legs fill from 0 up to
            // 13.25 beneath it.
            class_265 shape = method_9541(0.0, 13.25, 0.0, 16.0, 14.5, 16.0);
            for (int leg = 0; leg < 4; leg++) {
                if ((index & (1 << leg)) == 0) continue;
                // Bit leg selects a 2×2 leg at (x, z): bit 0 at (1.25, 1.25), bit 1 at (12.75,
                // 1.25), bit 2 at (12.75, 12.75) and bit 3 at (1.25, 12.75), matching the LEGS
                // order that method_9530 uses.
                double x = leg == 1 || leg == 2 ? 12.75 : 1.25;
                double z = leg >= 2 ? 12.75 : 1.25;
                shape = class_259.method_1084(shape, method_9541(x, 0.0, z, x + 2.0, 13.25, z + 2.0));
            }
            shapes[index] = shape.method_1097();
        }
        return shapes;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(NORTH, EAST, SOUTH, WEST, LEG_NW, LEG_NE, LEG_SE, LEG_SW);
    }

    private boolean same(class_1922 world, class_2338 pos, class_2338 removedPos) {
        // removedPos never counts as a module, so a block that is being removed is
        // treated as already gone. With a null removedPos, every position is checked. In a class_4538,
        // positions that fail method_22340 also count as absent.
        return !pos.equals(removedPos) && (!(world instanceof class_4538 view)
                || view.method_22340(pos)) && world.method_8320(pos).method_27852(this);
    }

    /**
     * Counts modules in a row starting one step from pos along step that also have no module on
     * their side. The count stops at the first position that is not a module or has a module
     * beyond side, so the result is 0 to REACH. Example: with step field_11039 and side
     * field_11043, modules one and two steps along with nothing beyond their side and no module
     * three steps along give 2.
     */
    private int boundaryRun(class_1922 world, class_2338 pos, class_2350 step, class_2350 side,
                            class_2338 removedPos) {
        for (int distance = 1; distance <= REACH; distance++) {
            class_2338 candidate = pos.method_10079(step, distance);
            if (!same(world, candidate, removedPos) || same(world, candidate.method_10093(side), removedPos)) {
                return distance - 1;
            }
        }
        return REACH;
    }

    /** Whether an extra leg belongs on this open edge, judged from the boundary run along it. */
    private boolean intermediate(class_1922 world, class_2338 pos, class_2350 edge, class_2338 removedPos) {
        // The run goes across the edge's axis. An edge on axis field_11051 is measured along
        // field_11039 and its opposite, and any other edge along field_11043 and its opposite. The
        // coordinate below is read on that same axis.
        class_2350 across = edge.method_10166() == class_2350.class_2351.field_11051
                ? class_2350.field_11039 : class_2350.field_11043;
        int backward = boundaryRun(world, pos, across, edge, removedPos);
        int forward = boundaryRun(world, pos, across.method_10153(), edge, removedPos);
        // Both directions need at least two modules with the same open edge, so only rows at least
        // five wide get middle legs.
        if (backward < 2 || forward < 2) return false;

        int coordinate = across == class_2350.field_11039 ? pos.method_10263() : pos.method_10260();
        // Any module whose coordinate is a multiple of 3 takes a leg, which spaces legs three
        // apart along long rows.
        if (Math.floorMod(coordinate, 3) == 0) return true;
        int width = backward + forward + 1;
        // Rows 7 or more wide rely only on the multiple-of-3 rule above.
        if (width >= 7) return false;
        // For widths 5 and 6, the loop scans positions that also have two open modules on each
        // side; if one of them is a multiple of 3, it takes the leg instead. Otherwise the leg
        // goes to the module where backward == width / 2. With backward 2 and forward 2, the only
        // step is 0, so a five-wide row gets one leg at its centre. In a six-wide row, the leg
        // goes to the module with backward 3.
        for (int step = 2 - backward; step <= forward - 2; step++) {
            if (Math.floorMod(coordinate + step, 3) == 0) return false;
        }
        return backward == width / 2;
    }

    /**
     * Computes every joint and leg from the neighboring modules, treating removedPos as already gone.
     */
    class_2680 layout(class_2680 state, class_1922 world, class_2338 pos, class_2338 removedPos) {
        // Both arrays are filled for every edge before legs are chosen, because each leg reads two
        // edges.
        boolean[] joined = new boolean[4];
        boolean[] between = new boolean[4];
        for (int index = 0; index < EDGES.length; index++) {
            joined[index] = same(world, pos.method_10093(EDGES[index]), removedPos);
            state = state.method_11657(JOINS[index], joined[index]);
            if (!joined[index]) {
                // A middle leg is only considered on an open edge, so between stays false for
                // joined edges.
                between[index] = intermediate(world, pos, EDGES[index], removedPos);
            }
        }
        for (int leg = 0; leg < 4; leg++) {
            int before = (leg + EDGES.length - 1) % EDGES.length;
            int after = leg;
            // A corner leg stands where both of its edges are open (outer corner), or where both
            // are joined but the diagonal cell is not a module (inner corner). A corner with
            // exactly one joined edge gets none.
            boolean enabled = (!joined[before] && !joined[after])
                    || joined[before] && joined[after]
                    && !same(world, pos.method_10093(EDGES[before]).method_10093(EDGES[after]), removedPos);
            // Middle legs from edges 0 and 3 show through leg 0, edge 1 through leg 1 and edge 2
            // through leg 3. Leg 2 only ever gets a corner leg.
            if (leg == 0) enabled |= between[0] || between[3];
            if (leg == 1) enabled |= between[1];
            if (leg == 3) enabled |= between[2];
            state = state.method_11657(LEGS[leg], enabled);
        }
        return state;
    }

    private void refresh(class_1937 world, class_2338 center, class_2338 removedPos) {
        if (world.field_9236) return;
        for (int x = -REACH; x <= REACH; x++) {
            for (int z = -REACH; z <= REACH; z++) {
                // Only modules in line with the changed one along X or Z can change their layout.
                if (Math.abs(x) <= 1 || Math.abs(z) <= 1) {
                    // The band is three cells wide because a module one row off the line can see
                    // the changed cell as its diagonal for an inner-corner leg, or as the side
                    // cell of a boundary run.
                    class_2338 pos = center.method_10069(x, 0, z);
                    if (pos.equals(removedPos) || !world.method_22340(pos)) continue;
                    class_2680 state = world.method_8320(pos);
                    if (!state.method_27852(this)) continue;
                    // removedPos is passed on so every check inside layout agrees with the skip
                    // above.
                    class_2680 updated = layout(state, world, pos, removedPos);
                    // Block states are shared instances, so reference inequality detects any
                    // property change, and unchanged modules are not rewritten.
                    if (state != updated) world.method_8652(pos, updated, 18);
                }
            }
        }
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // A null removedPos means no neighbor is treated as removed. If the computed state fails
        // method_26184 here, placement is refused.
        class_2680 state = layout(method_9564(), context.method_8045(), context.method_8037(), null);
        return state.method_26184(context.method_8045(), context.method_8037()) ? state : null;
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 below = pos.method_10074();
        // The module stands only where the block below passes method_26206 for its field_11036
        // face.
        return world.method_8320(below).method_26206(world, below, class_2350.field_11036);
    }

    @Override
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos,
                            class_2680 oldState, boolean notify) {
        // Runs only when a different block stood here before. Layout updates rewrite positions
        // with this same block, and they must not start another scan for every changed module.
        if (!oldState.method_27852(this)) refresh(world, pos, null);
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos,
                            class_2680 newState, boolean moved) {
        // On removal, the removed position is passed as removedPos so neighbors lay out as if it were
        // already empty.
        if (!newState.method_27852(this)) refresh(world, pos, pos);
        super.method_9536(state, world, pos, newState, moved);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction,
                                  class_2680 neighbor, class_1936 world,
                                  class_2338 pos, class_2338 neighborPos) {
        // A change below that leaves the module unsupported replaces it with the default state of
        // class_2246.field_10124.
        if (direction == class_2350.field_11033 && !state.method_26184(world, pos)) {
            return class_2246.field_10124.method_9564();
        }
        // Other vertical updates leave the state as it is.
        if (!direction.method_10166().method_10179()) return state;
        // Maps the horizontal direction to its EDGES index, 0 to 3, to read the matching join
        // flag.
        int edge = direction == class_2350.field_11043 ? 0 : direction == class_2350.field_11034 ? 1
                : direction == class_2350.field_11035 ? 2 : 3;
        // Skips layout when the join flag already agrees with whether the neighbor is a module.
        // Otherwise all flags are recomputed, which also updates legs affected by the gained or
        // lost join.
        if (state.method_11654(JOINS[edge]) == neighbor.method_27852(this)) return state;
        return layout(state, world, pos, null);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos,
                                 class_3726 context) {
        int index = 0;
        for (int leg = 0; leg < LEGS.length; leg++) {
            // Bit i of the index is LEGS[i], the same order makeShapes uses. LEG_NW and LEG_SE
            // give 1 | 4 = 5.
            if (state.method_11654(LEGS[leg])) index |= 1 << leg;
        }
        return SHAPES[index];
    }

    @Override
    public boolean method_9522(class_2680 state, class_2680 other, class_2350 side) {
        // A horizontal face against another module is reported as hidden, so adjoining tabletops
        // draw no face between them. Other cases defer to super.
        return side.method_10166().method_10179() && other.method_27852(this)
                || super.method_9522(state, other, side);
    }

    private class_2680 transform(class_2680 state, UnaryOperator<class_2350> transform) {
        class_2680 result = state;
        for (int edge = 0; edge < EDGES.length; edge++) {
            // The join flag at EDGES[edge] moves to the index of its transformed direction. Reads
            // always use the original state, so earlier writes to result are never read back.
            int mapped = Arrays.asList(EDGES).indexOf(transform.apply(EDGES[edge]));
            result = result.method_11657(JOINS[mapped], state.method_11654(JOINS[edge]));
            class_2350 a = transform.apply(EDGES[(edge + EDGES.length - 1) % EDGES.length]);
            class_2350 b = transform.apply(EDGES[edge]);
            // A leg sits between two edges; move it to the corner formed by the transformed edges.
            for (int leg = 0; leg < LEGS.length; leg++) {
                class_2350 ca = EDGES[(leg + EDGES.length - 1) % EDGES.length];
                class_2350 cb = EDGES[leg];
                // The pair is matched in either order because a mirror reverses the order of a
                // corner's two edges. Example: if the transform sends each EDGES[i] to EDGES[i +
                // 1], leg 0 (edges 3 and 0) maps to edges 0 and 1 and lands on leg 1.
                if ((a == ca && b == cb) || (a == cb && b == ca)) {
                    result = result.method_11657(LEGS[leg], state.method_11654(LEGS[edge]));
                }
            }
        }
        return result;
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return transform(state, rotation::method_10503);
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return transform(state, mirror::method_10343);
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() { return CODEC; }
}
