package net.minecraft;

/**
 * Stand-in for Minecraft's text renderer: only the font height (field_2000) that screens lay
 * text out by.
 */
public class TextRenderer {
    public final int field_2000 = 9;
}
