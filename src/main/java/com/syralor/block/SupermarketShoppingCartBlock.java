/*
 * Multi-part cart block that extends along its own facing and takes both outline and collision
 * from the two-part layout 1 of SupermarketShoppingShapes.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public final class SupermarketShoppingCartBlock extends MultiBlockDecorationBlock {

	public static final MapCodec<SupermarketShoppingCartBlock> CODEC = method_54094(SupermarketShoppingCartBlock::new);

	public SupermarketShoppingCartBlock(class_4970.class_2251 properties) {
		super(properties);
	}

	@Override
	protected class_2350 getExtensionDirection(class_2680 state) {
		return state.method_11654(field_11177);
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		// Layout 1 holds only two parts, so partIndex must yield 0 or 1 here.
		return SupermarketShoppingShapes.get(1, partIndex(state), state);
	}

	@Override
	public class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		// Collision reuses the outline, so the solid area matches what is outlined.
		return method_9530(state, level, pos, context);
	}

	@Override
	protected MapCodec<? extends class_2383> method_53969() {
		return CODEC;
	}
}
