// Stand-in for Minecraft 1.21.1 DyeColor (intermediary class_1767), written for this project.
package net.minecraft;

public enum class_1767 {
    field_7952, field_7944
}
