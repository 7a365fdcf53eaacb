package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Stand-in for Minecraft's AgeableMob: a mob that breeds, with its movement speed and jump
 * strength.
 */
public abstract class AgeableMob extends Mob {
    private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();

    protected AgeableMob(double movementSpeed, double jumpStrength) {
        attributes.put(Attributes.MOVEMENT_SPEED, new AttributeInstance(movementSpeed));
        attributes.put(Attributes.JUMP_STRENGTH, new AttributeInstance(jumpStrength));
    }

    /** Null where the mob has no such attribute. */
    public AttributeInstance getAttribute(Holder<Attribute> attribute) {
        return attributes.get(attribute);
    }
}
