/*
 * Shape table for shopping fixtures. Each part is drawn facing north in sixteenths of a block, and
 * rotations builds the east, south and west copies once at class load. get picks the layout, part
 * and facing turn for a block state. Layouts hold different numbers of parts, so a caller must
 * pass a part that exists in the chosen layout.
 */
package com.syralor.block;

import net.minecraft.class_2248;
import net.minecraft.class_238;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;

final class SupermarketShoppingShapes {

	/**
	 * Part counts per layout are 3, 2, 1 and 2; for example, get(2, 1, state) throws
	 * ArrayIndexOutOfBoundsException because layout 2 holds one part. Boxes may leave the block:
	 * one in the second part of layout 0 reaches 22.5 sixteenths high.
	 */
	private static final class_265[][][] SHAPES = new class_265[][][] {
		{
			rotations(class_259.method_17786(
				class_2248.method_9541(0.75, 0, 2.375, 16, 13, 13),
				new class_265[] {
					class_2248.method_9541(0.5, 13, 2, 16, 14.25, 10),
					class_2248.method_9541(0.5, 13, 10, 16, 14.25, 14.5)
				}).method_1097()),
			rotations(class_259.method_17786(
				class_2248.method_9541(0, 0, 2.375, 4.5, 13, 13),
				new class_265[] {
					class_2248.method_9541(9, 0, 5.5, 16, 11.25, 11.875),
					class_2248.method_9541(9, 11.25, 5.5, 16, 13, 10),
					class_2248.method_9541(14.5, 11.25, 10, 16, 13, 11.5),
					class_2248.method_9541(0, 13, 2, 16, 14.25, 10),
					class_2248.method_9541(0, 13, 10, 3.5, 14.25, 14.5),
					class_2248.method_9541(14.5, 13, 10, 16, 14.125, 14.5),
					class_2248.method_9541(3.5, 11.25, 10, 14.5, 11.5, 16),
					class_2248.method_9541(5.75, 13.75, 8.125, 14.75, 22.5, 11.875),
					class_2248.method_9541(7.75, 13.75, 9.875, 14.25, 14.125, 14.875),
					class_2248.method_9541(7.25, 11.5, 13.75, 14.25, 11.875, 15.75),
					class_2248.method_9541(3.75, 11.5, 11, 6.75, 14.25, 13.25),
					class_2248.method_9541(7, 11.5, 10, 13.5, 14.25, 13.25)
				}).method_1097()),
			rotations(class_259.method_17786(
				class_2248.method_9541(0, 0, 5.5, 2.5, 11.25, 11.875),
				new class_265[] {
					class_2248.method_9541(0, 11.25, 5.5, 2.5, 13, 10),
					class_2248.method_9541(0, 11.25, 10, 2.5, 13, 11.5),
					class_2248.method_9541(4, 0, 2.875, 15, 12.25, 13.5),
					class_2248.method_9541(0, 13, 2, 3.5, 14.25, 10),
					class_2248.method_9541(0, 13, 10, 3.5, 14.125, 14.5),
					class_2248.method_9541(0.25, 13.75, 10.375, 2.5, 16, 13.5),
					class_2248.method_9541(3.375, 12.25, 2.5, 15.5, 14.25, 13.5)
				}).method_1097())
		},
		{
			rotations(class_259.method_17786(
				class_2248.method_9541(1.5, 0, 0, 14.5, 3.25, 10.8),
				new class_265[] {
					class_2248.method_9541(1.76, 3.25, 0, 14.24, 12.875, 10),
					class_2248.method_9541(2.28, 12.875, 10, 13.72, 14.5, 12.2)
				}).method_1097()),
			rotations(class_259.method_1084(
				class_2248.method_9541(1.5, 0, 5, 14.5, 3.25, 16),
				class_2248.method_9541(1.76, 3.25, 4.8, 14.24, 12.875, 16)).method_1097())
		},
		{
			rotations(class_259.method_17786(
				class_2248.method_9541(2, 0, 2.5, 14, 11.75, 13.5)).method_1097())
		},
		{
			rotations(class_259.method_17786(
				class_2248.method_9541(1, 0, 1.5, 15, 2, 15),
				new class_265[] {
					class_2248.method_9541(5.5, 2, 5.875, 12.5, 14.5, 13.5),
					class_2248.method_9541(0.75, 12.75, 2.5, 5.5, 14, 11),
					class_2248.method_9541(3.5, 10.5, 6.5, 5.5, 12.875, 10.5),
					class_2248.method_9541(5.5, 13.5, 2.5, 14, 14.75, 9),
					class_2248.method_9541(11.75, 14.75, 5.5, 14.75, 16, 8.75),
					class_2248.method_9541(6.75, 14.5, 8.875, 10.75, 16, 11.25)
				}).method_1097()),
			rotations(class_259.method_17786(
				class_2248.method_9541(11.75, 0, 5.5, 14.75, 2.25, 8.75),
				new class_265[] {
					class_2248.method_9541(6.75, 0, 8.875, 10.75, 2.25, 11.25),
					class_2248.method_9541(4, 2.25, 6, 13, 12, 12)
				}).method_1097())
		}
	};

	private SupermarketShoppingShapes() {
	}

	static class_265 get(int layout, int part, class_2680 state) {
		// Facing to turn: east 1, south 2, west 3, and north or any other value 0, matching the
		// slot order rotations stores.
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
		// Slot 0 keeps the north shape as given; only slots 1 to 3 are computed.
		shapes[0] = north;
		for (int i = 1; i < 4; i++) {
			class_265 rotated = class_259.method_1073();
			// Each turn rotates the previous slot rather than the north shape, so slot i ends up i
			// quarter turns from north. Height is kept and x, z becomes 1 minus z, x. A box from x
			// 0.75/16 to 1 and z 2.375/16 to 13/16 turns into x 3/16 to 13.625/16 and z 0.75/16 to
			// 1.
			for (class_238 box : shapes[i - 1].method_1090()) {
				rotated = class_259.method_1084(rotated, class_259.method_1081(
					1.0 - box.field_1324, box.field_1322, box.field_1323,
					1.0 - box.field_1321, box.field_1325, box.field_1320));
			}
			// Starting from an empty shape and adding one box at a time leaves many pieces, which
			// method_1097 combines into one shape before storing; the next turn iterates that
			// combined shape.
			shapes[i] = rotated.method_1097();
		}
		return shapes;
	}
}
