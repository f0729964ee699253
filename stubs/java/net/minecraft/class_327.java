// Stand-in for Minecraft 1.21.1 Font (intermediary class_327), written for this project: there are no glyphs,
// so text is measured by a plain rule of 6 pixels per character of the shown string.
package net.minecraft;

public class class_327 {
    public int method_27525(class_2561 text) {
        return 6 * text.getString().length();
    }
}
