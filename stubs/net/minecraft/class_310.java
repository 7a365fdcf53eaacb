package net.minecraft;

/**
 * Stand-in for Minecraft's client (intermediary class_310): the window size, the screen shown,
 * whether a world is loaded, and whether the integrated server runs. It is not the game: tasks
 * passed to execute run at once, as they do when the client's own thread hands them in.
 */
public class class_310 {
    private static class_310 instance;
    public final TextRenderer field_1772 = new TextRenderer();
    /** The loaded world, null when none is; any object stands in for it. */
    public Object field_1687;
    public class_437 field_1755;
    public boolean integratedServerRunning;
    private final int width;
    private final int height;

    public class_310(int width, int height) {
        this.width = width;
        this.height = height;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void execute(Runnable task) {
        task.run();
    }

    /** Shows the screen, or none for null. */
    public void method_1507(class_437 screen) {
        // Null stays null here; the game shows its title screen instead when no world is loaded.
        field_1755 = screen;
        if (screen != null) screen.init(this, width, height);
    }

    public boolean method_1542() {
        return integratedServerRunning;
    }
}
