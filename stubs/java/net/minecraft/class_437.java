// Stand-in for Minecraft 1.21.1 Screen (intermediary class_437), written for this project: a screen of the
// given size whose init adds widgets; a click goes to the first widget that takes it.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class class_437 {
    private final class_2561 title;
    private final List<class_339> widgets = new ArrayList<>();
    protected class_327 field_22793 = new class_327();
    protected int width;
    protected int height;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    /** Opens the screen at a size: drops the old widgets, then runs method_25426 (init). */
    public void method_25423(class_310 client, int width, int height) {
        this.width = width;
        this.height = height;
        widgets.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_339> T method_37063(T widget) {
        widgets.add(widget);
        return widget;
    }

    /** A click goes to the widgets in the order they were added, until one takes it. */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_339 widget : List.copyOf(widgets)) {
            if (widget.method_25402(mouseX, mouseY, button)) {
                return true;
            }
        }
        return false;
    }

    /** Host accessor: the widgets added since the screen was last opened. */
    public List<class_339> children() {
        return Collections.unmodifiableList(widgets);
    }
}
