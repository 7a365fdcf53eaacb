package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.animal.Animal;

/**
 * Stand-in for Minecraft's Mule, with a typical base movement speed and jump strength.
 */
public class Mule extends Animal {
    public Mule() {
        super(0.175, 0.5);
    }
}
