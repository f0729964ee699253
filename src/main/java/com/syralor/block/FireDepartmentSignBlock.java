/*
 * Keeps PoliceEntranceBlock's DEPARTMENT_SIGN behaviour and replaces only the outline, which comes
 * from FireInteriorShapes.get with first argument 0.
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

public final class FireDepartmentSignBlock extends PoliceEntranceBlock {
    public static final MapCodec<FireDepartmentSignBlock> CODEC = method_54094(FireDepartmentSignBlock::new);
    public FireDepartmentSignBlock(class_4970.class_2251 settings) { super(Variant.DEPARTMENT_SIGN, settings); }
    @Override public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // partIndex(state) is passed as the second argument, so the outline can differ by part
        // index as well as by state.
        return FireInteriorShapes.get(0, partIndex(state), state);
    }
    @Override protected MapCodec<? extends class_2383> method_53969() { return CODEC; }
}
