// Stand-in for Minecraft 1.21.1 ResourceKey (intermediary class_5321), written for this project.
package net.minecraft;

public record class_5321<T>(class_2960 registry, class_2960 location) {
    public static <T> class_5321<class_2378<T>> method_29180(class_2960 location) {
        return new class_5321<>(class_2960.method_60655("minecraft", "root"), location);
    }

    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 location) {
        return new class_5321<>(registry.location(), location);
    }

    public class_2960 method_29177() {
        return location;
    }
}
