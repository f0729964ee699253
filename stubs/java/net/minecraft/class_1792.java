// Stand-in for Minecraft 1.21.1 Item (intermediary class_1792), written for this project.
package net.minecraft;

public class class_1792 implements class_1935 {
    /**
     * Properties ignored, unlike the game's Item.
     */
    public class_1792(class_1793 properties) {
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    /** Using the item on a block; a plain item does nothing. */
    public class_1269 method_7884(class_1750 context) {
        return class_1269.field_5811;
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return id == null ? getClass().getSimpleName() : id.toString();
    }

    public static class class_1793 {
    }
}
