// Stand-in for Minecraft 1.21.1 NoopRenderer (intermediary class_6344), written for this project.
package net.minecraft;

public class class_6344<T extends class_1297> extends class_897<T> {
    public class_6344(class_5617.class_5618 context) {
        super(context);
    }
}
