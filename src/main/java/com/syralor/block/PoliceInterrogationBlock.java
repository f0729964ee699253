package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * Three-long interrogation table. Part 0 is the primary block; the END flag marks the far end,
 * every other non-primary block is the middle part. The parts run behind the facing; support and
 * updates follow the dispatch rules, as the fire station's dispatch desk does.
 */
public final class PoliceInterrogationBlock extends PoliceWorkroomBlock {
    /**
     * Set only on part 2. Part 0 is marked by PRIMARY, so a state with neither flag is the middle
     * part.
     */
    public static final class_2746 END = class_2746.method_11825("end");
    public static final MapCodec<PoliceInterrogationBlock> CODEC = method_54094(PoliceInterrogationBlock::new);

    public PoliceInterrogationBlock(class_4970.class_2251 properties) {
        // DISPATCH is the variant whose support and update rules this table follows.
        super(Variant.DISPATCH, properties);
    }

    @Override
    protected void addPartProperties(class_2689.class_2690<class_2248, class_2680> builder) {
        super.addPartProperties(builder);
        // END sits beside the parent's part properties, including PRIMARY, which partIndex reads.
        builder.method_11667(END);
    }

    @Override
    protected int partCount() {
        // Must equal the number of part shapes in PoliceSecurityShapes decoration 1.
        return 3;
    }

    @Override
    protected int partIndex(class_2680 state) {
        // PRIMARY is checked first, so a state with both flags set reads as part 0.
        return state.method_11654(PRIMARY) ? 0 : state.method_11654(END) ? 2 : 1;
    }

    @Override
    protected class_2680 stateForPart(class_2680 state, int index) {
        // Both flags are set on every call, so no state keeps a stale flag. For example, index 1
        // clears both, which marks the middle part.
        return state.method_11657(PRIMARY, index == 0).method_11657(END, index == 2);
    }

    @Override
    protected class_2350 getExtensionDirection(class_2680 state) {
        // The parts run toward the facing's opposite, so a north-facing table runs south.
        return state.method_11654(class_2741.field_12481).method_10153();
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // The index is always 0 to 2, which matches the three part shapes in row 1.
        return PoliceSecurityShapes.get(1, partIndex(state), state);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
