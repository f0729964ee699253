package com.syralor.block;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

/**
 * Decoration that either mounts on the wall behind it or hangs from the ceiling, placed and
 * supported as ExitSignBlock is. HANGING decides which support is checked; the subclass draws the
 * shape for each mount.
 */
public abstract class HangingDecorationBlock extends RotatableDecorationBlock {
    /**
     * Added in method_9515. The constructor defaults it to false, so wall mounting is the default.
     */
    public static final class_2746 HANGING = class_2746.method_11825("hanging");

    protected HangingDecorationBlock(class_4970.class_2251 properties) {
        super(properties);
        // HANGING is already in the state definition here, since method_9515 adds it. Wall
        // mounting is the default.
        method_9590(method_9564().method_11657(HANGING, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(HANGING);
    }

    /** A hanging decoration rests on the block above, a wall one on the block behind it. */
    private class_2350 supportDirection(class_2680 state) {
        // A wall piece rests on the block behind it. For example, a piece facing north is
        // supported from the south.
        return state.method_11654(HANGING)
                ? class_2350.field_11036
                : state.method_11654(class_2741.field_12481).method_10153();
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        class_2350 support = supportDirection(state);
        class_2338 supportPos = pos.method_10093(support);
        // The support block's face that points back at this block must be sturdy.
        return level.method_8320(supportPos).method_26206(level, supportPos, support.method_10153());
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2350 face = context.method_8038();
        class_2680 state;
        if (face == class_2350.field_11033) {
            // The underside of a block hangs it, facing the player.
            state = super.method_9605(context).method_11657(HANGING, true);
        } else if (face.method_10166().method_10179()) {
            // A wall side makes it face away from that wall.
            state = method_9564().method_11657(class_2741.field_12481, face);
        } else {
            // A top face is refused, because it never stands on a floor.
            return null;
        }
        // A state that cannot survive where it would go is refused, so an unsupported spot places
        // nothing.
        return state.method_26184(context.method_8045(), context.method_8037()) ? state : null;
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState,
                                  class_1936 level, class_2338 pos, class_2338 neighborPos) {
        // Only an update from the support side can remove the piece, and it turns into air.
        // Updates from any other side fall through to the parent.
        if (direction == supportDirection(state) && !state.method_26184(level, pos)) {
            return class_2246.field_10124.method_9564();
        }
        return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // Collision is the subclass's outline. Subclasses override only method_9530, and both
        // shapes follow from it.
        return method_9530(state, level, pos, context);
    }
}
