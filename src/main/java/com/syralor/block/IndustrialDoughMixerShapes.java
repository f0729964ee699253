/*
 * Precomputes the dough mixer's outline shapes: two parts, each written facing north and expanded
 * into four quarter-turn rotations when the class loads. Row order is the part index used by
 * IndustrialDoughMixerBlock, and columns follow the turn index 0 to 3.
 */
package com.syralor.block;

import net.minecraft.class_2248;
import net.minecraft.class_238;
import net.minecraft.class_259;
import net.minecraft.class_265;

final class IndustrialDoughMixerShapes {
	static final class_265[][] SHAPES = {
		rotations(class_259.method_17786(class_2248.method_9541(1.0D, 0.0D, 1.0D, 15.0D, 4.0D, 15.0D),
			new class_265[] {
				class_2248.method_9541(4.625D, 4.0D, 11.5D, 11.375D, 16.0D, 15.1875D),
				class_2248.method_9541(6.0D, 4.0D, 6.0D, 10.0D, 9.75D, 12.0D),
				class_2248.method_9541(3.5D, 9.75D, 2.0D, 12.75D, 16.0D, 13.5D)
			}).method_1097()),
		rotations(class_259.method_17786(class_2248.method_9541(4.0D, 0.0D, 0.75D, 12.0D, 7.5D, 15.1875D),
			new class_265[] {class_2248.method_9541(2.25D, 0.0D, 2.5D, 13.75D, 5.75D, 10.5D), class_2248.method_9541(3.0D, 7.5D, 1.8125D, 13.0D, 15.0D, 15.25D)}).method_1097())
	};

	private IndustrialDoughMixerShapes() {
	}

	// Each entry is the previous one turned a quarter turn about the block centre.
	private static class_265[] rotations(class_265 north) {
		class_265[] shapes = new class_265[4];
		shapes[0] = north;
		for (int turn = 1; turn < 4; turn++) {
			class_265 rotated = class_259.method_1073();
			for (class_238 box : shapes[turn - 1].method_1090()) {
				rotated = class_259.method_1084(rotated,
					class_259.method_1081(1.0D - box.field_1324, box.field_1322, box.field_1323,
						1.0D - box.field_1321, box.field_1325, box.field_1320));
			}
			shapes[turn] = rotated.method_1097();
		}
		return shapes;
	}
}
