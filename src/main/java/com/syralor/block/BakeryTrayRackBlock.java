/*
 * A two-part bakery tray rack whose extension runs upward, with a variant stored on each block.
 * The part index and multi-block handling come from MultiBlockDecorationBlock; this class supplies
 * the upward direction, the codec and the shapes, which are looked up by variant ordinal, part
 * index and a facing-derived quarter turn.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public final class BakeryTrayRackBlock extends MultiBlockDecorationBlock {
	/**
	 * Stores the variant under "variant" as "empty" or "baked", plus block properties.
	 */
	public static final MapCodec<BakeryTrayRackBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
			class_3542.method_28140(Variant::values).fieldOf("variant").forGetter(block -> block.variant),
			method_54096()
	).apply(instance, BakeryTrayRackBlock::new));

	private final Variant variant;

	public BakeryTrayRackBlock(Variant variant, class_4970.class_2251 properties) {
		super(properties);

		this.variant = variant;
	}

	@Override
	protected class_2350 getExtensionDirection(class_2680 state) {
		return class_2350.field_11036;
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		// Facing values field_11034, field_11035 and field_11039 give turns 1 to 3; any other
		// value uses the unrotated turn 0 shape.
		int turn = switch (state.method_11654(class_2741.field_12481)) {
			case field_11034 -> 1;
			case field_11035 -> 2;
			case field_11039 -> 3;
			default -> 0;
		};

		// partIndex must stay 0 or 1, since each variant has exactly two part shapes.
		return BakeryTrayRackShapes.SHAPES[variant.ordinal()][partIndex(state)][turn];
	}

	@Override
	public class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		return method_9530(state, level, pos, context);
	}

	@Override
	protected MapCodec<? extends class_2383> method_53969() {
		return CODEC;
	}

	public enum Variant implements class_3542 {
		EMPTY("empty"),
		BAKED("baked");

		private final String name;

		Variant(String name) {
			this.name = name;
		}

		@Override
		public String method_15434() {
			return name;
		}
	}
}
