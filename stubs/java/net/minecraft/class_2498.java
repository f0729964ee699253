// Stand-in for Minecraft 1.21.1 SoundType (intermediary class_2498), written for this project.
package net.minecraft;

/**
 * Only a name is kept here; the game's sound type also carries volume, pitch and sound events.
 */
public record class_2498(String name) {
    public static final class_2498 field_11544 = new class_2498("stone");
    public static final class_2498 field_11547 = new class_2498("wood");
    public static final class_2498 field_11533 = new class_2498("metal");
    public static final class_2498 field_11543 = new class_2498("wool");
    public static final class_2498 field_11537 = new class_2498("glass");
}
