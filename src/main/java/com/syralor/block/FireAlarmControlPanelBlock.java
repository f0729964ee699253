/*
 * Keeps BakerySignageBlock's WALL_MENU behaviour and replaces only the outline, which comes from
 * FireInteriorShapes.get with arguments 1 and 0 and the current state.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public final class FireAlarmControlPanelBlock extends BakerySignageBlock {
    public static final MapCodec<FireAlarmControlPanelBlock> CODEC = method_54094(FireAlarmControlPanelBlock::new);
    public FireAlarmControlPanelBlock(class_4970.class_2251 settings) { super(Variant.WALL_MENU, settings); }
    @Override public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The second argument stays 0 for every state, whereas FireDepartmentSignBlock passes
        // partIndex(state) in that position.
        return FireInteriorShapes.get(1, 0, state);
    }
    @Override protected MapCodec<? extends class_2383> method_53969() { return CODEC; }
}
