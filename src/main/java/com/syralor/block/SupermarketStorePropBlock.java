/*
 * Floor props that share the cash register block's behaviour, with one of three variants fixed per
 * instance. The variant's ordinal picks a row of SHAPES and the facing picks a quarter turn.
 * Placing either variant whose shape rises above one block is refused unless the space above it is
 * free.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Locale;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2383;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public final class SupermarketStorePropBlock extends CashRegisterBlock {

	public enum Prop implements class_3542 {
		STOCK_PALLET,
		SECURITY_GATE,
		CANDY_RACK;

		@Override
		public String method_15434() {
			return name().toLowerCase(Locale.ROOT);
		}
	}

	/**
	 * Serializes the variant under "prop" by its lowercase name along with the block properties.
	 */
	public static final MapCodec<SupermarketStorePropBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
		class_3542.method_28140(Prop::values).fieldOf("prop").forGetter(block -> block.prop),
		method_54096()
	).apply(instance, SupermarketStorePropBlock::new));

	/**
	 * Rows follow the declaration order of Prop, because method_9530 indexes by ordinal; a
	 * constant reordered or added without a matching row breaks the lookup. Tops sit at 15.5, 24
	 * and 26 sixteenths, so only the pallet fits inside one block.
	 */
	private static final class_265[][] SHAPES = new class_265[][] {
		rotations(class_259.method_1084(
			class_2248.method_9541(1, 0, 1, 15, 3, 15),
			class_2248.method_9541(1.5, 3, 2, 14.5, 15.5, 14.25)).method_1097()),
		rotations(class_2248.method_9541(5.75, 0, 2, 10.25, 24, 14)),
		rotations(class_259.method_1084(
			class_2248.method_9541(2.5, 0, 5, 13.5, 1.5, 14),
			class_2248.method_9541(3, 1.5, 5, 13, 26, 13.75)).method_1097())
	};

	private final Prop prop;

	public SupermarketStorePropBlock(Prop prop, class_4970.class_2251 properties) {
		super(properties);
		this.prop = prop;
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// The security gate and candy rack reach 24/16 and 26/16 high and so occupy the block
		// above. That block must pass method_24794 and be air; otherwise returning null cancels
		// the placement.
		if (prop != Prop.STOCK_PALLET) {
			class_2338 above = context.method_8037().method_10084();
			if (!context.method_8045().method_24794(above) || !context.method_8045().method_8320(above).method_26215()) {
				return null;
			}
		}
		return super.method_9605(context);
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		// Same facing-to-turn mapping as the shape tables: east 1, south 2, west 3, anything else
		// 0.
		int turns = switch (state.method_11654(class_2741.field_12481)) {
			case field_11034 -> 1;
			case field_11035 -> 2;
			case field_11039 -> 3;
			default -> 0;
		};
		return SHAPES[prop.ordinal()][turns];
	}

	// Shapes for north, east, south and west; each is the previous one turned a quarter clockwise.
	private static class_265[] rotations(class_265 north) {
		class_265[] shapes = new class_265[4];
		shapes[0] = north;
		for (int i = 1; i < 4; i++) {
			class_265 rotated = class_259.method_1073();
			for (class_238 box : shapes[i - 1].method_1090()) {
				rotated = class_259.method_1084(rotated, class_259.method_1081(
					1.0 - box.field_1324, box.field_1322, box.field_1323,
					1.0 - box.field_1321, box.field_1325, box.field_1320));
			}
			shapes[i] = rotated.method_1097();
		}
		return shapes;
	}

	@Override
	protected MapCodec<? extends class_2383> method_53969() {
		return CODEC;
	}
}
