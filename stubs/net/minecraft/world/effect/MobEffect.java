package net.minecraft.world.effect;

/**
 * Stand-in for Minecraft's MobEffect: a kind of status effect, told apart by identity.
 */
public class MobEffect {
}
