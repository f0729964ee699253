// Stand-in for Minecraft 1.21.1 ResourceLocation (intermediary class_2960), written for this project.
package net.minecraft;

/**
 * No characters are checked here, unlike Minecraft, which throws on an invalid namespace or path.
 */
public record class_2960(String namespace, String path) {
    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace, path);
    }

    /** Parses "namespace:path"; a bare path is in the minecraft namespace. */
    public static class_2960 method_60654(String id) {
        int colon = id.indexOf(':');
        return colon < 0 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
