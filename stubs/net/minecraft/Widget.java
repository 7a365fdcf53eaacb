package net.minecraft;

/**
 * Stand-in for Minecraft's clickable widget: a message at a place, drawn by its screen while
 * visible (field_22764), and pressed by the player.
 */
public abstract class Widget {
    public boolean field_22764 = true;
    protected final int x;
    protected int y;
    protected final class_2561 message;

    protected Widget(int x, int y, class_2561 message) {
        this.x = x;
        this.y = y;
        this.message = message;
    }

    /** Moves the widget to row y. */
    public void method_46419(int y) {
        this.y = y;
    }

    public class_2561 getMessage() {
        return message;
    }

    public void render(class_332 context) {
        context.method_51439(null, message, x, y, 0xFFFFFF, false);
    }

    /** What a click does; nothing by default. */
    public void press() {
    }
}
