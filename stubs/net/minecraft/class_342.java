package net.minecraft;

/**
 * Stand-in for Minecraft's text field (intermediary class_342): holds the text the player types.
 */
public class class_342 extends Widget {
    private String text = "";

    public class_342(TextRenderer renderer, int x, int y, int width, int height, class_2561 message) {
        super(x, y, message);
    }

    /**
     * Any text is kept here; the game's field cuts it to its maximum length, 32 by default.
     */
    public void method_1852(String text) {
        this.text = text;
    }

    public String method_1882() {
        return text;
    }

    @Override
    public void render(class_332 context) {
        context.method_51439(null, class_2561.method_43470(text), x, y, 0xE0E0E0, false);
    }
}
