package net.minecraft.world.entity.ai.attributes;

/**
 * Stand-in for Minecraft's AttributeInstance: one mob's base value of an attribute.
 */
public class AttributeInstance {
    private double baseValue;

    public AttributeInstance(double baseValue) {
        this.baseValue = baseValue;
    }

    public double getBaseValue() {
        return baseValue;
    }

    public void setBaseValue(double baseValue) {
        this.baseValue = baseValue;
    }
}
