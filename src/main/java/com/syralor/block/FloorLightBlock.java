/*
 * Floor-standing light on the cash register base that differs from it only in a fixture-selected
 * outline shape and its own codec. The fixture holds an index into LightingShapes, which resolves
 * it to a shape for the given state.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Locale;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public final class FloorLightBlock extends CashRegisterBlock {
	public enum Fixture implements class_3542 {
		DESK(LightingShapes.DESK),
		BOLLARD(LightingShapes.BOLLARD);

		private final int shape;

		Fixture(int shape) {
			this.shape = shape;
		}

		@Override
		public String method_15434() {
			// Locale.ROOT keeps the serialized names desk and bollard independent of the default
			// locale's casing rules.
			return this.name().toLowerCase(Locale.ROOT);
		}
	}

	/**
	 * Reads and writes the fixture by that lowercase name, together with the block properties.
	 */
	public static final MapCodec<FloorLightBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance
		.group(class_3542.method_28140(Fixture::values).fieldOf("fixture").forGetter(block -> block.fixture), method_54096())
		.apply(instance, FloorLightBlock::new));
	private final Fixture fixture;

	public FloorLightBlock(Fixture fixture, class_4970.class_2251 properties) {
		super(properties);
		this.fixture = fixture;
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		return LightingShapes.get(this.fixture.shape, state);
	}

	@Override
	protected MapCodec<? extends class_2383> method_53969() {
		return CODEC;
	}
}
