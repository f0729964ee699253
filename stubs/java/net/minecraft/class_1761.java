// Stand-in for Minecraft 1.21.1 CreativeModeTab (intermediary class_1761), written for this project:
// a title and display items built through its generator; no icon is drawn, so none is kept.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public final class class_1761 {
    private final class_2561 title;
    private final class_7914 generator;
    private List<class_1799> displayItems = List.of();

    private class_1761(class_7913 builder) {
        this.title = builder.title;
        this.generator = builder.generator;
    }

    public class_2561 method_7737() {
        return title;
    }

    /** Rebuilds the display items; the output refuses the same item twice. */
    public void method_47306(class_8128 parameters) {
        List<class_1799> items = new ArrayList<>();
        generator.accept(parameters, item -> {
            class_1792 added = item.method_8389();
            for (class_1799 stack : items) {
                if (stack.method_7909() == added) {
                    throw new IllegalStateException("Duplicate item " + added + " in creative tab " + title.getString());
                }
            }
            items.add(new class_1799(added));
        });
        displayItems = List.copyOf(items);
    }

    public List<class_1799> method_47313() {
        return displayItems;
    }

    public static final class class_7913 {
        private class_2561 title = class_2561.method_43470("");
        private class_7914 generator = (parameters, output) -> {};

        public class_7913 method_47321(class_2561 title) {
            this.title = title;
            return this;
        }

        public class_7913 method_47320(Supplier<class_1799> icon) {
            return this;
        }

        public class_7913 method_47317(class_7914 generator) {
            this.generator = generator;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(this);
        }
    }

    public interface class_7914 {
        void accept(class_8128 parameters, class_7704 output);
    }

    public interface class_7704 {
        void method_45421(class_1935 item);
    }

    /** What the display items are built for; nothing in the mod reads it. */
    public record class_8128(boolean hasPermissions) {
    }
}
