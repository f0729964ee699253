// Stand-in for Minecraft 1.21.1 Direction (intermediary class_2350), written for this project: only what the mod calls.
package net.minecraft;

public enum class_2350 implements class_3542 {
    field_11033(0, -1, 0), field_11036(0, 1, 0), field_11043(0, 0, -1),
    field_11035(0, 0, 1), field_11039(-1, 0, 0), field_11034(1, 0, 0);

    private final int x, y, z;

    class_2350(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_10148() { return x; }
    public int method_10164() { return y; }
    public int method_10165() { return z; }
    public int method_10146() { return ordinal(); }

    public static class_2350 method_10143(int index) {
        // The game takes the absolute value of the remainder instead, so index -1 gives up there
        // but east (5) here.
        return values()[Math.floorMod(index, 6)];
    }

    public class_2350 method_10153() {
        return values()[ordinal() ^ 1];
    }

    /** Clockwise around the vertical axis, seen from above. */
    public class_2350 method_10170() {
        return switch (this) {
            case field_11043 -> field_11034;
            case field_11034 -> field_11035;
            case field_11035 -> field_11039;
            case field_11039 -> field_11043;
            default -> throw new IllegalStateException("No clockwise direction for " + this);
        };
    }

    public class_2350 method_10160() {
        return method_10170().method_10153();
    }

    public class_2351 method_10166() {
        return x != 0 ? class_2351.field_11048 : y != 0 ? class_2351.field_11052 : class_2351.field_11051;
    }

    /** Yaw of a horizontal direction: south 0, west 90, north 180, east 270. */
    public float method_10144() {
        return switch (this) {
            case field_11035 -> 0.0F;
            case field_11039 -> 90.0F;
            case field_11043 -> 180.0F;
            case field_11034 -> 270.0F;
            // Down and up give 0 here; the game gives them 270.
            default -> 0.0F;
        };
    }

    public static class_2350 method_10150(double yaw) {
        class_2350[] byQuarter = {field_11035, field_11039, field_11043, field_11034};
        return byQuarter[Math.floorMod((int) Math.floor(yaw / 90.0 + 0.5), 4)];
    }

    @Override
    public String method_15434() {
        return switch (this) {
            case field_11033 -> "down";
            case field_11036 -> "up";
            case field_11043 -> "north";
            case field_11035 -> "south";
            case field_11039 -> "west";
            case field_11034 -> "east";
        };
    }

    public enum class_2351 {
        field_11048, field_11052, field_11051;

        public boolean method_10179() {
            return this != field_11052;
        }

        public double choose(double x, double y, double z) {
            return this == field_11048 ? x : this == field_11052 ? y : z;
        }
    }
}
