// Stand-in for Minecraft 1.21.1 EntityDataSerializer (intermediary class_2941), written for this project: a type tag only.
package net.minecraft;

public record class_2941<T>(String name) {
}
