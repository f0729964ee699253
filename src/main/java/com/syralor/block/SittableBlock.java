package com.syralor.block;

import net.minecraft.class_2680;

/**
 * A block that entities can sit on.
 */
public interface SittableBlock {
    /**
     * Height above the block position where the seated entity is placed.
     */
    double seatHeight();

    /**
     * Offset of the seat towards the block's front; zero by default.
     */
    default double forwardOffset() {
        // Zero keeps the seated entity centred over the block.
        return 0.0;
    }

    /**
     * Whether the given state can be sat on; always true by default.
     */
    default boolean isSittable(class_2680 state) {
        // Implementors override this to refuse seating for particular states.
        return true;
    }
}
