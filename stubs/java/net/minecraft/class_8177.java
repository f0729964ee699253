// Stand-in for Minecraft 1.21.1 BlockSetType (intermediary class_8177), written for this project: a name and
// whether a hand opens a door of this type (comp_1471, canOpenByHand).
package net.minecraft;

public record class_8177(String name, boolean comp_1471) {
    public static final class_8177 field_42819 = new class_8177("iron", false);
    public static final class_8177 field_47100 = new class_8177("copper", true);
}
