// Stand-in for Minecraft 1.21.1 AbstractContainerMenu (intermediary class_1703), written for this project:
// the menu's slots, in the order they were added.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();

    protected class_1703() {
    }

    protected class_1735 addSlot(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }
}
