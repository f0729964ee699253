/*
 * Defines a multi-part rack whose Rack value picks both the FireRescueShapes entry and how the
 * rack is held up. HOSE keeps the default placement facing and rests on the block below. TOOLS
 * faces the clicked wall side and hangs on the block behind it. supportDirection feeds both the
 * placement check and the neighbour-update hook, so a part whose support loses its sturdy face
 * turns to air.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

/**
 * Fire-station rescue rack: a floor-standing hose rack or a wall-mounted
 * tool rack, built from several parts by WideTallDecorationBlock. The rack
 * breaks when the block it rests on can no longer support it.
 */
public final class FireRescueRackBlock extends WideTallDecorationBlock {
    public enum Rack implements class_3542 {
        HOSE("hose", 1),
        TOOLS("tools", 2);

        private final String name;
        /**
         * Index into FireRescueShapes; entries 1 and 2 both have four parts.
         */
        private final int shapeIndex;

        Rack(String name, int shapeIndex) {
            this.name = name;
            this.shapeIndex = shapeIndex;
        }

        @Override
        public String method_15434() {
            return name;
        }
    }

    public static final MapCodec<FireRescueRackBlock> CODEC =
            RecordCodecBuilder.mapCodec(instance -> instance.group(
                    class_3542.method_28140(Rack::values).fieldOf("rack").forGetter(block -> block.rack),
                    method_54096()).apply(instance, FireRescueRackBlock::new));

    private final Rack rack;

    public FireRescueRackBlock(Rack rack, class_4970.class_2251 properties) {
        super(properties);
        this.rack = rack;
    }

    @Override
    protected class_2350 getPlacementFacing(class_1750 context) {
        if (rack == Rack.HOSE) {
            return super.getPlacementFacing(context);
        }
        class_2350 side = context.method_8038();
        // The clicked face becomes the facing. Clicking the north face of a wall gives a
        // north-facing rack, whose support direction then points south, back into that wall.
        return side.method_10166().method_10179() ? side : null; // needs a wall
    }

    private class_2350 supportDirection(class_2680 state) {
        // Opposite of the facing for TOOLS, straight down for HOSE.
        return rack == Rack.TOOLS ? state.method_11654(class_2741.field_12481).method_10153()
                : class_2350.field_11033;
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        // Hose-rack parts 2 and above always count as supported, so only parts 0 and 1 need a
        // sturdy face under them; every tool-rack part checks its wall.
        if (rack == Rack.HOSE && partIndex(state) >= 2) {
            return true;
        }
        class_2350 support = supportDirection(state);
        class_2338 neighbor = pos.method_10093(support);
        // Asks the support neighbour whether its face pointing back at this block is sturdy.
        return level.method_8320(neighbor).method_26206(level, neighbor, support.method_10153());
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        // Only an update from the support side can remove the part, and then only once the
        // placement check fails; other updates go to super.
        if (direction == supportDirection(state) && !state.method_26184(level, pos)) {
            return class_2246.field_10124.method_9564();
        }
        return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // partIndex must stay within 0..3 to match the four-part entries.
        return FireRescueShapes.get(rack.shapeIndex, partIndex(state), state);
    }

    // Collision follows the per-part outline shape.
    @Override
    public class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return method_9530(state, level, pos, context);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
