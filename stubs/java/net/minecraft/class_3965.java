// Stand-in for Minecraft 1.21.1 BlockHitResult (intermediary class_3965), written for this project: the face and
// block hit; the mod reads nothing else of it.
package net.minecraft;

public final class class_3965 {
    private final class_2350 direction;
    private final class_2338 pos;

    public class_3965(class_243 location, class_2350 direction, class_2338 pos, boolean inside) {
        this.direction = direction;
        this.pos = pos;
    }

    public class_2350 method_17780() {
        return direction;
    }

    public class_2338 method_17777() {
        return pos;
    }
}
