// Stand-in for Minecraft 1.21.1's client (intermediary class_310), written for this project:
// handed to client setup listeners; there is no window, renderer or network.
package net.minecraft;

public class class_310 {
    public class_310() {
    }
}
