// Stand-in for Minecraft 1.21.1 ResourceKey (intermediary class_5321), written for this project.
package net.minecraft;

public record class_5321<T>(class_2960 registry, class_2960 location) {
    public static <T> class_5321<class_2378<T>> method_29180(class_2960 location) {
        return new class_5321<>(class_2960.method_60655("minecraft", "root"), location);
    }
}
