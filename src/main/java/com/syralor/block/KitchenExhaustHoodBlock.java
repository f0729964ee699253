/*
 * Defines an exhaust hood that builds on the wall-shop signage block, which handles its placement
 * and neighbour checks, and adds a flag recording whether a duct sits directly on top. The flag is
 * set at placement and is refreshed only by updates from above, the counterpart of the duct's
 * check for a hood below. The outline comes from a four-entry table chosen by turn.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public final class KitchenExhaustHoodBlock extends BakerySignageBlock {
    public static final class_2746 DUCT_ABOVE = class_2746.method_11825("duct_above");
    /**
     * Canopy, a narrower step, and a neck at x 5–11, z 12–16 that reaches the top face, where a
     * duct's hood adapter lands.
     */
    private static final class_265[] SHAPES = RestaurantKitchenBlock.rotations(class_259.method_17786(
            class_2248.method_9541(0.0, 3.75, 2.75, 16.0, 8.0, 16.0),
            class_2248.method_9541(3.0, 8.0, 9.0, 13.0, 10.0, 16.0),
            class_2248.method_9541(5.0, 10.0, 12.0, 11.0, 16.0, 16.0)
    ));
    public static final MapCodec<KitchenExhaustHoodBlock> CODEC = method_54094(KitchenExhaustHoodBlock::new);

    public KitchenExhaustHoodBlock(class_4970.class_2251 properties) {
        super(BakerySignageBlock.Variant.WALL_SHOP, properties);
        this.method_9590(this.method_9564().method_11657(DUCT_ABOVE, false));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(DUCT_ABOVE);
    }

    public class_2680 method_9605(class_1750 context) {
        class_2680 state = super.method_9605(context);
        // A null from the parent means the hood can't be placed here, so null is passed on;
        // otherwise the flag is taken from the block directly above.
        return state == null ? null : state.method_11657(DUCT_ABOVE,
                context.method_8045().method_8320(context.method_8037().method_10084()).method_26204()
                instanceof KitchenExhaustDuctBlock);
    }

    public class_2680 method_9559(
            class_2680 state,
            class_2350 direction,
            class_2680 neighbor,
            class_1936 level,
            class_2338 pos,
            class_2338 neighborPos
    ) {
        class_2680 supported = super.method_9559(state, direction, neighbor, level, pos, neighborPos);
        // Air means the parent removed the hood, so that result is returned unchanged; only an
        // update from above can change the flag.
        return supported.method_26215() || direction != class_2350.field_11036 ? supported
                : supported.method_11657(DUCT_ABOVE, neighbor.method_26204() instanceof KitchenExhaustDuctBlock);
    }

    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return SHAPES[RestaurantKitchenBlock.turn(state)];
    }

    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
