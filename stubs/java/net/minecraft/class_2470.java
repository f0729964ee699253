// Stand-in for Minecraft 1.21.1 Rotation (intermediary class_2470), written for this project.
package net.minecraft;

public enum class_2470 {
    field_11467, field_11463, field_11464, field_11465;

    /** Turns a horizontal direction by this many quarter turns clockwise; vertical ones stay. */
    public class_2350 method_10503(class_2350 direction) {
        if (!direction.method_10166().method_10179()) {
            return direction;
        }
        for (int i = 0; i < ordinal(); i++) {
            direction = direction.method_10170();
        }
        return direction;
    }
}
