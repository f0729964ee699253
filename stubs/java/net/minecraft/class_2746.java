// Stand-in for Minecraft 1.21.1 BooleanProperty (intermediary class_2746), written for this project.
package net.minecraft;

import java.util.List;

public final class class_2746 extends class_2769<Boolean> {
    private class_2746(String name) {
        super(name, List.of(Boolean.TRUE, Boolean.FALSE));
    }

    public static class_2746 method_11825(String name) {
        return new class_2746(name);
    }
}
