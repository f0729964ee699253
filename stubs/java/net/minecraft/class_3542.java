// Stand-in for Minecraft 1.21.1 StringRepresentable (intermediary class_3542), written for this project.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

public interface class_3542 {
    String method_15434();

    /** The codec of an enum by its serialized names: a plain holder, as nothing here decodes. */
    static <E extends Enum<E> & class_3542> Codec<E> method_28140(Supplier<E[]> values) {
        return new Codec<>() {
        };
    }
}
