// Stand-in for Minecraft 1.21.1 Items (intermediary class_1802), written for this project: air only.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8162 = new class_1792(new class_1792.class_1793()) {
        @Override
        public String toString() {
            return "minecraft:air";
        }
    };

    private class_1802() {}
}
