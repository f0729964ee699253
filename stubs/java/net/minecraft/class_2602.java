// Stand-in for Minecraft 1.21.1 ClientGamePacketListener (intermediary class_2602), written for this project.
package net.minecraft;

public interface class_2602 {
}
