package net.minecraft.world.entity.animal;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AgeableMob;

/**
 * Stand-in for Minecraft's Animal: an ageable mob with the effects it carries.
 */
public abstract class Animal extends AgeableMob {
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();

    protected Animal(double movementSpeed, double jumpStrength) {
        super(movementSpeed, jumpStrength);
    }

    public void addEffect(MobEffectInstance effect) {
        // Overwrites outright; Minecraft merges, keeping the higher amplifier.
        effects.put(effect.getEffect(), effect);
    }

    /** Null when the animal does not carry the effect. */
    public MobEffectInstance getEffect(Holder<MobEffect> effect) {
        return effects.get(effect);
    }
}
