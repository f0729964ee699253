/*
 * Spreads one decoration over several positions, each holding this block with a part index in its
 * state; part 0 is the primary, and part i sits at partOffset from it. method_9605 first checks
 * every part position, then method_9567 on the server places the other parts one by one and
 * removes what it placed if any step fails. Removing any part removes the others. A thread-local
 * set of structure keys, shared by rollback and removal, stops the removal of those parts from
 * starting a cascade of its own. The protected part methods let a subclass change the part count,
 * part identity and layout.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1309;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * Decoration made of several block parts laid out from a primary part. Placing the primary part places
 * the others; removing any part removes the rest.
 */
public class MultiBlockDecorationBlock extends RotatableDecorationBlock {
    public static final class_2746 PRIMARY = class_2746.method_11825("primary");
    private static final int PART_UPDATE_FLAGS = 3;
    private static final int INTERNAL_REMOVAL_FLAGS = 3;
    /**
     * Identifies one structure by world, block and primary position. A record compares by these
     * components, so a key rebuilt from any part equals the one stored while that structure is
     * being removed.
     */
    private record RemovalKey(class_1937 world, class_2248 block, class_2338 primaryPos) {}
    /** Structures currently being removed, so the removal callbacks of their parts do not recurse. */
    private static final ThreadLocal<Set<RemovalKey>> REMOVING_LINKED_PART =
            ThreadLocal.withInitial(HashSet::new);

    public static final MapCodec<MultiBlockDecorationBlock> CODEC =
            method_54094(MultiBlockDecorationBlock::new);

