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

/**
 * Baking tray, empty or with pastries; the variant only picks the height of the shape. Like
 * FlourSacksBlock it has no support check (simplest rule: the tree gives the tray none).
 */
public final class PastryTrayBlock extends RotatableDecorationBlock {
	/**
	 * The variant is stored by its lower-case name next to the properties, so each tray block
	 * round-trips with its own variant.
	 */
	public static final MapCodec<PastryTrayBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance
		.group(class_3542.method_28140(Variant::values).fieldOf("variant").forGetter(block -> block.variant), method_54096())
		.apply(instance, PastryTrayBlock::new));
	private final Variant variant;

	/**
	 * Declaration order is the row order of PastryTrayShapes.SHAPES.
	 */
	public enum Variant implements class_3542 {
		/**
		 * Reordering these constants, or adding one, shifts which row of PastryTrayShapes.SHAPES
		 * each variant reads.
		 */
		CROISSANT,
		COOKIE,
		BREAD_ROLLS,
		EMPTY;

		@Override
		public String method_15434() {
			return name().toLowerCase(Locale.ROOT);
		}
	}

	public PastryTrayBlock(Variant variant, class_4970.class_2251 properties) {
		super(properties);
		this.variant = variant;
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		// The row comes from the variant's ordinal and the column from the state's turn. A new
		// variant needs a new row.
		return PastryTrayShapes.SHAPES[this.variant.ordinal()][RestaurantKitchenBlock.turn(state)];
	}

	@Override
	public class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		// Collision matches the outline, so the tray's height also decides what stands on it.
		return method_9530(state, level, pos, context);
	}

	@Override
	protected MapCodec<? extends class_2383> method_53969() {
		return CODEC;
	}
}
