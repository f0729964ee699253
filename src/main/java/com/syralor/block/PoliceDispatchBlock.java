/*
 * Extends the workroom block to a three-part DISPATCH layout. An END flag is added beside PRIMARY,
 * so two booleans encode parts 0, 1 and 2, and each part index round-trips through stateForPart
 * and partIndex.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_2248;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_4970;

public final class PoliceDispatchBlock extends PoliceWorkroomBlock {

    public static final class_2746 END = class_2746.method_11825("end");
    public static final MapCodec<PoliceDispatchBlock> CODEC = method_54094(PoliceDispatchBlock::new);

    public PoliceDispatchBlock(class_4970.class_2251 properties) {
        super(Variant.DISPATCH, properties);
    }

    @Override
    protected void addPartProperties(class_2689.class_2690<class_2248, class_2680> builder) {
        super.addPartProperties(builder);
        // END must be registered here, after the inherited properties, because reading or setting
        // a property missing from the state definition throws.
        builder.method_11667(END);
    }

    @Override
    protected int partCount() {
        return 3;
    }

    @Override
    protected int partIndex(class_2680 state) {
        // PRIMARY takes precedence over END. stateForPart never sets both flags at once.
        return state.method_11654(PRIMARY) ? 0 : state.method_11654(END) ? 2 : 1;
    }

    @Override
    protected class_2680 stateForPart(class_2680 state, int part) {
        // Part 1 clears both flags. For example, part 2 gives PRIMARY false and END true, which
        // partIndex reads back as 2.
        return state.method_11657(PRIMARY, part == 0).method_11657(END, part == 2);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
