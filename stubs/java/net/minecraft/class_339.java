// Stand-in for Minecraft 1.21.1 AbstractWidget (intermediary class_339), written for this project: a box on
// the screen with a message; it takes a left click only while visible, active and under the pointer.
package net.minecraft;

public abstract class class_339 {
    private int x;
    private int y;
    protected int field_22758;
    protected int field_22759;
    public boolean field_22763 = true;
    public boolean field_22764 = true;
    private final class_2561 message;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.field_22759 = height;
        this.message = message;
    }

    public void method_46421(int x) {
        this.x = x;
    }

    public void method_46419(int y) {
        this.y = y;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    /** The stand-in has no pointer and no keyboard focus, so a widget is never hovered or focused. */
    public boolean method_25367() {
        return false;
    }

    /** Nothing is hovered here, so a tooltip is never shown. */
    public void method_47400(class_7919 tooltip) {
    }

    protected abstract void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick);

    /** A left click (button 0) lands only while the widget is visible and active and the point is inside it. */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (button != 0 || !field_22764 || !field_22763) {
            return false;
        }
        if (mouseX < x || mouseY < y || mouseX >= x + field_22758 || mouseY >= y + field_22759) {
            return false;
        }
        // Minecraft plays the button click sound before onClick; no sound is played here.
        onClick(mouseX, mouseY);
        return true;
    }

    /** Host hook: what a widget does once it has taken a click. */
    protected void onClick(double mouseX, double mouseY) {
    }

    /** Host accessor: the widget's message. */
    public class_2561 getMessage() {
        return message;
    }
}
