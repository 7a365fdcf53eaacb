package net.minecraft;

/**
 * Stand-in for Minecraft's checkbox (intermediary class_4286): pressing it flips it. It draws as
 * "[x] label" or "[ ] label".
 */
public class class_4286 extends Widget {
    private boolean checked;

    private class_4286(int x, int y, class_2561 message, boolean checked) {
        super(x, y, message);
        this.checked = checked;
    }

    /**
     * The text renderer is ignored here; Minecraft's checkbox builder uses it to size the checkbox
     * around its label.
     */
    public static Builder method_54787(class_2561 message, TextRenderer renderer) {
        return new Builder(message);
    }

    public boolean method_20372() {
        return checked;
    }

    @Override
    public void press() {
        checked = !checked;
    }

    @Override
    public void render(class_332 context) {
        String box = checked ? "[x] " : "[ ] ";
        context.method_51439(null, class_2561.method_43470(box + message.getString()), x, y, 0xFFFFFF, false);
    }

    public static class Builder {
        private final class_2561 message;
        private int x;
        private int y;
        private boolean checked;

        private Builder(class_2561 message) {
            this.message = message;
        }

        public Builder method_54789(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public Builder method_54794(boolean checked) {
            this.checked = checked;
            return this;
        }

        public class_4286 method_54788() {
            return new class_4286(x, y, message, checked);
        }
    }
}
