// Stand-in for Minecraft 1.21.1 Mirror (intermediary class_2415), written for this project.
package net.minecraft;

public enum class_2415 {
    field_11302, field_11300, field_11301;

    /** The rotation that maps a direction onto its mirror image. */
    public class_2470 method_10345(class_2350 direction) {
        boolean flips = this == field_11300 && direction.method_10166() == class_2350.class_2351.field_11051
                || this == field_11301 && direction.method_10166() == class_2350.class_2351.field_11048;
        return flips ? class_2470.field_11464 : class_2470.field_11467;
    }

    public class_2350 method_10343(class_2350 direction) {
        return method_10345(direction).method_10503(direction);
    }
}
