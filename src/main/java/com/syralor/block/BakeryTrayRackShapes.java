/*
 * Outline shapes for the tray rack, indexed by Variant ordinal (EMPTY, BAKED), then part, then
 * quarter turn. Both variants hold identical boxes; part 0 reaches full block height (16 pixels)
 * while part 1 stops at 15.25.
 */
package com.syralor.block;

import net.minecraft.class_2248;
import net.minecraft.class_238;
import net.minecraft.class_259;
import net.minecraft.class_265;

final class BakeryTrayRackShapes {
	static final class_265[][][] SHAPES = {
			{
					rotations(
							class_259.method_17786(
									class_2248.method_9541(1.5D, 0.0D, 2.25D, 14.5D, 16.0D, 13.75D)
							).method_1097()
					),
					rotations(
							class_259.method_17786(
									class_2248.method_9541(1.5D, 0.0D, 2.25D, 14.5D, 15.25D, 13.75D)
							).method_1097()
					)
			},
			{
					rotations(
							class_259.method_17786(
									class_2248.method_9541(1.5D, 0.0D, 2.25D, 14.5D, 16.0D, 13.75D)
							).method_1097()
					),
					rotations(
							class_259.method_17786(
									class_2248.method_9541(1.5D, 0.0D, 2.25D, 14.5D, 15.25D, 13.75D)
							).method_1097()
					)
			}
	};

	private BakeryTrayRackShapes() {
	}

	/**
	 * Builds each turn from the previous one, with x becoming 1 - z and z becoming x in block
	 * units; the rack box x 1.5-14.5, z 2.25-13.75 becomes x 2.25-13.75, z 1.5-14.5 at turn 1.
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
