package com.syralor.block;

import net.minecraft.class_1750;
import net.minecraft.class_2248;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_4970;

/**
 * Base of the mod's horizontally facing decorations. It only adds the facing and turns a newly
 * placed block toward the player; shape, support and codec belong to the subclasses.
 */
public abstract class RotatableDecorationBlock extends class_2383 {
    /**
     * Takes only the block properties; anything a subclass stores must also go into that
     * subclass's codec.
     */
    protected RotatableDecorationBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Without this the facing could not be set on any state, and the placement below would
        // fail.
        builder.method_11667(field_11177);
    }

    /**
     * The facing is the opposite of the context's direction, so the front of a new block turns
     * toward whoever placed it.
     */
    @Override
    public class_2680 method_9605(class_1750 context) {
        // Never null: subclasses such as ExitSignBlock use the result directly.
        return method_9564().method_11657(field_11177, context.method_8042().method_10153());
    }
}
