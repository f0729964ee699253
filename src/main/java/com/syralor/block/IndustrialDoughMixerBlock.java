/*
 * Two-part dough mixer whose second block extends upward from the base, using the multi-block base
 * for placement and part tracking. Outline and collision return the same shape, looked up by part
 * index and facing turn in IndustrialDoughMixerShapes.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public final class IndustrialDoughMixerBlock extends MultiBlockDecorationBlock {
	public static final MapCodec<IndustrialDoughMixerBlock> CODEC = method_54094(IndustrialDoughMixerBlock::new);

	public IndustrialDoughMixerBlock(class_4970.class_2251 properties) {
		super(properties);
	}

	@Override
	protected class_2350 getExtensionDirection(class_2680 state) {
		return class_2350.field_11036;
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		int turn = switch (state.method_11654(class_2741.field_12481)) {
			case field_11034 -> 1;
			case field_11035 -> 2;
			case field_11039 -> 3;
			default -> 0;
		};
		// partIndex must return 0 or 1, the only two rows in the table. The turn follows the east,
		// south, west order of the rotated shapes, with north as 0.
		return IndustrialDoughMixerShapes.SHAPES[partIndex(state)][turn];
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
