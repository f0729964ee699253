// Stand-in for Minecraft 1.21.1 DoorHingeSide (intermediary class_2750), written for this project.
package net.minecraft;

public enum class_2750 implements class_3542 {
    field_12588("left"), field_12586("right");

    private final String name;

    class_2750(String name) {
        this.name = name;
    }

    @Override
    public String method_15434() {
        return name;
    }
}
