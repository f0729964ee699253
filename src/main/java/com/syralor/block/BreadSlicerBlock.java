/*
 * A bread slicer that inherits its behavior from CashRegisterBlock and replaces only the outline
 * shape and the codec. method_9530 turns the facing into a quarter-turn index, with field_11034,
 * field_11035 and field_11039 giving 1 to 3 and anything else 0, and returns the matching
 * BreadSlicerShapes entry.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public final class BreadSlicerBlock extends CashRegisterBlock {
	public static final MapCodec<BreadSlicerBlock> CODEC = method_54094(BreadSlicerBlock::new);

	public BreadSlicerBlock(class_4970.class_2251 properties) {
		super(properties);
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		int turn = switch (state.method_11654(class_2741.field_12481)) {
			case field_11034 -> 1;
			case field_11035 -> 2;
			case field_11039 -> 3;
			default -> 0;
		};

		return BreadSlicerShapes.SHAPES[turn];
	}

	@Override
	protected MapCodec<? extends class_2383> method_53969() {
		return CODEC;
	}
}
