// Stand-in for Minecraft 1.21.1 Inventory (intermediary class_1661), written for this project: a holder
// handed to container screens; the stand-in keeps no player and no stacks.
package net.minecraft;

public class class_1661 {
    public class_1661() {
    }
}
