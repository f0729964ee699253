// Stand-in for Minecraft 1.21.1 EntityRendererProvider (intermediary class_5617), written for this project.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 context);

    /** What a renderer is made with; empty here. */
    final class class_5618 {
    }
}
