// Stand-in for Minecraft 1.21.1 DismountHelper (intermediary class_5275), written for this project.
package net.minecraft;

public final class class_5275 {
    private class_5275() {}

    /**
     * A spot where the entity's box stands on the floor of that block (its own collision top, or the top of a
     * full-height block below), free of collisions and inside the world border; null if there is none.
     */
    public static class_243 method_30769(class_1299<?> type, class_4538 level, class_2338 pos, boolean checkDangerous) {
        // checkDangerous is ignored, unlike Minecraft, which then refuses a block that is
        // dangerous to the type.
        class_265 shape = level.method_8320(pos).method_26220(level, pos);
        double floor;
        if (shape.method_1110()) {
            class_2338 below = pos.method_10074();
            double top = level.method_8320(below).method_26220(level, below).method_1105(class_2350.class_2351.field_11052);
            floor = top >= 1.0 ? top - 1.0 : Double.NEGATIVE_INFINITY;
        } else {
            floor = shape.method_1105(class_2350.class_2351.field_11052);
        }
        if (Double.isInfinite(floor) || floor >= 1.0 || !level.method_8621().method_11952(pos)) {
            return null;
        }
        double x = pos.method_10263() + 0.5, y = pos.method_10264() + floor, z = pos.method_10260() + 0.5;
        double half = type.method_17685() / 2;
        class_238 box = new class_238(x - half, y, z - half, x + half, y + type.method_17686(), z + half);
        return level.method_8587(null, box) ? new class_243(x, y, z) : null;
    }
}
