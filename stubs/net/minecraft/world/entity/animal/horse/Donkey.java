package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.animal.Animal;

/**
 * Stand-in for Minecraft's Donkey, with a typical base movement speed and jump strength.
 */
public class Donkey extends Animal {
    public Donkey() {
        super(0.175, 0.5);
    }
}
