/*
 * Decorative bakery signs whose placement and survival depend on the variant each block carries.
 * supportDirection picks the neighbor that holds the sign, and it feeds both the survival check
 * and neighbor updates, so a sign placed by method_9605 turns to air once that neighbor stops
 * holding it. Shapes come from BakerySignageShapes, looked up by variant ordinal and a
 * quarter-turn index taken from the facing.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public class BakerySignageBlock extends RotatableDecorationBlock {
	/**
	 * Serializes the variant by its name string, such as "sidewalk_menu", alongside the usual
	 * block properties.
	 */
	public static final MapCodec<BakerySignageBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
			class_3542.method_28140(Variant::values).fieldOf("variant").forGetter(block -> block.variant),
			method_54096()
	).apply(instance, BakerySignageBlock::new));

	private final Variant variant;

	public BakerySignageBlock(Variant variant, class_4970.class_2251 properties) {
		super(properties);

		this.variant = variant;
	}

	/**
	 * The sidewalk menu always rests on the block below; other variants rest on the neighbor
	 * opposite their facing, which is the block clicked against in method_9605.
	 */
	private class_2350 supportDirection(class_2680 state) {
		return variant == Variant.SIDEWALK_MENU
				? class_2350.field_11033
				: state.method_11654(class_2741.field_12481).method_10153();
	}

	@Override
	public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
		class_2350 direction = supportDirection(state);
		class_2338 supportPos = pos.method_10093(direction);

		// Survival needs the support neighbor's face that points back toward this block to be
		// sturdy.
		return level.method_8320(supportPos).method_26206(level, supportPos, direction.method_10153());
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		class_2680 state;

		if (variant == Variant.SIDEWALK_MENU) {
			state = super.method_9605(context);
		} else {
			class_2350 face = context.method_8038();

			// A top or bottom face gives no horizontal facing, so placement is refused.
			if (!face.method_10166().method_10179()) {
				return null;
			}

			state = method_9564().method_11657(class_2741.field_12481, face);
		}

		// Both branches end in the same survival check, which also covers a null state from super.
		return state != null && state.method_26184(context.method_8045(), context.method_8037()) ? state : null;
	}

	@Override
	public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
		// Only a change on the support side can break the sign; other neighbor changes go to
		// super.
		if (direction == supportDirection(state) && !state.method_26184(level, pos)) {
			return class_2246.field_10124.method_9564();
		}

		return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		int turn = switch (state.method_11654(class_2741.field_12481)) {
			case field_11034 -> 1;
			case field_11035 -> 2;
			case field_11039 -> 3;
			default -> 0;
		};

		// SHAPES rows follow Variant declaration order, so a new variant needs a matching row.
		return BakerySignageShapes.SHAPES[variant.ordinal()][turn];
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
		HANGING_SHOP("hanging_shop"),
		WALL_SHOP("wall_shop"),
		WALL_MENU("wall_menu"),
		DAILY_SPECIAL("daily_special"),
		SIDEWALK_MENU("sidewalk_menu");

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
