/*
 * Wall light built on the wall-shop signage block, using a per-fixture shape from LightingShapes.
 * The fixture is fixed per block instance and serialized under "fixture" by its lowercase name.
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

public final class WallLightBlock extends BakerySignageBlock {

	/**
	 * Each fixture carries the index it passes to LightingShapes.get; the last two take named
	 * constants from LightingShapes instead of literal numbers.
	 */
	public enum Fixture implements class_3542 {
		SCONCE(2),
		FLOODLIGHT(3),
		EXIT(4),
		NEON(LightingShapes.NEON),
		SECURITY(LightingShapes.SECURITY);

		private final int shape;

		Fixture(int shape) {
			this.shape = shape;
		}

		@Override
		public String method_15434() {
			return name().toLowerCase(Locale.ROOT);
		}
	}

	public static final MapCodec<WallLightBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
		class_3542.method_28140(Fixture::values).fieldOf("fixture").forGetter(block -> block.fixture),
		method_54096()
	).apply(instance, WallLightBlock::new));

	private final Fixture fixture;

	public WallLightBlock(Fixture fixture, class_4970.class_2251 properties) {
		// Every fixture uses the WALL_SHOP variant, so fixtures differ here only in their outline
		// shape.
		super(BakerySignageBlock.Variant.WALL_SHOP, properties);
		this.fixture = fixture;
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		// This class overrides only the outline; collision is not redefined here.
		return LightingShapes.get(fixture.shape, state);
	}

	@Override
	protected MapCodec<? extends class_2383> method_53969() {
		return CODEC;
	}
}
