// Stand-in for Minecraft 1.21.1 CreativeModeInventoryScreen (intermediary class_481), written for this
// project: opening selects the remembered tab, selecting a tab fills the item grid with the tab's display
// items scrolled to the top, and a refresh refills it from the current tab.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_481 extends class_465<class_481.class_483> {
    /** The selected tab, remembered across screens; the first registered tab until one is selected. */
    private static class_1761 field_2896;
    /** Scroll offset of the item grid, 0 (top) to 1 (bottom). */
    private float field_2890;
    /** Whether the scroll bar is being dragged; the stand-in has no pointer, so nothing sets it. */
    private boolean field_2892;

    public class_481(class_1661 inventory) {
        super(new class_483(), inventory, class_2561.method_43470(""));
        field_2792 = 195;
        field_2779 = 136;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        if (field_2896 == null) {
            field_2896 = class_7923.field_44687.values().get(0);
        }
        method_2466(field_2896);
    }

    /** Selecting a tab, as clicking it does. */
    public void method_2466(class_1761 tab) {
        field_2896 = tab;
        field_2797.field_2897.clear();
        field_2797.field_2897.addAll(tab.method_47313());
        field_2890 = 0.0F;
        field_2797.method_2473(0.0F);
    }

    /** The current tab's contents were rebuilt: the grid is filled again from them. */
    public void method_47421() {
        field_2797.field_2897.clear();
        field_2797.field_2897.addAll(field_2896.method_47313());
    }

    /** The creative item grid: 9 columns by 5 rows of slots over the items, scrolled by whole rows. */
    public static class class_483 extends class_1703 {
        private static final int COLUMNS = 9;
        private static final int ROWS = 5;

        public final List<class_1799> field_2897 = new ArrayList<>();
        private int firstRow;

        public class_483() {
            for (int row = 0; row < ROWS; row++) {
                for (int column = 0; column < COLUMNS; column++) {
                    addSlot(new class_1735(row * COLUMNS + column, 9 + column * 18, 18 + row * 18));
                }
            }
        }

        /** Scrolls to a position from 0 (first row at the top) to 1 (last row at the bottom). */
        public void method_2473(float position) {
            int hiddenRows = Math.max(0, (field_2897.size() + COLUMNS - 1) / COLUMNS - ROWS);
            firstRow = Math.max(0, Math.min(hiddenRows, Math.round(position * hiddenRows)));
        }

        /** Host accessor: the items in the grid's slots, from the first row shown. */
        public List<class_1799> shown() {
            int from = Math.min(field_2897.size(), firstRow * COLUMNS);
            return List.copyOf(field_2897.subList(from, Math.min(field_2897.size(), from + ROWS * COLUMNS)));
        }
    }
}
