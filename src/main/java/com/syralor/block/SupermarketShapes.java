/*
 * Precomputes outline shapes for furniture pieces and hands them out by layout, part and facing.
 * Each entry of SHAPES is drawn once for the north facing as a union of boxes, and rotations
 * derives the other three facings when the class loads. get then only reads the facing from the
 * block state and indexes the finished table.
 */
package com.syralor.block;

import net.minecraft.class_2248;
import net.minecraft.class_238;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;

final class SupermarketShapes {

	/**
	 * Indexed as [layout][part][turn]; every layout here holds two parts and every part four
	 * turns, so layout must be 0 to 3 and part 0 or 1 or the lookup throws
	 * ArrayIndexOutOfBoundsException. Box sizes given to method_9541 are in sixteenths of a block.
	 */
	private static final class_265[][][] SHAPES = new class_265[][][] {
		{
			rotations(class_259.method_17786(
				class_2248.method_9541(0, 0, 1.5, 16, 2.75, 16),
				new class_265[] {
					class_2248.method_9541(0, 2.75, 3.25, 16, 16, 16),
					class_2248.method_9541(0, 2.75, 1.5, 16, 16, 3.25)
				}).method_1097()),
			rotations(class_259.method_17786(
				class_2248.method_9541(0, 0, 3.25, 16, 14.5, 16),
				new class_265[] {
					class_2248.method_9541(0, 0, 1.5, 16, 14.5, 3.25),
					class_2248.method_9541(0, 14.5, 14.75, 16, 15.25, 16)
				}).method_1097())
		},
		{
			rotations(class_259.method_1084(
				class_2248.method_9541(1, 0, 1.5, 15, 1.5, 14.5),
				class_2248.method_9541(1, 1.5, 2, 15, 16, 13.5)).method_1097()),
			rotations(class_259.method_17786(
				class_2248.method_9541(1, 0, 2, 15, 8, 13.5),
				new class_265[] {
					class_2248.method_9541(1.5, 8, 11.75, 14.5, 11, 13.5),
					class_2248.method_9541(1, 11, 11, 15, 15.75, 13.5)
				}).method_1097())
		},
		{
			rotations(class_259.method_17786(
				class_2248.method_9541(0.5, 0, 3, 16, 6, 13.5),
				new class_265[] {
					class_2248.method_9541(0.5, 6, 2.5, 16, 10, 14),
					class_2248.method_9541(0.5, 10, 8, 16, 14, 14)
				}).method_1097()),
			rotations(class_259.method_17786(
				class_2248.method_9541(0, 0, 3, 15.5, 6, 13.5),
				new class_265[] {
					class_2248.method_9541(0, 6, 2.5, 15.5, 10, 14),
					class_2248.method_9541(0, 10, 8, 15.5, 14, 14)
				}).method_1097())
		},
		{
			rotations(class_259.method_17786(
				class_2248.method_9541(0, 0, 5, 16, 1.5, 16),
				new class_265[] {
					class_2248.method_9541(0, 1.5, 13.5, 16, 16, 16),
					class_2248.method_9541(1, 3, 9, 15, 16, 13.5)
				}).method_1097()),
			rotations(class_259.method_1084(
				class_2248.method_9541(0, 0, 13.5, 16, 15.25, 16),
				class_2248.method_9541(1, 0, 9, 15, 14, 13.5)).method_1097())
		}
	};

	private SupermarketShapes() {
	}

	static class_265 get(int layout, int part, class_2680 state) {
		// East, south and west pick turns 1, 2 and 3, the order rotations fills; any other value,
		// north included, picks 0.
		int turns = switch (state.method_11654(class_2741.field_12481)) {
			case field_11034 -> 1;
			case field_11035 -> 2;
			case field_11039 -> 3;
			default -> 0;
		};
		return SHAPES[layout][part][turns];
	}

	// Shapes for north, east, south and west; each is the previous one turned a quarter clockwise.
	private static class_265[] rotations(class_265 north) {
		class_265[] shapes = new class_265[4];
		shapes[0] = north;
		for (int i = 1; i < 4; i++) {
			class_265 rotated = class_259.method_1073();
			for (class_238 box : shapes[i - 1].method_1090()) {
				// A quarter turn keeps a box's height and maps its x, z to 1 minus z, x. For
				// example, a box spanning x 0 to 1 and z 1.5/16 to 1 becomes x 0 to 0.90625 and z
				// 0 to 1, so a gap on the north edge moves to the east edge.
				rotated = class_259.method_1084(rotated, class_259.method_1081(
					1.0 - box.field_1324, box.field_1322, box.field_1323,
					1.0 - box.field_1321, box.field_1325, box.field_1320));
			}
			shapes[i] = rotated.method_1097();
		}
		return shapes;
	}
}
