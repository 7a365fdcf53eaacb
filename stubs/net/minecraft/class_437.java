package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's screen (intermediary class_437): the client hands it its size and
 * runs its init (method_25426) when it is shown; rendering draws its visible widgets.
 */
public abstract class class_437 {
    public int field_22789;
    public int field_22790;
    protected TextRenderer field_22793;
    protected class_310 field_22787;
    private final List<Widget> widgets = new ArrayList<>();

    /**
     * The title is dropped here; the game's screen keeps it.
     */
    protected class_437(class_2561 title) {
    }

    /** Called by the client when the screen is shown. */
    public void init(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        widgets.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (Widget widget : widgets) {
            if (widget.field_22764) widget.render(context);
        }
    }

    /** Draws the background; nothing to record. */
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
    }

    protected <T extends Widget> T method_37063(T widget) {
        widgets.add(widget);
        return widget;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    /** The registered widgets, in the order they were added. */
    public List<Widget> widgets() {
        return widgets;
    }
}
