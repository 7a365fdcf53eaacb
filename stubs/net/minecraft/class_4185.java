package net.minecraft;

/**
 * Stand-in for Minecraft's button (intermediary class_4185): pressing it runs its action.
 */
public class class_4185 extends Widget {
    private final PressAction onPress;

    private class_4185(int x, int y, class_2561 message, PressAction onPress) {
        super(x, y, message);
        this.onPress = onPress;
    }

    public static Builder method_46430(class_2561 message, PressAction onPress) {
        return new Builder(message, onPress);
    }

    @Override
    public void press() {
        onPress.onPress(this);
    }

    public interface PressAction {
        void onPress(class_4185 button);
    }

    public static class Builder {
        private final class_2561 message;
        private final PressAction onPress;
        private int x;
        private int y;

        private Builder(class_2561 message, PressAction onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        /**
         * This stub ignores the width and height, unlike Minecraft's button builder, which keeps
         * them as the button's size.
         */
        public Builder method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(x, y, message, onPress);
        }
    }
}
