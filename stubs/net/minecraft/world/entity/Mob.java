package net.minecraft.world.entity;

/**
 * Stand-in for Minecraft's Mob: what the breeding event hands over as parents and child.
 */
public abstract class Mob {
}
