/*
 * Defines an exhaust duct block that joins neighbouring ducts on all six sides and joins a hood
 * block directly beneath it. Each state holds a placement kind, a horizontal facing and one
 * boolean port per direction. placementState chooses the placement from the clicked face and from
 * the blocks above, below and behind, then connections fills in the ports, and neighbour updates
 * keep those ports current. Rotating or mirroring the block moves the ports along with the facing.
 * Every outline shape is built once into a table indexed by placement, turn and port mask, so a
 * shape lookup does no geometry work.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;

import java.util.Locale;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public final class KitchenExhaustDuctBlock extends RotatableDecorationBlock {
    /**
     * Mounting style of a duct; it decides which mount or adapter is added around the pipe and
     * which axis an unconnected duct shows. The ordinal is the first index into SHAPES, so
     * reordering the constants changes which slice of the table each state reads.
     */
    public enum Placement implements class_3542 {
        VERTICAL,
        WALL,
        CEILING,
        HOOD;

        @Override
        public String method_15434() {
            return name().toLowerCase(Locale.ROOT);
        }
    }

    /**
     * Its values are the lower-case names from method_15434: vertical, wall, ceiling and hood.
     */
    public static final class_2754<Placement> PLACEMENT = class_2754.method_11850("placement", Placement.class);
    /**
     * One flag per side, true when that side joins another duct or, for DOWN only, a hood;
     * together the six flags make the 6-bit connection mask.
     */
    public static final class_2746 DOWN = class_2746.method_11825("down");
    public static final class_2746 UP = class_2746.method_11825("up");
    public static final class_2746 NORTH = class_2746.method_11825("north");
    public static final class_2746 SOUTH = class_2746.method_11825("south");
    public static final class_2746 WEST = class_2746.method_11825("west");
    public static final class_2746 EAST = class_2746.method_11825("east");
    // Indexed by direction id
    private static final class_2746[] PORTS = {DOWN, UP, NORTH, SOUTH, WEST, EAST};
    /**
     * Cached because values() returns a fresh array on each call, and the per-direction loops run
     * on every update.
     */
    private static final class_2350[] DIRECTIONS = class_2350.values();
    /**
     * Centre box shared by every duct shape, spanning x and z 5–11 and y 9–15 in sixteenths of a
     * block; arms and mounts are unioned onto it.
     */
    private static final class_265 CORE = class_2248.method_9541(5.0, 9.0, 5.0, 11.0, 15.0, 11.0);
    /**
     * Arm boxes in direction-id order (down, up, north, south, west, east), so ARMS[id] reaches
     * from the core to that face. The down arm is the tall one, y 0–9, because the core sits high
     * in the block.
     */
    private static final class_265[] ARMS = {
            class_2248.method_9541(5.0, 0.0, 6.0, 11.0, 9.0, 10.0),
            class_2248.method_9541(5.0, 15.0, 6.0, 11.0, 16.0, 10.0),
            class_2248.method_9541(5.0, 10.0, 0.0, 11.0, 14.0, 5.0),
            class_2248.method_9541(5.0, 10.0, 11.0, 11.0, 14.0, 16.0),
            class_2248.method_9541(0.0, 10.0, 5.0, 5.0, 14.0, 11.0),
            class_2248.method_9541(11.0, 10.0, 5.0, 16.0, 14.0, 11.0)
    };
    /**
     * Two thin brackets for wall placement, read as WALL_MOUNTS[turn]. As written here they span z
     * 10–16, the south edge, which is the wall side of a duct facing north.
     */
    private static final class_265[] WALL_MOUNTS = RestaurantKitchenBlock.rotations(class_259.method_1084(
            class_2248.method_9541(4.5, 14.0, 10.0, 5.0, 15.5, 16.0),
            class_2248.method_9541(11.0, 14.0, 10.0, 11.5, 15.5, 16.0)));
    /**
     * Ceiling brackets rise to y 16 near the middle of the block and are not rotated, so CEILING
     * shapes vary with the mask but not with the turn.
     */
    private static final class_265 CEILING_MOUNT =
            class_259.method_1084(class_2248.method_9541(4.5, 14.0, 7.0, 5.0, 16.0, 9.0),
                    class_2248.method_9541(11.0, 14.0, 7.0, 11.5, 16.0, 9.0));
    /**
     * Per-turn adapter joining the duct to a hood below: a foot at the bottom of the block, a
     * horizontal run at y 3–7 and a short riser to the core at y 7–9. For turn 0 the foot lies at
     * z 12–16, level with the hood outline's neck at x 5–11, z 12–16; the later entries move the
     * foot to the west, north and east edges in turn order.
     */
    private static final class_265[] HOOD_ADAPTERS = {
            class_259.method_17786(class_2248.method_9541(5.0, 0.0, 12.0, 11.0, 3.0, 16.0),
                    class_2248.method_9541(5.0, 3.0, 6.0, 11.0, 7.0, 16.0), class_2248.method_9541(5.0, 7.0, 6.0, 11.0, 9.0, 10.0)),
            class_259.method_17786(class_2248.method_9541(0.0, 0.0, 5.0, 4.0, 3.0, 11.0),
                    class_2248.method_9541(0.0, 3.0, 5.0, 11.0, 7.0, 11.0), class_2248.method_9541(5.0, 7.0, 6.0, 11.0, 9.0, 10.0)),
            class_259.method_17786(class_2248.method_9541(5.0, 0.0, 0.0, 11.0, 3.0, 4.0),
                    class_2248.method_9541(5.0, 3.0, 0.0, 11.0, 7.0, 10.0), class_2248.method_9541(5.0, 7.0, 6.0, 11.0, 9.0, 10.0)),
            class_259.method_17786(class_2248.method_9541(12.0, 0.0, 5.0, 16.0, 3.0, 11.0),
                    class_2248.method_9541(5.0, 3.0, 5.0, 16.0, 7.0, 11.0), class_2248.method_9541(5.0, 7.0, 6.0, 11.0, 9.0, 10.0))
    };
    // [placement][turn][connection mask]
    private static final class_265[][][] SHAPES = buildShapes();
    /**
     * Rebuilds the block from its settings through the constructor; method_53969 returns it.
     */
    public static final MapCodec<KitchenExhaustDuctBlock> CODEC = KitchenExhaustDuctBlock.method_54094(KitchenExhaustDuctBlock::new);

    public KitchenExhaustDuctBlock(class_4970.class_2251 properties) {
        super(properties);
        // Starts from the default state left by the parent constructor, then sets vertical
        // placement with all six ports closed.
        class_2680 state = this.method_9564().method_11657(PLACEMENT, Placement.VERTICAL);
        for (class_2746 port : PORTS) {
            state = state.method_11657(port, false);
        }
        this.method_9590(state);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // The parent's properties are added first, then the placement and the six ports; setting
        // any property that is not added here throws.
        super.method_9515(builder);
        builder.method_11667(PLACEMENT, DOWN, UP, NORTH, SOUTH, WEST, EAST);
    }

    public static class_2746 port(class_2350 direction) {
        // Indexes by direction id, so port(NORTH) is PORTS[2].
        return PORTS[direction.method_10146()];
    }

    /**
     * Bit n of the mask is set when the port of the direction with id n is set. A duct joined
     * below and to the north gives 1 | 4 = 5. The mask is the last index into SHAPES.
     */
    static int connectionsMask(class_2680 state) {
        int mask = 0;
        for (class_2350 direction : DIRECTIONS) {
            if (state.method_11654(port(direction))) {
                mask |= 1 << direction.method_10146();
            }
        }
        return mask;
    }

    // A lone or unconnected duct still shows a straight run along its placement axis
    static int visiblePorts(int actual, Placement placement, class_2350 facing) {
        // Two or more real connections are drawn exactly as they are.
        if (Integer.bitCount(actual) >= 2) {
            return actual;
        }
        // With one connection the opposite side is added, so the duct reads as a straight pipe:
        // north alone is mask 4 (id 2), which gains south (id 3) and becomes 4 | 8 = 12.
        if (actual != 0) {
            class_2350 connected = class_2350.method_10143(Integer.numberOfTrailingZeros(actual));
            return actual | 1 << connected.method_10153().method_10146();
        }
        // With no connection the run follows the placement. Vertical and hood ducts show up and
        // down (1 | 2 = 3). A wall duct facing north runs east–west, because north turned
        // clockwise is east (32 | 16 = 48). A ceiling duct facing north runs north–south (4 | 8 =
        // 12).
        class_2350 axis = placement == Placement.VERTICAL || placement == Placement.HOOD
                ? class_2350.field_11036
                : placement == Placement.WALL ? facing.method_10170() : facing;
        return 1 << axis.method_10146() | 1 << axis.method_10153().method_10146();
    }

    /**
     * Chooses placement and facing from the clicked face and the block below only. A hood below
     * always wins and the duct copies the hood's facing. Otherwise a click on a top face gives
     * vertical, a bottom face gives ceiling, and any side face gives wall.
     */
    class_2680 placementHint(class_2350 clicked, class_2350 playerFacing, class_2680 below) {
        if (below.method_26204() instanceof KitchenExhaustHoodBlock) {
            return this.method_9564().method_11657(PLACEMENT, Placement.HOOD)
                    .method_11657(field_11177, below.method_11654(field_11177));
        }
        Placement placement = clicked == class_2350.field_11036 ? Placement.VERTICAL
                : clicked == class_2350.field_11033 ? Placement.CEILING : Placement.WALL;
        // A side click faces the clicked face, which puts the clicked block behind the duct; a
        // duct set on top of another duct takes that duct's facing; any other case faces the
        // player.
        class_2350 facing = clicked.method_10166().method_10179() ? clicked
                : below.method_27852(this) && clicked == class_2350.field_11036
                ? below.method_11654(field_11177) : playerFacing.method_10153();
        return this.method_9564().method_11657(PLACEMENT, placement)
                .method_11657(field_11177, facing);
    }

    /**
     * Recomputes the placement and every port from the world, so it can be run again whenever the
     * block below changes.
     */
    class_2680 connections(class_2680 state, class_4538 level, class_2338 pos) {
        class_2680 below = level.method_8320(pos.method_10074());
        // A hood below forces HOOD with the hood's facing; a HOOD duct whose hood is gone drops
        // back to VERTICAL instead of keeping an adapter with nothing under it.
        boolean hood = below.method_26204() instanceof KitchenExhaustHoodBlock;
        if (hood) {
            state = state.method_11657(PLACEMENT, Placement.HOOD)
                    .method_11657(field_11177, below.method_11654(field_11177));
        } else if (state.method_11654(PLACEMENT) == Placement.HOOD) {
            state = state.method_11657(PLACEMENT, Placement.VERTICAL);
        }
        for (class_2350 direction : DIRECTIONS) {
            class_2338 neighborPos = pos.method_10093(direction);
            // A side counts as connected only when its position is loaded and holds another duct.
            // The down side also counts when a hood is below, and that set bit is what makes
            // buildShapes draw the adapter.
            boolean connected = level.method_22340(neighborPos)
                    && (level.method_8320(neighborPos).method_27852(this)
                    || direction == class_2350.field_11033 && hood);
            state = state.method_11657(port(direction), connected);
        }
        return state;
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // Passes on the clicked face, the player's horizontal facing, the world and the target
        // position.
        return this.placementState(context.method_8038(), context.method_8042(), context.method_8045(), context.method_8037());
    }

    /**
     * Refines placementHint with the blocks above and behind; when a hood is below, the hint is
     * kept as it is.
     */
    class_2680 placementState(class_2350 clicked, class_2350 playerFacing, class_4538 level, class_2338 pos) {
        class_2680 below = level.method_8320(pos.method_10074());
        class_2680 state = this.placementHint(clicked, playerFacing, below);
        if (!(below.method_26204() instanceof KitchenExhaustHoodBlock)) {
            class_2338 above = pos.method_10084();
            class_2680 clickedBlock = level.method_8320(pos.method_10093(clicked.method_10153()));
            // A full solid underside on the block above makes a ceiling mount whatever face was
            // clicked, facing the player.
            if (level.method_8320(above).method_26206(level, above, class_2350.field_11033)) {
                state = state.method_11657(PLACEMENT, Placement.CEILING)
                        .method_11657(field_11177, playerFacing.method_10153());
            } else if (clickedBlock.method_27852(this)) {
                class_2350 facing = clickedBlock.method_11654(field_11177);
                class_2338 wall = pos.method_10093(facing.method_10153());
                state = state.method_11657(field_11177, facing)
                        .method_11657(PLACEMENT, level.method_8320(wall).method_26206(level, wall, facing)
                                ? Placement.WALL : Placement.VERTICAL);
            }
        }
        // The ports are filled in last, from the real neighbours, after the placement is settled.
        return this.connections(state, level, pos);
    }

    public class_2680 method_9559(
            class_2680 state,
            class_2350 direction,
            class_2680 neighbor,
            class_1936 level,
            class_2338 pos,
            class_2338 neighborPos
    ) {
        // Only the block below can change the placement, by being a hood or not, so an update from
        // below reruns the full check; an update from any other side refreshes just that side's
        // port.
        if (direction == class_2350.field_11033) {
            return this.connections(state, level, pos);
        }
        return state.method_11657(
                port(direction),
                level.method_22340(neighborPos) && neighbor.method_27852(this)
        );
    }

    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // The parent's rotation runs first, then each port flag moves to the direction the
        // rotation sends it. Flags are always read from the original state, so a quarter turn that
        // moves north to east and east to south never copies a flag that was already moved. Up and
        // down map to themselves.
        class_2680 result = super.method_9598(state, rotation);
        for (class_2350 direction : DIRECTIONS) {
            result = result.method_11657(
                    port(rotation.method_10503(direction)),
                    state.method_11654(port(direction))
            );
        }
        return result;
    }

    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // Mirrors the facing directly, then remaps the ports as rotation does, again reading from
        // the untouched state, so a mirror that swaps north and south also swaps those two flags.
        class_2680 result = state.method_11657(field_11177, mirror.method_10343(state.method_11654(field_11177)));
        for (class_2350 direction : DIRECTIONS) {
            result = result.method_11657(
                    port(mirror.method_10343(direction)),
                    state.method_11654(port(direction))
            );
        }
        return result;
    }

    /**
     * Fills the 4 × 4 × 64 table once. base holds the bare pipe for each visible mask. walls,
     * ceilings and adapters cache the combined shapes, so every real mask that draws the same
     * visible mask shares one simplified instance and each union is built only once.
     */
    private static class_265[][][] buildShapes() {
        class_265[][][] result = new class_265[4][4][64];
        class_265[] base = new class_265[64];
        class_265[][] walls = new class_265[4][64];
        class_265[][] adapters = new class_265[4][64];
        class_265[] ceilings = new class_265[64];
        for (int visible = 0; visible < 64; visible++) {
            class_265 shape = CORE;
            for (class_2350 direction : DIRECTIONS) {
                if ((visible & 1 << direction.method_10146()) != 0) {
                    shape = class_259.method_1084(shape, ARMS[direction.method_10146()]);
                }
            }
            // Simplifying merges touching boxes, so later unions and shape queries work on fewer
            // boxes.
            base[visible] = shape.method_1097();
        }
        for (Placement placement : Placement.values()) {
            for (int turn = 0; turn < 4; turn++) {
                for (int actual = 0; actual < 64; actual++) {
                    // Turns 0–3 stand for facing north, east, south and west, matching the order
                    // of WALL_MOUNTS and HOOD_ADAPTERS; the lookup in method_9530 relies on
                    // turn(state) using the same numbering.
                    class_2350 facing = switch (turn) {
                        case 1 -> class_2350.field_11034;
                        case 2 -> class_2350.field_11035;
                        case 3 -> class_2350.field_11039;
                        default -> class_2350.field_11043;
                    };
                    // Entries are keyed by the real mask but drawn from the visible one, so a lone
                    // duct still gets a straight-pipe outline.
                    int visible = visiblePorts(actual, placement, facing);
                    class_265 shape = base[visible];
                    if (placement == Placement.WALL) {
                        if (walls[turn][visible] == null) {
                            walls[turn][visible] = class_259.method_1084(shape, WALL_MOUNTS[turn]).method_1097();
                        }
                        shape = walls[turn][visible];
                    } else if (placement == Placement.CEILING) {
                        if (ceilings[visible] == null) {
                            ceilings[visible] = class_259.method_1084(shape, CEILING_MOUNT).method_1097();
                        }
                        shape = ceilings[visible];
                    } else if (placement == Placement.HOOD && (actual & 1) != 0) {
                        // The hood adapter replaces the downward arm
                        int arms = visible & ~1;
                        // This branch runs only when the down port is set; a HOOD duct without it
                        // keeps the plain pipe. Clearing bit 0 removes the down arm, so visible 3
                        // (up and down) becomes 2 and only the up arm is joined to the adapter.
                        if (adapters[turn][arms] == null) {
                            adapters[turn][arms] =
                                    class_259.method_1084(base[arms], HOOD_ADAPTERS[turn]).method_1097();
                        }
                        shape = adapters[turn][arms];
                    }
                    // VERTICAL ducts, and HOOD ducts with no down port, keep the plain base shape.
                    result[placement.ordinal()][turn][actual] = shape;
                }
            }
        }
        return result;
    }

    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // Indexes by placement ordinal, turn and real port mask; nothing is computed at lookup
        // time.
        return SHAPES[state.method_11654(PLACEMENT).ordinal()][RestaurantKitchenBlock.turn(state)][connectionsMask(state)];
    }

    public class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // Collision uses the outline shape, so the mounts and the adapter block movement too.
        return this.method_9530(state, level, pos, context);
    }

    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
