// Stand-in for Minecraft 1.21.1 Tooltip (intermediary class_7919), written for this project: the message
// shown while a widget is hovered; nothing is hovered or shown without a renderer, so none is kept.
package net.minecraft;

public final class class_7919 {
    private class_7919() {
    }

    public static class_7919 method_47407(class_2561 message) {
        return new class_7919();
    }
}
