// Stand-in for Minecraft 1.21.1 BlockStateProperties (intermediary class_2741), written for this project.
package net.minecraft;

public final class class_2741 {
    public static final class_2753 field_12481 = class_2753.method_11844("facing",
            class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039);
    public static final class_2746 field_12489 = class_2746.method_11825("north");
    public static final class_2746 field_12487 = class_2746.method_11825("east");
    public static final class_2746 field_12540 = class_2746.method_11825("south");
    public static final class_2746 field_12527 = class_2746.method_11825("west");
    public static final class_2746 field_12537 = class_2746.method_11825("open");
    public static final class_2746 field_12484 = class_2746.method_11825("powered");
    public static final class_2746 field_12528 = class_2746.method_11825("occupied");
    public static final class_2754<class_2742> field_12483 = class_2754.method_11850("part", class_2742.class);
    public static final class_2754<class_2756> field_12533 = class_2754.method_11850("half", class_2756.class);

    private class_2741() {}
}
