package net.minecraft.world.entity.animal;

/**
 * Stand-in for Minecraft's Pig, with a typical base movement speed and jump strength.
 */
public class Pig extends Animal {
    public Pig() {
        super(0.25, 0.42);
    }
}
