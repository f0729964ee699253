/*
 * Outline shapes for the three wall tools, one row per Tool in declaration order (BREAD_PEEL,
 * UTENSIL, ROLLING_PIN), each holding four quarter-turn rotations of a north-facing model in pixel
 * units.
 */
package com.syralor.block;

import net.minecraft.class_2248;
import net.minecraft.class_238;
import net.minecraft.class_259;
import net.minecraft.class_265;

final class BakeryWallToolShapes {
	static final class_265[][] SHAPES = {
			rotations(
					class_259.method_1084(
							class_2248.method_9541(1.5D, 0.75D, 14.5D, 14.5D, 15.875D, 16.0D),
							class_2248.method_9541(2.0D, 0.75D, 12.875D, 14.0D, 12.0D, 14.5D)
					).method_1097()
			),
			rotations(
					class_259.method_1084(
							class_2248.method_9541(1.5D, 13.0D, 14.5D, 14.5D, 15.5D, 16.0D),
							class_2248.method_9541(1.75D, 3.5D, 12.25D, 13.5D, 13.125D, 14.5D)
					).method_1097()
			),
			rotations(
					class_259.method_17786(
							class_2248.method_9541(1.5D, 1.5D, 14.5D, 14.5D, 14.75D, 16.0D),
							class_2248.method_9541(1.5D, 2.375D, 11.375D, 14.5D, 4.75D, 14.5D),
							class_2248.method_9541(1.5D, 6.75D, 11.375D, 14.5D, 9.125D, 14.5D),
							class_2248.method_9541(1.5D, 11.1875D, 11.375D, 14.5D, 13.5625D, 14.5D)
					).method_1097()
			)
	};

	private BakeryWallToolShapes() {
	}

	/**
	 * Rotations are chained: turn n rotates turn n-1 by a quarter turn, mapping x to 1 - z and z
	 * to x in block units. The bread peel's back plate at z 14.5-16 pixels moves to x 0-1.5 at
	 * turn 1.
	 */
	private static class_265[] rotations(class_265 north) {
		class_265[] shapes = new class_265[4];

		shapes[0] = north;

		for (int turn = 1; turn < 4; turn++) {
			class_265 rotated = class_259.method_1073();

			for (class_238 box : shapes[turn - 1].method_1090()) {
				rotated = class_259.method_1084(rotated, class_259.method_1081(
						1.0D - box.field_1324,
						box.field_1322,
						box.field_1323,
						1.0D - box.field_1321,
						box.field_1325,
						box.field_1320
				));
			}

			shapes[turn] = rotated.method_1097();
		}

		return shapes;
	}
}
