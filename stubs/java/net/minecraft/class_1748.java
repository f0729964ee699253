// Stand-in for Minecraft 1.21.1 BedItem (intermediary class_1748), written for this project.
package net.minecraft;

public class class_1748 extends class_1747 {
    public class_1748(class_2248 block, class_1792.class_1793 properties) {
        super(block, properties);
    }

    /** The foot goes in without shape updates; the bed places its head itself. */
    @Override
    protected boolean method_7708(class_1750 context, class_2680 state) {
        return context.method_8045().method_8652(context.method_8037(), state, 26);
    }
}
