/*
 * Multi-block decoration whose parts extend sideways from the block's facing rather than along it.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_4970;

public final class WideDecorationBlock extends MultiBlockDecorationBlock {

	public static final MapCodec<WideDecorationBlock> CODEC = method_54094(WideDecorationBlock::new);

	public WideDecorationBlock(class_4970.class_2251 properties) {
		super(properties);
	}

	@Override
	protected class_2350 getExtensionDirection(class_2680 state) {
		// method_10170 turns the facing a quarter clockwise, so a north-facing block extends east
		// and the span turns with the block.
		return state.method_11654(class_2741.field_12481).method_10170();
	}

	@Override
	protected MapCodec<? extends class_2383> method_53969() {
		return CODEC;
	}
}
