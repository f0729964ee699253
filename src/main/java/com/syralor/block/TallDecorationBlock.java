/*
 * Multi-block decoration whose parts extend along field_11036, a direction that does not change
 * with the block's facing.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

public final class TallDecorationBlock extends MultiBlockDecorationBlock {

	public static final MapCodec<TallDecorationBlock> CODEC = method_54094(TallDecorationBlock::new);

	public TallDecorationBlock(class_4970.class_2251 properties) {
		super(properties);
	}

	@Override
	protected class_2350 getExtensionDirection(class_2680 state) {
		// A constant, so rotating or turning the block never changes which way it extends.
		return class_2350.field_11036;
	}

	@Override
	protected MapCodec<? extends class_2383> method_53969() {
		return CODEC;
	}
}
