// Stand-in for Minecraft 1.21.1 SoundSource (intermediary class_3419), written for this project.
package net.minecraft;

public enum class_3419 {
    field_15250, field_15245, field_15248
}
