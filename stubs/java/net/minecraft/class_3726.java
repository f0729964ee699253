// Stand-in for Minecraft 1.21.1 CollisionContext (intermediary class_3726), written for this project: no shape
// here depends on the entity that asks, so the context keeps none.
package net.minecraft;

public final class class_3726 {
    private static final class_3726 EMPTY = new class_3726();

    private class_3726() {
    }

    public static class_3726 method_16194() {
        return EMPTY;
    }

    public static class_3726 method_16195(class_1297 entity) {
        return new class_3726();
    }
}
