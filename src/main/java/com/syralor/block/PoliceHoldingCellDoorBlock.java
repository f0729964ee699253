package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2750;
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
		// Copper set type: a cell door is metal, and unlike iron a hand opens it.
		super(class_8177.field_47100, properties);
	}

	@Override
	public MapCodec<? extends class_2323> method_53969() {
		return CODEC;
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		// Decoration 5: part 0 is the lower half, part 1 the upper.
		int part = state.method_11654(class_2323.field_10946) == class_2756.field_12609 ? 1 : 0;
		// The table holds only the closed panel (the handle stays where it has it). An open panel
		// swings about its hinge: a quarter turn clockwise on a left hinge, counter-clockwise on a right.
		class_2350 facing = state.method_11654(class_2741.field_12481);
		// A closed door keeps its own facing for the lookup.
		if (state.method_11654(class_2323.field_10945)) {
			// For example, an open door facing north looks up the east shape on a left hinge and
			// the west shape on a right hinge.
			facing = state.method_11654(class_2323.field_10941) == class_2750.field_12588 ? facing.method_10170() : facing.method_10160();
		}
		// The changed facing is used only for this lookup. The state in the world keeps its real
		// facing.
		return PoliceSecurityShapes.get(5, part, state.method_11657(class_2741.field_12481, facing));
	}

	@Override
	public class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		// Collision follows the same turned panel, so an open door blocks only where it is drawn.
		return method_9530(state, level, pos, context);
	}
}
