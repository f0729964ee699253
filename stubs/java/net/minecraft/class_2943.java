// Stand-in for Minecraft 1.21.1 EntityDataSerializers (intermediary class_2943), written for this project.
package net.minecraft;

public final class class_2943 {
    public static final class_2941<class_2338> field_13324 = new class_2941<>("block_pos");

    private class_2943() {}
}
