// Stand-in for Minecraft 1.21.1 RenderShape (intermediary class_2464), written for this project.
package net.minecraft;

public enum class_2464 {
    field_11455, field_11458, field_11456
}
