// Stand-in for Minecraft 1.21.1 BlockEntity (intermediary class_2586), written for this project: no block entity is made here.
package net.minecraft;

public abstract class class_2586 {
}
