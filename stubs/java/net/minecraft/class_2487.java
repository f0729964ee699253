// Stand-in for Minecraft 1.21.1 CompoundTag (intermediary class_2487), written for this project: nothing is saved here.
package net.minecraft;

public final class class_2487 {
}
