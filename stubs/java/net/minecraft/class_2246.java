// Stand-in for Minecraft 1.21.1 Blocks (intermediary class_2246), written for this project: air only.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248(class_4970.class_2251.method_9637()
            .method_51371().method_9634().method_26250()) {
        @Override
        public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
            return class_259.method_1073();
        }

        @Override
        public String toString() {
            return "Block{minecraft:air}";
        }
    };

    private class_2246() {}
}
