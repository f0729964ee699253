/*
 * Decorative flour sacks whose arrangement is fixed per block instance and selects a row of
 * FlourSackShapes, with the state's facing choosing the rotation. Outline and collision return the
 * same shape. The codec persists the arrangement beside the block properties.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public final class FlourSacksBlock extends RotatableDecorationBlock {
	/**
	 * The arrangement is read back by its method_15434 string, not its ordinal. The ordinal only
	 * matters for the shape row.
	 */
	public static final MapCodec<FlourSacksBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance
		.group(class_3542.method_28140(Arrangement::values).fieldOf("arrangement").forGetter(block -> block.arrangement), method_54096())
		.apply(instance, FlourSacksBlock::new));
	private final Arrangement arrangement;

	public enum Arrangement implements class_3542 {
		SMALL("small"),
		STACKED("stacked"),
		PILE("pile");

		private final String name;

		Arrangement(String name) {
			this.name = name;
		}

		@Override
		public String method_15434() {
			return name;
		}
	}

	public FlourSacksBlock(Arrangement arrangement, class_4970.class_2251 properties) {
		super(properties);
		this.arrangement = arrangement;
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		// East, south and west give turns 1, 2 and 3, the order FlourSackShapes rotates in. North,
		// or anything else, gives 0.
		int turn = switch (state.method_11654(class_2741.field_12481)) {
			case field_11034 -> 1;
			case field_11035 -> 2;
			case field_11039 -> 3;
			default -> 0;
		};
		return FlourSackShapes.SHAPES[this.arrangement.ordinal()][turn];
	}

	@Override
	public class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		return method_9530(state, level, pos, context);
	}

	@Override
	protected MapCodec<? extends class_2383> method_53969() {
		return CODEC;
	}
}
