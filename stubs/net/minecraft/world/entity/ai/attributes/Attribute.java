package net.minecraft.world.entity.ai.attributes;

/**
 * Stand-in for Minecraft's Attribute: a kind of mob attribute, told apart by identity.
 */
public class Attribute {
}
