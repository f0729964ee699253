// Stand-in for Minecraft 1.21.1 StringRepresentable (intermediary class_3542), written for this project.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

public interface class_3542 {
    String method_15434();

    /** The codec of an enum by its serialized names. */
    static <E extends Enum<E> & class_3542> Codec<E> method_28140(Supplier<E[]> values) {
        E[] constants = values.get();
        return Codec.of(E::method_15434, name -> {
            for (E constant : constants) {
                if (constant.method_15434().equals(name)) {
                    return constant;
                }
            }
            throw new IllegalArgumentException("Unknown value " + name);
        });
    }
}
