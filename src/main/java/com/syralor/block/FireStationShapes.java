/*
 * Holds precomputed outline shapes in a three-level table: decoration, then part, then horizontal
 * facing. Each part is written once facing north and expanded into four rotated shapes when the
 * class loads. As a result, get only turns the state's facing into an index and reads the table.
 */
package com.syralor.block;

import net.minecraft.class_2248;
import net.minecraft.class_238;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;

final class FireStationShapes {
	/**
	 * Indexed as [decoration][part][facing]. Decorations 0 and 1 have four parts each, decoration
	 * 2 has only part 0, and any other index throws ArrayIndexOutOfBoundsException. Cuboid values
	 * are in sixteenths of a block.
	 */
	private static final class_265[][][] SHAPES = {
		{
			rotations(class_259.method_17786(class_2248.method_9541(0.5D, 0.0D, 3.375D, 16.0D, 16.0D, 15.0D)).method_1097()),
			rotations(class_259.method_17786(class_2248.method_9541(0.0D, 0.0D, 3.375D, 15.5D, 16.0D, 15.0D)).method_1097()),
			rotations(class_259.method_17786(class_2248.method_9541(0.5D, 0.0D, 3.375D, 16.0D, 16.0D, 15.0D)).method_1097()),
			rotations(class_259.method_17786(class_2248.method_9541(0.0D, 0.0D, 3.375D, 15.5D, 16.0D, 15.0D)).method_1097())
		},
		{
			rotations(class_259.method_17786(class_2248.method_9541(0.5D, 0.0D, 3.5D, 16.0D, 16.0D, 15.0D)).method_1097()),
			rotations(class_259.method_17786(class_2248.method_9541(0.0D, 0.0D, 3.5D, 15.5D, 16.0D, 15.0D)).method_1097()),
			rotations(class_259.method_17786(class_2248.method_9541(1.0D, 0.0D, 6.75D, 16.0D, 16.0D, 15.0D)).method_1097()),
			rotations(class_259.method_17786(class_2248.method_9541(0.0D, 0.0D, 6.75D, 15.0D, 16.0D, 15.0D)).method_1097())
		},
		{
			rotations(class_259.method_17786(class_2248.method_9541(5.25D, 2.5D, 9.625D, 10.75D, 11.25D, 15.125D), new class_265[] {
				class_2248.method_9541(6.0D, 11.25D, 11.5D, 9.75D, 14.25D, 13.125D),
				class_2248.method_9541(6.5D, 3.5D, 15.125D, 9.5D, 12.5D, 16.0D)
			}).method_1097())
		}
	};

	private FireStationShapes() {
	}

	static class_265 get(int decoration, int part, class_2680 state) {
		// East, south and west map to 1, 2 and 3, matching the quarter-turn order that rotations
		// produces. North falls through to the default 0.
		int facing = switch (state.method_11654(class_2741.field_12481)) {
			case field_11034 -> 1;
			case field_11035 -> 2;
			case field_11039 -> 3;
			default -> 0;
		};
		return SHAPES[decoration][part][facing];
	}

	// Each entry is the previous one turned a quarter turn about the block centre.
	private static class_265[] rotations(class_265 north) {
		class_265[] result = new class_265[4];
		result[0] = north;
		for (int turn = 1; turn < 4; turn++) {
			class_265 rotated = class_259.method_1073();
			for (class_238 box : result[turn - 1].method_1090()) {
				// Maps each box's (x, z) to (1 - z, x) and keeps y. For example, x 0.5..16 with z
				// 3.375..15 sixteenths becomes x 1..12.625 with z 0.5..16.
				rotated = class_259.method_1084(rotated,
					class_259.method_1081(1.0D - box.field_1324, box.field_1322, box.field_1323,
						1.0D - box.field_1321, box.field_1325, box.field_1320));
			}
			result[turn] = rotated.method_1097();
		}
		return result;
	}
}
