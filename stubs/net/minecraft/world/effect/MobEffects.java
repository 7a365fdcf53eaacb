package net.minecraft.world.effect;

import net.minecraft.core.Holder;

/**
 * Stand-in for Minecraft's MobEffects: the two effects that breeding reads.
 */
public final class MobEffects {
    public static final Holder<MobEffect> SPEED = new Holder<>(new MobEffect());
    public static final Holder<MobEffect> JUMP_BOOST = new Holder<>(new MobEffect());

    private MobEffects() {
    }
}
