// Stand-in for DataFixerUpper's Codec, written for this project: a plain holder that a block codec's field is
// built from; nothing here encodes or decodes a block.
package com.mojang.serialization;

public interface Codec<A> {
    /**
     * The name is ignored here; DataFixerUpper uses it as the field's key.
     */
    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>();
    }
}
