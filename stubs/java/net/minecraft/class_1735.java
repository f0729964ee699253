// Stand-in for Minecraft 1.21.1 Slot (intermediary class_1735), written for this project: a menu slot's
// index and its position in the container window.
package net.minecraft;

public class class_1735 {
    public final int index;
    public final int x;
    public final int field_7872;

    public class_1735(int index, int x, int y) {
        this.index = index;
        this.x = x;
        this.field_7872 = y;
    }
}
