// Stand-in for DataFixerUpper's RecordCodecBuilder, written for this project: one field of a record codec,
// with its getter, grouped and applied to a constructor.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;

import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> codec;
    private final Function<O, F> getter;

    public RecordCodecBuilder(MapCodec<F> codec, Function<O, F> getter) {
        this.codec = codec;
        this.getter = getter;
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public static final class Instance<O> {
        public <T1> P1<O, T1> group(RecordCodecBuilder<O, T1> first) {
            return new P1<>(first);
        }

        public <T1, T2> P2<O, T1, T2> group(RecordCodecBuilder<O, T1> first, RecordCodecBuilder<O, T2> second) {
            return new P2<>(first, second);
        }
    }

    public record P1<O, T1>(RecordCodecBuilder<O, T1> first) {
        public MapCodec<O> apply(Instance<O> instance, Function<T1, O> constructor) {
            return new P2<O, T1, Void>(first, new RecordCodecBuilder<>(MapCodec.unit(() -> null), o -> null))
                    .apply(instance, (a, ignored) -> constructor.apply(a));
        }
    }

    public record P2<O, T1, T2>(RecordCodecBuilder<O, T1> first, RecordCodecBuilder<O, T2> second) {
        public MapCodec<O> apply(Instance<O> instance, BiFunction<T1, T2, O> constructor) {
            return new MapCodec<>() {
                @Override
                public void encode(O value, Map<String, Object> out) {
                    first.codec.encode(first.getter.apply(value), out);
                    second.codec.encode(second.getter.apply(value), out);
                }

                @Override
                public O decode(Map<String, Object> in) {
                    return constructor.apply(first.codec.decode(in), second.codec.decode(in));
                }
            };
        }
    }
}
