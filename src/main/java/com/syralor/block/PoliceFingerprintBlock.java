package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * Counter-top fingerprint station. Keeps all CashRegisterBlock behaviour except the outline shape
 * and the codec.
 */
public final class PoliceFingerprintBlock extends CashRegisterBlock {
	/**
	 * The codec carries only the block properties, so every instance is rebuilt through the
	 * one-argument constructor.
	 */
	public static final MapCodec<PoliceFingerprintBlock> CODEC = method_54094(PoliceFingerprintBlock::new);

	public PoliceFingerprintBlock(class_4970.class_2251 properties) {
		super(properties);
	}

	/**
	 * The part stays 0 because row 2 of PoliceSecurityShapes holds a single part.
	 */
	@Override
	public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		// Decoration 2 has one part.
		return PoliceSecurityShapes.get(2, 0, state);
	}

	@Override
	protected MapCodec<? extends class_2383> method_53969() {
		return CODEC;
	}
}
