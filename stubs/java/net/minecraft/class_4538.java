// Stand-in for Minecraft 1.21.1 LevelReader (intermediary class_4538), written for this project;
// it also answers the collision questions of CollisionGetter.
package net.minecraft;

public interface class_4538 extends class_1922 {
    boolean method_22340(class_2338 pos);

    class_2784 method_8621();

    /** No block collision shape and no solid entity other than the entity itself meets the box. */
    boolean method_8587(class_1297 entity, class_238 box);

    /** No entity that blocks building stands inside the state's collision shape at pos. */
    boolean method_8628(class_2680 state, class_2338 pos, class_3726 context);
}
