// Stand-in for DataFixerUpper's MapCodec, written for this project: a plain holder, built at class load and
// returned by a block's method_53969; nothing here encodes or decodes a block.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public class MapCodec<A> {
    /**
     * The getter is ignored here; in DataFixerUpper, encoding reads the field through it.
     */
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>();
    }
}
