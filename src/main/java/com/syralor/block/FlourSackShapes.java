/*
 * Builds outline shapes for the three flour sack arrangements. Each is written once facing north
 * and turned into four rotated copies when the class loads. Rows are read by arrangement ordinal
 * and columns by a facing-derived turn index from 0 to 3.
 */
package com.syralor.block;

import net.minecraft.class_2248;
import net.minecraft.class_238;
import net.minecraft.class_259;
import net.minecraft.class_265;

final class FlourSackShapes {
	/**
	 * Row order must match FlourSacksBlock.Arrangement (SMALL, STACKED, PILE). Reordering either
	 * one shifts which shape each arrangement receives.
	 */
	static final class_265[][] SHAPES = {
		rotations(class_259.method_1084(
			class_2248.method_9541(1.0D, 0.0D, 5.5D, 7.75D, 10.191313D, 12.0D),
			class_2248.method_9541(8.25D, 0.0D, 3.5D, 14.5D, 8.69988D, 9.5D)).method_1097()),
		rotations(class_259.method_17786(
			class_2248.method_9541(2.0D, 0.0D, 1.25D, 13.5D, 3.75D, 6.75D),
			new class_265[] {
				class_2248.method_9541(2.5D, 0.0D, 8.5D, 13.5D, 3.6D, 14.0D),
				class_2248.method_9541(2.19813D, 3.45D, 3.929957D, 13.80187D, 6.88D, 12.070043D)
			}).method_1097()),
		rotations(class_259.method_17786(
			class_2248.method_9541(1.5D, 0.0D, 0.5D, 13.5D, 3.3D, 4.8D),
			new class_265[] {
				class_2248.method_9541(2.0D, 0.0D, 5.85D, 14.0D, 3.15D, 10.15D),
				class_2248.method_9541(1.25D, 0.0D, 11.2D, 13.25D, 3.3D, 15.5D),
				class_2248.method_9541(2.488651D, 2.95D, 0.874598D, 12.911349D, 6.429D, 7.725402D),
				class_2248.method_9541(2.881039D, 3.0D, 8.312867D, 13.118961D, 6.332D, 15.087133D)
			}).method_1097())
	};

	private FlourSackShapes() {
	}

	// Each entry is the previous one turned a quarter turn about the block centre.
	private static class_265[] rotations(class_265 north) {
		// Entries 1 to 3 start empty and gain one rotated box for every box of the previous turn.
		class_265[] shapes = {north, class_259.method_1073(), class_259.method_1073(), class_259.method_1073()};
		for (int turn = 1; turn < 4; turn++) {
			for (class_238 box : shapes[turn - 1].method_1090()) {
				shapes[turn] = class_259.method_1084(shapes[turn],
					class_259.method_1081(1.0D - box.field_1324, box.field_1322, box.field_1323,
						1.0D - box.field_1321, box.field_1325, box.field_1320));
			}
			// Simplifying here merges the unioned boxes before the next turn iterates over them.
			shapes[turn] = shapes[turn].method_1097();
		}
		return shapes;
	}
}
