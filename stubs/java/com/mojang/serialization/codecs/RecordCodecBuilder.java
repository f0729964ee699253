// Stand-in for DataFixerUpper's RecordCodecBuilder, written for this project: one field of a record codec,
// grouped and applied to a constructor into a plain MapCodec holder; nothing here encodes or decodes a block.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public static final class Instance<O> {
        public <T1> P1<O, T1> group(RecordCodecBuilder<O, T1> first) {
            return new P1<>();
        }

        public <T1, T2> P2<O, T1, T2> group(RecordCodecBuilder<O, T1> first, RecordCodecBuilder<O, T2> second) {
            return new P2<>();
        }
    }

    public static final class P1<O, T1> {
        /**
         * The constructor is never called here; in DataFixerUpper the built codec calls it on each
         * decode.
         */
        public MapCodec<O> apply(Instance<O> instance, Function<T1, O> constructor) {
            return new MapCodec<>();
        }
    }

    public static final class P2<O, T1, T2> {
        public MapCodec<O> apply(Instance<O> instance, BiFunction<T1, T2, O> constructor) {
            return new MapCodec<>();
        }
    }
}
