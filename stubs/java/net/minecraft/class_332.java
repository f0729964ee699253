// Stand-in for Minecraft 1.21.1 GuiGraphics (intermediary class_332), written for this project: there is no
// renderer, so fills and items draw nothing.
package net.minecraft;

public class class_332 {
    private final class_4587 pose = new class_4587();

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
    }

    public class_4587 method_51448() {
        return pose;
    }

    public void method_51427(class_1799 stack, int x, int y) {
    }
}
