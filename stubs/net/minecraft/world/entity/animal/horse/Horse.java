package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.animal.Animal;

/**
 * Stand-in for Minecraft's Horse, with a typical base movement speed and jump strength.
 */
public class Horse extends Animal {
    public Horse() {
        // Minecraft randomizes these per horse; fixed here.
        super(0.225, 0.7);
    }
}
