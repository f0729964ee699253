/*
 * Wall fixture block that reuses the signage base with its WALL_MENU variant and replaces only the
 * outline shape and the codec. The fixture chosen at construction picks a shape group from
 * FireFixtureShapes, always part 0, turned by the state's facing.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public final class FireWallFixtureBlock extends BakerySignageBlock {
	public enum Fixture implements class_3542 {
		CLOCK("clock", 0),
		FIRST_AID("first_aid", 3);

		private final String name;
		/**
		 * Passed as the first index to FireFixtureShapes.get, so it has to name a group that table
		 * contains.
		 */
		private final int shapeIndex;

		Fixture(String name, int shapeIndex) {
			this.name = name;
			this.shapeIndex = shapeIndex;
		}

		@Override
		public String method_15434() {
			return name;
		}
	}

	/**
	 * Stores the fixture by its method_15434 name (clock or first_aid) alongside the block
	 * properties, and rebuilds the block through the public constructor.
	 */
	public static final MapCodec<FireWallFixtureBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance
		.group(class_3542.method_28140(Fixture::values).fieldOf("fixture").forGetter(block -> block.fixture), method_54096())
		.apply(instance, FireWallFixtureBlock::new));
	private final Fixture fixture;

	public FireWallFixtureBlock(Fixture fixture, class_4970.class_2251 properties) {
		super(Variant.WALL_MENU, properties);
		this.fixture = fixture;
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		return FireFixtureShapes.get(this.fixture.shapeIndex, 0, state);
	}

	@Override
	protected MapCodec<? extends class_2383> method_53969() {
		return CODEC;
	}
}
