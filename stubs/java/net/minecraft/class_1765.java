// Stand-in for Minecraft 1.21.1 DoubleHighBlockItem (intermediary class_1765), written for this project.
package net.minecraft;

public class class_1765 extends class_1747 {
    public class_1765(class_2248 block, class_1792.class_1793 properties) {
        super(block, properties);
    }

    /** Clears the spot above without shape updates first; the block places its upper half itself. */
    @Override
    protected boolean method_7708(class_1750 context, class_2680 state) {
        // Always air; game keeps water there.
        context.method_8045().method_8652(context.method_8037().method_10084(), class_2246.field_10124.method_9564(), 27);
        return super.method_7708(context, state);
    }
}
