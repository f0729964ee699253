// Stand-in for Minecraft 1.21.1 MobCategory (intermediary class_1311), written for this project.
package net.minecraft;

public enum class_1311 {
    field_6302, field_17715
}
