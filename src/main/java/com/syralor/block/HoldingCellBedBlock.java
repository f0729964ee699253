/*
 * Bed that fills two blocks in one of two layouts: the regular head/foot layout along its facing,
 * or side-by-side halves (LEGACY_LAYOUT) told apart by PRIMARY. Placement writes the foot, then
 * method_9567 writes the head and removes the foot again if that fails. A side-by-side pair is
 * converted to head/foot when a player uses it on the server; until then, neighbour updates,
 * replacement and breaking keep the two halves paired. Both layouts take one shape from
 * PoliceDetentionShapes for outline and collision.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2244;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2742;
import net.minecraft.class_2746;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public final class HoldingCellBedBlock extends class_2244 {
	public static final class_2746 PRIMARY = MultiBlockDecorationBlock.PRIMARY;
	/**
	 * Placement always clears this property, so only states not produced by method_9605 carry its
	 * default of true.
	 */
	public static final class_2746 LEGACY_LAYOUT = class_2746.method_11825("legacy_layout");
	public static final MapCodec<class_2244> CODEC = method_54094(HoldingCellBedBlock::new);

	@Override
	public MapCodec<class_2244> method_53969() {
		return CODEC;
	}

	public HoldingCellBedBlock(class_4970.class_2251 properties) {
		super(class_1767.field_7944, properties);
		method_9590(method_9564().method_11657(PRIMARY, true).method_11657(LEGACY_LAYOUT, true));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(PRIMARY, LEGACY_LAYOUT);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		class_2680 state = super.method_9605(context);
		if (state == null) {
			return null;
		}
		// Placement always yields a regular-layout foot. PRIMARY stays false here and is set true
		// only on the head.
		state = state.method_11657(LEGACY_LAYOUT, false).method_11657(PRIMARY, false)
			.method_11657(field_9967, class_2742.field_12557);
		class_1937 level = context.method_8045();
		class_2338 foot = context.method_8037();
		class_2338 head = foot.method_10093(state.method_11654(field_11177));
		class_3726 collision = context.method_8036() == null
			? class_3726.method_16194()
			: class_3726.method_16195(context.method_8036());
		// Both the foot and the head (one block along the facing) must be within height limits,
		// inside the world border and loaded, have a full solid top face below them, and pass the
		// collision check for their own states. Any failure returns null and nothing is placed.
		if (validPosition(level, foot) && validPosition(level, head)
			&& level.method_8320(foot.method_10074()).method_26206(level, foot.method_10074(), class_2350.field_11036)
			&& level.method_8320(head.method_10074()).method_26206(level, head.method_10074(), class_2350.field_11036)
			&& level.method_8628(state, foot, collision)
			&& level.method_8628(state.method_11657(field_9967, class_2742.field_12560).method_11657(PRIMARY, true), head, collision)) {
			return state;
		}
		return null;
	}

	private static boolean validPosition(class_1937 level, class_2338 pos) {
		return !level.method_31606(pos) && level.method_8621().method_11952(pos) && level.method_22340(pos);
	}

	@Override
	public void method_9567(class_1937 level, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
		if (level.field_9236) {
			return;
		}
		class_2338 headPos = pos.method_10093(state.method_11654(field_11177));
		class_2680 head = state.method_11657(field_9967, class_2742.field_12560).method_11657(PRIMARY, true);
		class_3726 collision = placer == null ? class_3726.method_16194() : class_3726.method_16195(placer);
		// Stops if the foot has already changed since placement, so no head is attached to a block
		// that no longer holds this state.
		if (level.method_8320(pos) != state) {
			return;
		}
		// Besides the placement checks, the head target must be replaceable and the write with
		// flags 3 must succeed.
		if (validPosition(level, headPos) && level.method_8320(headPos).method_45474()
			&& level.method_8320(headPos.method_10074()).method_26206(level, headPos.method_10074(), class_2350.field_11036)
			&& level.method_8628(head, headPos, collision)
			&& level.method_8652(headPos, head, 3)) {
			level.method_8408(pos, class_2246.field_10124);
			state.method_30101(level, pos, 3);
			return;
		}
		// The head could not be placed, so the foot is removed again.
		if (level.method_8320(pos) == state) {
			level.method_8650(pos, false);
		}
	}

	/**
	 * A partner is this block, still in the side-by-side layout, with the same facing and the
	 * opposite PRIMARY. A regular bed or a second primary half does not count.
	 */
	private boolean legacyPartner(class_2680 state, class_2680 other) {
		return other.method_27852(this)
			&& Boolean.TRUE.equals(other.method_11654(LEGACY_LAYOUT))
			&& other.method_11654(field_11177) == state.method_11654(field_11177)
			&& other.method_11654(PRIMARY) != state.method_11654(PRIMARY);
	}

	/**
	 * The primary half looks one step clockwise from its facing, and the other half one step
	 * counterclockwise. With facing north, the primary's partner lies to its east.
	 */
	private static class_2338 legacyPartnerPos(class_2338 pos, class_2680 state) {
		class_2350 width = state.method_11654(field_11177).method_10170();
		return pos.method_10093(Boolean.TRUE.equals(state.method_11654(PRIMARY)) ? width : width.method_10153());
	}

	// Converts a side-by-side legacy pair into a regular head/foot bed, restoring both halves if that fails.
	private class_2680 upgradeLegacy(class_1937 level, class_2338 pos, class_2680 state) {
		if (!Boolean.TRUE.equals(state.method_11654(LEGACY_LAYOUT)) || level.field_9236) {
			return state;
		}
		class_2338 otherPos = legacyPartnerPos(pos, state);
		class_2680 other = level.method_8320(otherPos);
		if (!legacyPartner(state, other)) {
			return state;
		}
		// The new facing is the old one turned counterclockwise, and PRIMARY becomes HEAD.
		// Example: facing north, primary at P, partner at P+east gives facing west, foot at P+east
		// and head at P, one step west of the foot.
		class_2350 headDirection = state.method_11654(field_11177).method_10160();
		class_2680 converted = state.method_11657(LEGACY_LAYOUT, false).method_11657(field_11177, headDirection)
			.method_11657(field_9967, Boolean.TRUE.equals(state.method_11654(PRIMARY)) ? class_2742.field_12560 : class_2742.field_12557);
		class_2680 convertedOther = other.method_11657(LEGACY_LAYOUT, false).method_11657(field_11177, headDirection)
			.method_11657(field_9967, Boolean.TRUE.equals(other.method_11654(PRIMARY)) ? class_2742.field_12560 : class_2742.field_12557);
		// Flags 18 send both writes to clients but skip neighbour shape updates. Without that,
		// method_9559 on the still-unconverted partner would run between the two writes and turn
		// it to air.
		int flags = 18;
		if (level.method_8652(pos, converted, flags) && level.method_8652(otherPos, convertedOther, flags)) {
			level.method_8452(pos, this);
			level.method_8452(otherPos, this);
			return level.method_8320(pos);
		}
		// On failure, each half is restored only if it still holds the converted state.
		if (level.method_8320(pos) == converted) {
			level.method_8652(pos, state, flags);
		}
		if (level.method_8320(otherPos) == convertedOther) {
			level.method_8652(otherPos, other, flags);
		}
		return state;
	}

	@Override
	public class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
		// On the client, upgradeLegacy leaves the state unchanged, so a side-by-side half always
		// takes the early return below.
		state = upgradeLegacy(level, pos, state);
		if (!state.method_27852(this) || Boolean.TRUE.equals(state.method_11654(LEGACY_LAYOUT))) {
			return class_1269.field_21466;
		}
		return super.method_55766(state, level, pos, player, hit);
	}

	@Override
	public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighbor, class_1936 level, class_2338 pos, class_2338 neighborPos) {
		if (!Boolean.TRUE.equals(state.method_11654(LEGACY_LAYOUT))) {
			return super.method_9559(state, direction, neighbor, level, pos, neighborPos);
		}
		// A side-by-side half reacts only to its partner position, becoming air when the partner
		// is gone, and ignores every other neighbour.
		if (neighborPos.equals(legacyPartnerPos(pos, state)) && !legacyPartner(state, neighbor)) {
			return class_2246.field_10124.method_9564();
		}
		return state;
	}

	@Override
	public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 replacement, boolean moving) {
		// The partner is cleared only on the server, only when a side-by-side half is replaced by
		// a different block, and only if the partner's chunk is loaded and it still matches.
		if (!level.field_9236 && Boolean.TRUE.equals(state.method_11654(LEGACY_LAYOUT)) && !replacement.method_27852(this)) {
			class_2338 otherPos = legacyPartnerPos(pos, state);
			if (level.method_22340(otherPos) && legacyPartner(state, level.method_8320(otherPos))) {
				level.method_8652(otherPos, class_2246.field_10124.method_9564(), 3);
			}
		}
		super.method_9536(state, level, pos, replacement, moving);
	}

	@Override
	public class_2680 method_9576(class_1937 level, class_2338 pos, class_2680 state, class_1657 player) {
		// Side-by-side halves reach the bed's break handling as head parts, whichever half was
		// broken.
		return super.method_9576(level, pos, Boolean.TRUE.equals(state.method_11654(LEGACY_LAYOUT))
			? state.method_11657(field_9967, class_2742.field_12560) : state, player);
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		boolean legacy = Boolean.TRUE.equals(state.method_11654(LEGACY_LAYOUT));
		boolean primary = legacy
			? Boolean.TRUE.equals(state.method_11654(PRIMARY))
			: state.method_11654(field_9967) == class_2742.field_12560;
		int part = primary ? 0 : 1;
		// The regular-layout facing is turned clockwise before the lookup, undoing the
		// counterclockwise turn from upgradeLegacy, so a converted bed keeps the shape it had as a
		// side-by-side pair.
		class_2680 visual = legacy ? state : state.method_11657(field_11177, state.method_11654(field_11177).method_10170());
		return PoliceDetentionShapes.get(0, part, visual);
	}

	@Override
	public class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		return method_9530(state, level, pos, context);
	}

	@Override
	public class_2464 method_9604(class_2680 state) {
		return class_2464.field_11458;
	}

	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return null;
	}
}
