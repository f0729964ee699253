/*
 * Holds the bread slicer outline in four orientations, built once from a north-facing union of
 * four boxes in pixel units.
 */
package com.syralor.block;

import net.minecraft.class_2248;
import net.minecraft.class_238;
import net.minecraft.class_259;
import net.minecraft.class_265;

final class BreadSlicerShapes {
	static final class_265[] SHAPES = rotations(
			class_259.method_17786(
					class_2248.method_9541(1.0D, 0.0D, 0.75D, 15.0D, 3.25D, 15.25D),
					class_2248.method_9541(1.625D, 3.25D, 5.3125D, 14.625D, 12.008277D, 14.0625D),
					class_2248.method_9541(3.25D, 3.25D, 1.0D, 10.5D, 6.625D, 6.5D),
					class_2248.method_9541(3.25D, 3.25D, 9.375D, 10.5D, 6.75D, 15.25D)
			).method_1097()
	);

	private BreadSlicerShapes() {
	}

	/**
	 * Each step rebuilds the previous orientation a quarter turn on, with x becoming 1 - z and z
	 * becoming x; the base box x 1-15, z 0.75-15.25 becomes x 0.75-15.25, z 1-15 at turn 1.
	 */
	private static class_265[] rotations(class_265 north) {
		class_265[] shapes = new class_265[4];

		shapes[0] = north;

		for (int turn = 1; turn < 4; turn++) {
			class_265 result = class_259.method_1073();

			for (class_238 box : shapes[turn - 1].method_1090()) {
				result = class_259.method_1084(result, class_259.method_1081(
						1.0D - box.field_1324,
						box.field_1322,
						box.field_1323,
						1.0D - box.field_1321,
						box.field_1325,
						box.field_1320
				));
			}

			shapes[turn] = result.method_1097();
		}

		return shapes;
	}
}
