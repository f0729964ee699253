// Stand-in for Minecraft 1.21.1 EntityType (intermediary class_1299), written for this project.
package net.minecraft;

public final class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = class_1300.<class_1657>method_5902(class_1311.field_17715)
            .method_17687(0.6F, 1.8F).method_5905("player");

    private final class_4049<T> factory;
    private final float width, height;
    private final String id;

    private class_1299(class_4049<T> factory, float width, float height, String id) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.id = id;
    }

    public T method_5883(class_1937 level) {
        // Minecraft also gives null when the type's features are not enabled in the world; this
        // stub checks only for a missing factory.
        return factory == null ? null : factory.create(this, level);
    }

    public float method_17685() { return width; }
    public float method_17686() { return height; }

    @Override
    public String toString() {
        return "EntityType{" + id + "}";
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 level);
    }

    public static final class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private float width = 0.6F, height = 1.8F;

        private class_1300(class_4049<T> factory) {
            this.factory = factory;
        }

        /** The category decides spawning; nothing spawns here. */
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 category) {
            return new class_1300<>(factory);
        }

        public static <T extends class_1297> class_1300<T> method_5902(class_1311 category) {
            return new class_1300<>(null);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** Client tracking range; nothing is tracked here. */
        public class_1300<T> method_27299(int range) { return this; }

        /** Update interval; nothing is sent here. */
        public class_1300<T> method_27300(int interval) { return this; }

        /** Not saved; nothing is saved here. */
        public class_1300<T> method_5904() { return this; }

        /** Fire immune; there is no fire here. */
        public class_1300<T> method_5901() { return this; }

        /** May spawn far from players; nothing spawns here. */
        public class_1300<T> method_19947() { return this; }

        public class_1299<T> method_5905(String id) {
            return new class_1299<>(factory, width, height, id);
        }
    }
}
