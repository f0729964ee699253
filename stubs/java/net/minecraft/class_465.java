// Stand-in for Minecraft 1.21.1 AbstractContainerScreen (intermediary class_465), written for this project: a
// screen around a menu, its window of imageWidth x imageHeight centred by init.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected final T field_2797;
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_2776;
    protected int field_2800;

    protected class_465(T menu, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = menu;
    }

    @Override
    protected void method_25426() {
        field_2776 = (width - field_2792) / 2;
        field_2800 = (height - field_2779) / 2;
    }

    /** Host accessor: the screen's menu. */
    public T menu() {
        return field_2797;
    }
}
