/*
 * Defines a kitchen trash bin prop whose lid opens and closes when the block is used. Use flips
 * the shared open property on the server, then plays a sound and emits a game event. The outline
 * switches between a closed and an open shape for each turn.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2383;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5712;

public final class KitchenTrashBinBlock extends RestaurantStoragePropBlock {
    /**
     * Uses the standard shared open property rather than a property of its own.
     */
    public static final class_2746 OPEN = class_2741.field_12537;
    // [closed, open][turn]
    private static final class_265[][] SHAPES = {
            RestaurantKitchenBlock.rotations(class_259.method_1084(
                    class_2248.method_9541(2.5, 0.0, 4.75, 13.5, 10.625, 13.125),
                    class_2248.method_9541(6.25, 0.0, 2.25, 9.75, 1.25, 5.0))),
            RestaurantKitchenBlock.rotations(class_259.method_17786(
                    class_2248.method_9541(2.75, 0.0, 5.0, 13.25, 10.0, 12.25),
                    class_2248.method_9541(2.5, 10.0, 7.0, 13.5, 16.0, 13.125),
                    class_2248.method_9541(6.25, 0.0, 2.25, 9.75, 1.25, 5.0)
            ))
    };
    public static final MapCodec<KitchenTrashBinBlock> CODEC = method_54094(KitchenTrashBinBlock::new);

    public KitchenTrashBinBlock(class_4970.class_2251 properties) {
        super(RestaurantStoragePropBlock.Design.TRASH_BIN, properties);
        this.method_9590(this.method_9564().method_11657(OPEN, false));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(OPEN);
    }

    class_1269 toggleLid(class_2680 state, class_1937 level, class_2338 pos, class_1657 player) {
        // Reads the current state from the world rather than using the state passed in; if another
        // block now stands here, the use passes on to other handlers.
        class_2680 current = level.method_8320(pos);
        if (!current.method_27852(this)) {
            return class_1269.field_5811;
        }
        // The client reports success without changing anything; only the server flips the lid, and
        // flag 3 on the write sends the new state to clients.
        if (level.field_9236) {
            return class_1269.field_5812;
        }

        boolean open = !current.method_11654(OPEN);
        // Flag 3 updates the neighbours and notifies clients; if the world rejects the change, no
        // sound or event follows.
        if (!level.method_8652(pos, current.method_11657(OPEN, open), 3)) {
            return class_1269.field_5811;
        }
        // A null player plays the sound for everyone nearby, the user included; the sound depends
        // on the new lid position, at volume 0.55 and pitch 1.2.
        level.method_8396(
                null,
                pos,
                open ? class_3417.field_15082 : class_3417.field_15131,
                class_3419.field_15245,
                0.55F,
                1.2F
        );
        // The game event is credited to the player and is also chosen by the new lid position.
        level.method_33596(player, open ? class_5712.field_28168 : class_5712.field_28169, pos);
        return class_1269.field_21466;
    }

    public class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        // Use with an empty hand goes straight to toggleLid.
        return this.toggleLid(state, level, pos, player);
    }

    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // An open bin reads row 1 of SHAPES and a closed bin row 0. The open row reaches y 16,
        // while the closed body stops at y 10.625.
        return SHAPES[state.method_11654(OPEN) ? 1 : 0][RestaurantKitchenBlock.turn(state)];
    }

    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
