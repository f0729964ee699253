/*
 * A wall-mounted baking tool that reuses the WALL_SHOP sign behavior, so it is placed against a
 * clicked horizontal face and breaks when that wall goes away. Only the shape changes: it comes
 * from BakeryWallToolShapes by tool ordinal and facing turn, and because the inherited collision
 * method calls method_9530, collision follows the tool shape too.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public final class BakeryWallToolBlock extends BakerySignageBlock {
	/**
	 * Only the tool is serialized; the signage variant is always WALL_SHOP, set in the
	 * constructor.
	 */
	public static final MapCodec<BakeryWallToolBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
			class_3542.method_28140(Tool::values).fieldOf("tool").forGetter(block -> block.tool),
			method_54096()
	).apply(instance, BakeryWallToolBlock::new));

	private final Tool tool;

	public BakeryWallToolBlock(Tool tool, class_4970.class_2251 properties) {
		super(Variant.WALL_SHOP, properties);

		this.tool = tool;
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		int turn = switch (state.method_11654(class_2741.field_12481)) {
			case field_11034 -> 1;
			case field_11035 -> 2;
			case field_11039 -> 3;
			default -> 0;
		};

		return BakeryWallToolShapes.SHAPES[tool.ordinal()][turn];
	}

	@Override
	protected MapCodec<? extends class_2383> method_53969() {
		return CODEC;
	}

	public enum Tool implements class_3542 {
		BREAD_PEEL("bread_peel"),
		UTENSIL("utensil"),
		ROLLING_PIN("rolling_pin");

		private final String name;

		Tool(String name) {
			this.name = name;
		}

		@Override
		public String method_15434() {
			return name;
		}
	}
}
