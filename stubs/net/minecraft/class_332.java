package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's drawing context (intermediary class_332). It renders nothing: it
 * records each text drawn and where, in order.
 */
public class class_332 {
    public record Text(String text, int x, int y) {
    }

    public final List<Text> drawn = new ArrayList<>();

    /** Fills a box; nothing to record. */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
    }

    /** Draws a box's border; nothing to record. */
    public void method_49601(int x, int y, int width, int height, int color) {
    }

    /** Draws text centred on centerX. */
    public void method_27534(TextRenderer renderer, class_2561 text, int centerX, int y, int color) {
        drawn.add(new Text(text.getString(), centerX, y));
    }

    public void method_51439(TextRenderer renderer, class_2561 text, int x, int y, int color, boolean shadow) {
        drawn.add(new Text(text.getString(), x, y));
    }
}
