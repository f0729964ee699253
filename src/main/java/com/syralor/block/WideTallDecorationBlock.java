/*
 * Four-part decoration laid out two parts wide and two high. A PART state value from 0 to 3 tells
 * each placed block which corner it is. partOffset positions the parts from the facing, and
 * mirroring renumbers them so each part keeps its side.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_4970;

public class WideTallDecorationBlock extends MultiBlockDecorationBlock {

	/**
	 * The inclusive range 0 to 3 must cover every index below partCount, which returns 4.
	 */
	public static final class_2758 PART = class_2758.method_11867("part", 0, 3);

	public static final MapCodec<WideTallDecorationBlock> CODEC = method_54094(WideTallDecorationBlock::new);

	public WideTallDecorationBlock(class_4970.class_2251 properties) {
		super(properties);
	}

	@Override
	protected void addPartProperties(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(PART);
	}

	@Override
	protected int partCount() {
		return 4;
	}

	@Override
	protected int partIndex(class_2680 state) {
		return state.method_11654(PART);
	}

	@Override
	protected class_2680 stateForPart(class_2680 state, int part) {
		return state.method_11657(PART, part);
	}

	@Override
	protected class_2338 partOffset(class_2680 state, int part) {
		class_2350 width = state.method_11654(class_2741.field_12481).method_10170();
		// The low bit steps one block along the width direction and the high bit steps one block
		// up. Part 0 sits at the origin, 1 beside it, 2 above it, and 3 above and beside.
		return class_2338.field_10980.method_10079(width, part % 2).method_10086(part / 2);
	}

	@Override
	public class_2680 method_9569(class_2680 state, class_2415 mirror) {
		class_2680 mirrored = super.method_9569(state, mirror);
		// Any mirror other than field_11302 flips the low bit with ^ 1, swapping columns 0 with 1
		// and 2 with 3 while rows stay. partIndex reads the unmirrored state.
		return mirror == class_2415.field_11302 ? mirrored : mirrored.method_11657(PART, partIndex(state) ^ 1);
	}

	@Override
	protected MapCodec<? extends class_2383> method_53969() {
		return CODEC;
	}
}
