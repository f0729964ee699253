// Stand-in for Minecraft 1.21.1 Packet (intermediary class_2596), written for this project: nothing is sent here.
package net.minecraft;

public interface class_2596<T> {
}
