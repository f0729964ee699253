/*
 * Defines a three-block dispatch desk whose parts are told apart by two boolean state flags.
 * PRIMARY marks part 0 and END marks part 2, and a state with neither flag is the middle part 1.
 * partIndex decodes the flags and stateForPart writes them, so the two methods must stay exact
 * inverses. The part number then picks one of the three outlines in FireInteriorShapes entry 3,
 * resolved for the block's facing.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * 3-wide fire-station dispatch desk. Part 0 is the primary block; the END
 * flag marks the far end, every other non-primary block is the middle part.
 */
public final class FireDispatchDeskBlock extends PoliceWorkroomBlock {
    /**
     * Far-end flag; partIndex reads it only when PRIMARY is false.
     */
    public static final class_2746 END = class_2746.method_11825("end");

    public static final MapCodec<FireDispatchDeskBlock> CODEC =
            method_54094(FireDispatchDeskBlock::new);

    public FireDispatchDeskBlock(class_4970.class_2251 properties) {
        super(Variant.DISPATCH, properties);
    }

    @Override
    protected void addPartProperties(class_2689.class_2690<class_2248, class_2680> builder) {
        super.addPartProperties(builder);
        builder.method_11667(END);
    }

    @Override
    protected int partCount() {
        return 3;
    }

    @Override
    protected int partIndex(class_2680 state) {
        // PRIMARY is checked first, so a state with both flags set reads as part 0.
        return state.method_11654(PRIMARY) ? 0 : state.method_11654(END) ? 2 : 1;
    }

    @Override
    protected class_2680 stateForPart(class_2680 state, int index) {
        // Both flags are always rewritten, so index 1 clears both: index 0 gives PRIMARY only, 1
        // gives neither, 2 gives END only.
        return state.method_11657(PRIMARY, index == 0).method_11657(END, index == 2);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return FireInteriorShapes.get(3, partIndex(state), state);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
