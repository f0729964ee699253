/*
 * Precomputed outline shapes for the five sign variants, one row per Variant in declaration order
 * with four rotations per row. Each row is built once, when the class initializes, from a
 * north-facing union of boxes in pixel units, and rotations derives the other three quarter turns.
 */
package com.syralor.block;

import net.minecraft.class_2248;
import net.minecraft.class_238;
import net.minecraft.class_259;
import net.minecraft.class_265;

final class BakerySignageShapes {
	static final class_265[][] SHAPES = {
			rotations(
					class_259.method_17786(
							class_2248.method_9541(7.25D, 4.25D, 2.0D, 8.75D, 11.75D, 12.0D),
							class_2248.method_9541(7.625D, 11.5D, 0.75D, 8.375D, 15.25D, 16.0D),
							class_2248.method_9541(7.0D, 10.5D, 15.25D, 9.0D, 16.0D, 16.0D)
					).method_1097()
			),
			rotations(
					class_259.method_17786(
							class_2248.method_9541(1.0D, 3.5D, 14.25D, 15.0D, 13.0D, 16.0D)
					).method_1097()
			),
			rotations(
					class_259.method_17786(
							class_2248.method_9541(1.0D, 1.0D, 14.5D, 15.0D, 15.0D, 16.0D)
					).method_1097()
			),
			rotations(
					class_259.method_17786(
							class_2248.method_9541(3.0D, 3.75D, 13.625D, 13.0D, 13.0D, 16.0D)
					).method_1097()
			),
			rotations(
					class_259.method_17786(
							class_2248.method_9541(2.0D, 0.0D, 1.75D, 3.0D, 3.0D, 14.25D),
							class_2248.method_9541(13.0D, 0.0D, 1.75D, 14.0D, 3.0D, 14.25D),
							class_2248.method_9541(2.0D, 2.375D, 2.625D, 14.0D, 7.5D, 6.0D),
							class_2248.method_9541(2.0D, 2.375D, 10.0D, 14.0D, 7.5D, 13.375D),
							class_2248.method_9541(2.0D, 7.5D, 5.0D, 14.0D, 13.625D, 11.0D)
					).method_1097()
			)
	};

	private BakerySignageShapes() {
	}

	/**
	 * Each turn rotates the previous result a quarter turn about the vertical axis, rebuilding it
	 * box by box in block units (0 to 1): x becomes 1 - z, z becomes x, and height is unchanged.
	 * For the wall shop box x 1-15, z 14.25-16 pixels, turn 1 gives x 0-1.75, z 1-15.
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
