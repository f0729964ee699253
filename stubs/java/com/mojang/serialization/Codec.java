// Stand-in for DataFixerUpper's Codec, written for this project: encodes a value to a plain object and back.
package com.mojang.serialization;

import java.util.function.Function;

public interface Codec<A> {
    Object encode(A value);

    A decode(Object encoded);

    static <A> Codec<A> of(Function<A, Object> encoder, Function<Object, A> decoder) {
        return new Codec<>() {
            @Override
            public Object encode(A value) {
                return encoder.apply(value);
            }

            @Override
            public A decode(Object encoded) {
                return decoder.apply(encoded);
            }
        };
    }

    default MapCodec<A> fieldOf(String name) {
        Codec<A> codec = this;
        return new MapCodec<>() {
            @Override
            public void encode(A value, java.util.Map<String, Object> out) {
                out.put(name, codec.encode(value));
            }

            @Override
            public A decode(java.util.Map<String, Object> in) {
                if (!in.containsKey(name)) {
                    throw new IllegalArgumentException("No key " + name + " in " + in);
                }
                return codec.decode(in.get(name));
            }
        };
    }
}
