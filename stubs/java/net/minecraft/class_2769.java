// Stand-in for Minecraft 1.21.1 Property (intermediary class_2769), written for this project.
package net.minecraft;

import java.util.List;

public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected class_2769(String name, List<T> values) {
        this.name = name;
        this.values = List.copyOf(values);
    }

    public String method_11899() {
        return name;
    }

    public List<T> method_11898() {
        return values;
    }

    /**
     * Gives only the name; Minecraft's version also lists class and values.
     */
    @Override
    public String toString() {
        return name;
    }
}
