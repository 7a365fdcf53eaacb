package net.minecraft.world.effect;

import net.minecraft.core.Holder;

/**
 * Stand-in for Minecraft's MobEffectInstance: an effect on a mob at a zero-based amplifier, so
 * Speed II has amplifier 1.
 */
public class MobEffectInstance {
    private final Holder<MobEffect> effect;
    private final int amplifier;

    /**
     * Minecraft reads this second argument as duration, not amplifier.
     */
    public MobEffectInstance(Holder<MobEffect> effect, int amplifier) {
        this.effect = effect;
        this.amplifier = amplifier;
    }

    public Holder<MobEffect> getEffect() {
        return effect;
    }

    public int getAmplifier() {
        return amplifier;
    }
}
