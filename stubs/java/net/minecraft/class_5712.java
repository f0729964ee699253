// Stand-in for Minecraft 1.21.1 GameEvent (intermediary class_5712), written for this project: the events the mod emits.
package net.minecraft;

public record class_5712(String name) {
    public static final class_5712 field_28168 = new class_5712("block_open");
    public static final class_5712 field_28169 = new class_5712("block_close");
}
