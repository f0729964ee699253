// Stand-in for Minecraft 1.21.1 CollisionContext (intermediary class_3726), written for this project.
package net.minecraft;

public final class class_3726 {
    private static final class_3726 EMPTY = new class_3726(null);

    private final class_1297 entity;

    private class_3726(class_1297 entity) {
        this.entity = entity;
    }

    public static class_3726 method_16194() {
        return EMPTY;
    }

    public static class_3726 method_16195(class_1297 entity) {
        return new class_3726(entity);
    }

    public class_1297 entity() {
        return entity;
    }
}
