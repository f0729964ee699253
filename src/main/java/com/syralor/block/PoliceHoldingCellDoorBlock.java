package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2756;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_8177;

/**
 * Holding cell door. Everything a door does comes from the parent; only the shape and the codec
 * are its own. Being a door also gives it the two-high item in SyraLorBlocks.
 */
public final class PoliceHoldingCellDoorBlock extends class_2323 {
	public static final MapCodec<PoliceHoldingCellDoorBlock> CODEC = method_54094(PoliceHoldingCellDoorBlock::new);

	public PoliceHoldingCellDoorBlock(class_4970.class_2251 properties) {
		// Iron set type: the tree names none, and a cell door is metal.
		super(class_8177.field_42819, properties);
	}

	@Override
	public MapCodec<? extends class_2323> method_53969() {
		return CODEC;
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		// Decoration 5: part 0 is the lower half, part 1 the upper.
		int part = state.method_11654(class_2323.field_10946) == class_2756.field_12609 ? 1 : 0;
		// The table holds only the closed panel, hinged at its left (the handle is at its right).
		// Simplest rule: an open door uses that shape a quarter turn clockwise, where the panel
		// swings about that hinge; HINGE is not read.
		class_2680 visual = state.method_11654(class_2323.field_10945)
			? state.method_11657(class_2741.field_12481, state.method_11654(class_2741.field_12481).method_10170())
			: state;
		return PolicePackage2Shapes.get(5, part, visual);
	}

	@Override
	public class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		return method_9530(state, level, pos, context);
	}
}
