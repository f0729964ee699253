// Stand-in for Minecraft 1.21.1 BlockPlaceContext (intermediary class_1750), written for this project:
// a player placing an item against the clicked face of a block.
package net.minecraft;

public class class_1750 {
    private final class_1937 level;
    private final class_1657 player;
    private final class_1799 stack;
    private final class_3965 hit;
    private final class_2338 pos;
    private final boolean replaceClicked;

    public class_1750(class_1937 level, class_1657 player, class_1799 stack, class_3965 hit) {
        this.level = level;
        this.player = player;
        this.stack = stack;
        this.hit = hit;
        this.replaceClicked = level.method_8320(hit.method_17777()).method_26166(this);
        this.pos = replaceClicked ? hit.method_17777() : hit.method_17777().method_10093(hit.method_17780());
    }

    public class_1937 method_8045() {
        return level;
    }

    public class_1657 method_8036() {
        return player;
    }

    public class_1799 method_8041() {
        return stack;
    }

    public class_2338 method_8037() {
        return pos;
    }

    public class_2350 method_8038() {
        return hit.method_17780();
    }

    public class_2350 method_8042() {
        return player == null ? class_2350.field_11043 : player.method_5735();
    }

    public boolean method_7716() {
        return replaceClicked || level.method_8320(pos).method_26166(this);
    }
}
