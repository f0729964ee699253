// Stand-in for Minecraft 1.21.1 Shapes (intermediary class_259), written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_259 {
    private static final class_265 EMPTY = new class_265(List.of());
    private static final class_265 BLOCK = method_1081(0, 0, 0, 1, 1, 1);

    private class_259() {}

    public static class_265 method_1073() {
        return EMPTY;
    }

    public static class_265 method_1077() {
        return BLOCK;
    }

    /**
     * Reversed bounds are swapped here by the box constructor; Minecraft's Shapes.box throws for
     * them.
     */
    public static class_265 method_1081(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new class_265(List.of(new class_238(x1, y1, z1, x2, y2, z2)));
    }

    public static class_265 method_1078(class_238 box) {
        return new class_265(List.of(box));
    }

    /**
     * Boxes are only concatenated, not merged into one voxel grid as in Minecraft.
     */
    public static class_265 method_1084(class_265 a, class_265 b) {
        List<class_238> boxes = new ArrayList<>(a.boxes);
        boxes.addAll(b.boxes);
        return new class_265(boxes);
    }

    public static class_265 method_17786(class_265 first, class_265... others) {
        class_265 result = first;
        for (class_265 other : others) {
            result = method_1084(result, other);
        }
        return result;
    }

    /** Whether the operation answers true anywhere in space for the two shapes. */
    public static boolean method_1074(class_265 a, class_265 b, class_247 op) {
        return class_265.anyCell(a, b, c -> op.apply(a.contains(c[0], c[1], c[2]), b.contains(c[0], c[1], c[2])));
    }
}
