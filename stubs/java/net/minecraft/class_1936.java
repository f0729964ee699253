// Stand-in for Minecraft 1.21.1 LevelAccessor (intermediary class_1936), written for this project.
package net.minecraft;

public interface class_1936 extends class_4538 {
    boolean method_8652(class_2338 pos, class_2680 state, int flags);

    boolean method_22352(class_2338 pos, boolean drop);

    void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 source, float volume, float pitch);

    void method_33596(class_1297 entity, class_5712 event, class_2338 pos);
}
