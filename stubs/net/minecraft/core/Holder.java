package net.minecraft.core;

/**
 * Stand-in for Minecraft's Holder: a reference to a registered value. Two holders are equal when
 * they hold the same value.
 */
public record Holder<T>(T value) {
}
