package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

/**
 * Stand-in for Minecraft's Attributes: the two attributes that breeding raises.
 */
public final class Attributes {
    public static final Holder<Attribute> MOVEMENT_SPEED = new Holder<>(new Attribute());
    public static final Holder<Attribute> JUMP_STRENGTH = new Holder<>(new Attribute());

    private Attributes() {
    }
}
