// Stand-in for Minecraft 1.21.1 BlockSetType (intermediary class_8177), written for this project: a name only.
package net.minecraft;

public record class_8177(String name) {
    public static final class_8177 field_42819 = new class_8177("iron");
}
