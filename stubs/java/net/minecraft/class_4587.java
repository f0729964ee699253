// Stand-in for Minecraft 1.21.1 PoseStack (intermediary class_4587), written for this project: there is no
// renderer, so pushing, moving, scaling and popping change nothing.
package net.minecraft;

public class class_4587 {
    public void method_22903() {
    }

    public void method_46416(float x, float y, float z) {
    }

    public void method_22905(float x, float y, float z) {
    }

    public void method_22909() {
    }
}
