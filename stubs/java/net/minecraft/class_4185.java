// Stand-in for Minecraft 1.21.1 Button (intermediary class_4185), written for this project: a widget that runs
// its press action when it takes a click; built directly or through its builder.
package net.minecraft;

import java.util.function.Supplier;

public class class_4185 extends class_339 {
    protected static final class_7841 field_40754 = defaultNarration -> defaultNarration.get();

    private final class_4241 onPress;

    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress, class_7841 narration) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(message, onPress);
    }

    @Override
    protected void onClick(double mouseX, double mouseY) {
        onPress.onPress(this);
    }

    /** No renderer: a plain button draws nothing. */
    @Override
    protected void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick) {
    }

    /** What a button does when pressed. */
    public interface class_4241 {
        void onPress(class_4185 button);
    }

    /** Turns the default narration (the message) into what is read out; there is no narrator here. */
    public interface class_7841 {
        class_2561 createNarration(Supplier<class_2561> defaultNarration);
    }

    public static final class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x;
        private int y;
        private int width = 150;
        private int height = 20;

        private class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(x, y, width, height, message, onPress, field_40754);
        }
    }
}