    public MultiBlockDecorationBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state is the primary part facing field_11043.
        method_9590(stateForPart(method_9564().method_11657(class_2741.field_12481, class_2350.field_11043), 0));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        addPartProperties(builder);
    }

    /** Stores the part identity in the block state. */
    protected void addPartProperties(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(PRIMARY);
    }

    /** Number of blocks the structure consists of. */
    protected int partCount() { return 2; }

    /**
     * The default single boolean only yields indexes 0 and 1, so a subclass that changes partCount
     * must also change this, stateForPart and addPartProperties.
     */
    protected int partIndex(class_2680 state) { return state.method_11654(PRIMARY) ? 0 : 1; }

    protected class_2680 stateForPart(class_2680 base, int partIndex) {
        return base.method_11657(PRIMARY, partIndex == 0);
    }

    /** Offset of each part from the primary part; index 0 is the primary part. */
    protected class_2338 partOffset(class_2680 state, int partIndex) {
        // Part i lies i blocks from the primary along the extension direction. For example, part 1
        // of a structure facing field_11034 is the adjacent cell that way.
        return class_2338.field_10980.method_10079(getExtensionDirection(state), partIndex);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_1937 world = context.method_8045();
        class_2338 primary = context.method_8037();
        class_2680 primaryState = getPlacementState(context);
        if (primaryState == null) return null;

        // Entity collision is checked against the placing entity when there is one, and otherwise
        // with method_16194.
        class_3726 collisionContext = context.method_8036() == null
                ? class_3726.method_16194()
                : class_3726.method_16195(context.method_8036());
        // Every part, including the primary at offset zero, must be within bounds, replaceable for
        // this context, valid for its part state and not blocked by entities. One failure refuses
        // the whole placement by returning null.
        for (int i = 0; i < partCount(); i++) {
            class_2338 pos = primary.method_10081(partOffset(primaryState, i));
            if (!isWithinPlacementBounds(world, pos) || !world.method_8320(pos).method_26166(context)
                    || !stateForPart(primaryState, i).method_26184(world, pos)
                    || !world.method_8628(stateForPart(primaryState, i), pos, collisionContext)) {
                return null;
            }
        }
        return primaryState;
    }

    protected class_2680 getPlacementState(class_1750 context) {
        class_2350 facing = getPlacementFacing(context);
        if (facing == null) return null;
        return stateForPart(method_9564().method_11657(class_2741.field_12481, facing), 0);
    }

    /** Facing of a newly placed structure; by default opposite to the player's horizontal facing. */
    protected class_2350 getPlacementFacing(class_1750 context) {
        return context.method_8042().method_10153();
    }

    /** Direction from the primary part toward the other parts. */
    protected class_2350 getExtensionDirection(class_2680 state) {
        return state.method_11654(class_2741.field_12481);
    }

    private static boolean isWithinPlacementBounds(class_1937 world, class_2338 pos) {
        return !world.method_31606(pos)
                && world.method_8621().method_11952(pos)
                && world.method_22340(pos);
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        super.method_9567(world, pos, state, placer, stack);
        // Only the server places parts, and only from the primary.
        if (world.field_9236 || partIndex(state) != 0) return;
        // Stops if the primary no longer holds exactly this state.
        if (world.method_8320(pos) != state) return;
        // rollbackPlacement with count 1 removes only the primary.
        if (!state.method_26184(world, pos)) {
            rollbackPlacement(world, pos, state, 1);
            return;
        }

        class_3726 collisionContext = placer == null ? class_3726.method_16194() : class_3726.method_16195(placer);
        // All parts are rechecked before any is placed, so a refusal here leaves only the primary
        // to undo.
        for (int i = 1; i < partCount(); i++) {
            if (!canPlacePart(world, pos, state, i, collisionContext)) {
                rollbackPlacement(world, pos, state, 1);
                return;
            }
        }

        int placed = 1;
        for (int i = 1; i < partCount(); i++) {
            class_2338 extensionPos = pos.method_10081(partOffset(state, i));
            // Each part is checked again right before it is placed, since earlier placements may
            // have changed the world.
            if (canPlacePart(world, pos, state, i, collisionContext)
                    && world.method_8652(extensionPos, stateForPart(state, i), PART_UPDATE_FLAGS)) {
                placed++;
                // After each placement, every part placed so far, primary included, must still
                // hold its expected state, because block updates from the new part can alter them.
                // A mismatch rolls back all placed parts.
                for (int installed = 0; installed < placed; installed++) {
                    class_2338 checked = pos.method_10081(partOffset(state, installed));
                    if (world.method_8320(checked) != stateForPart(state, installed)) {
                        rollbackPlacement(world, pos, state, placed);
                        return;
                    }
                }
            } else {
                rollbackPlacement(world, pos, state, placed);
                return;
            }
        }
    }

    private boolean canPlacePart(class_1937 world, class_2338 primary, class_2680 primaryState, int partIndex,
                                 class_3726 collisionContext) {
        class_2338 pos = primary.method_10081(partOffset(primaryState, partIndex));
        // Uses method_45474 on the existing block, not the context-based check from method_9605.
        return isWithinPlacementBounds(world, pos)
                && world.method_8320(pos).method_45474()
                && stateForPart(primaryState, partIndex).method_26184(world, pos)
                && world.method_8628(stateForPart(primaryState, partIndex), pos, collisionContext);
    }

    private void rollbackPlacement(class_1937 world, class_2338 primary, class_2680 primaryState, int installedCount) {
        RemovalKey key = new RemovalKey(world, this, primary.method_10062());
        Set<RemovalKey> removing = REMOVING_LINKED_PART.get();
        // Registering the key makes method_9536 for each removed part see it and skip its own
        // cascade. outermost is false when an enclosing call already registered the key, and only
        // the registering call removes it.
        boolean outermost = removing.add(key);
        try {
            // Removes parts in reverse order, and only where the exact expected state remains, so
            // a block that took a part's place is left alone.
            for (int i = installedCount - 1; i >= 0; i--) {
                class_2338 pos = primary.method_10081(partOffset(primaryState, i));
                if (world.method_8320(pos) == stateForPart(primaryState, i)) {
                    world.method_8652(pos, class_2246.field_10124.method_9564(),
                            INTERNAL_REMOVAL_FLAGS);
                }
            }
        } finally {
            if (outermost) removing.remove(key);
            // The thread-local value is dropped once no structure is in progress, so an idle
            // thread keeps no set.
            if (removing.isEmpty()) REMOVING_LINKED_PART.remove();
        }
    }

    /**
     * Whether the structure this part belongs to is currently being removed as a whole.
     */
    protected final boolean isRemovingLinkedStructure(class_2680 state, class_1936 world, class_2338 pos) {
        // The primary is this part's position minus its own offset. The lookup needs a class_1937;
        // any other world gives false.
        return world instanceof class_1937 typedWorld
                && REMOVING_LINKED_PART.get().contains(new RemovalKey(typedWorld, this,
                pos.method_10059(partOffset(state, partIndex(state)))));
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Runs only on the server and only when the part turns into another block; state changes
        // that keep this block leave the structure whole.
        if (!world.field_9236 && !newState.method_27852(this)) {
            int removedIndex = partIndex(state);
            // Example: for part 1, the primary is one step back against the extension direction.
            class_2338 primary = pos.method_10059(partOffset(state, removedIndex));
            RemovalKey key = new RemovalKey(world, this, primary.method_10062());
            Set<RemovalKey> removing = REMOVING_LINKED_PART.get();
            // add returns false when this structure is already being removed, by rollback or by
            // the cascade that is deleting this part, and then no new cascade starts.
            if (removing.add(key)) {
                try {
                    for (int i = 0; i < partCount(); i++) {
                        if (i == removedIndex) continue;
                        class_2338 other = primary.method_10081(partOffset(state, i));
                        // Positions outside the height range are skipped, and other parts are
                        // cleared only if they still hold their exact part state.
                        if (world.method_31606(other)) continue;
                        if (world.method_8320(other) == stateForPart(state, i)) {
                            // Each clear calls method_9536 for that part, which finds the key
                            // already registered and returns without cascading.
                            world.method_8652(other, class_2246.field_10124.method_9564(), INTERNAL_REMOVAL_FLAGS);
                        }
                    }
                } finally {
                    removing.remove(key);
                    if (removing.isEmpty()) REMOVING_LINKED_PART.remove();
                }
            }
        }
        super.method_9536(state, world, pos, newState, moved);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() { return CODEC; }
}
