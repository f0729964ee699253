/*
 * Single-block shopping prop whose variant, cart or baskets, is fixed per block instance and
 * selects a north-drawn shape from SupermarketShoppingShapes that turns with the facing.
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

public final class SupermarketShoppingPropBlock extends RotatableDecorationBlock {

	public enum Prop implements class_3542 {
		CART,
		BASKETS;

		@Override
		public String method_15434() {
			// Locale.ROOT keeps the serialized name independent of the system locale, so CART
			// always becomes "cart" even where locale-specific casing rules differ.
			return name().toLowerCase(Locale.ROOT);
		}
	}

	/**
	 * Stores the variant under "prop" by that lowercase name next to the block properties, and
	 * rebuilds through the two-argument constructor.
	 */
	public static final MapCodec<SupermarketShoppingPropBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
		class_3542.method_28140(Prop::values).fieldOf("prop").forGetter(block -> block.prop),
		method_54096()
	).apply(instance, SupermarketShoppingPropBlock::new));

	private final Prop prop;

	public SupermarketShoppingPropBlock(Prop prop, class_4970.class_2251 properties) {
		super(properties);
		this.prop = prop;
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		// CART reuses part 0 of layout 1, the same shape as the first part of the shopping cart
		// block; BASKETS uses layout 2, which holds a single part.
		return SupermarketShoppingShapes.get(prop == Prop.CART ? 1 : 2, 0, state);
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
