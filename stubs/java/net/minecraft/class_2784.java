// Stand-in for Minecraft 1.21.1 WorldBorder (intermediary class_2784), written for this project: a square around 0, 0.
package net.minecraft;

public class class_2784 {
    private double size = 5.9999968E7;

    public boolean method_11952(class_2338 pos) {
        double half = size / 2;
        return pos.method_10263() + 1 > -half && pos.method_10263() < half
                && pos.method_10260() + 1 > -half && pos.method_10260() < half;
    }
}
