/*
 * Raises a newborn's jump strength and movement speed when both parents carry the matching potion
 * effect at breeding time. The spawn handler filters the event and takes the animal type from the
 * first parent. It then calls applyPotionAttributeBonus for jump (lower-valued types only) and for
 * speed. That method takes the weaker parent's effect level, draws a random amount from the type's
 * configured range and scales it by level. It adds the result to the baby's base value, capped by
 * the type's configured maximum, reading the shared Config objects on every birth.
 */
package one.tranic.breedhorse.event;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.BabyEntitySpawnEvent;

import one.tranic.breedhorse.AnimalType;
import one.tranic.breedhorse.BreedHorse;
import one.tranic.breedhorse.config.Config;

import org.jetbrains.annotations.NotNull;

@EventBusSubscriber
public class BabyEntitySpawn {
    /**
     * Scale per level above the first: level 2 gives 1.15 times the random draw, and level 3 gives
     * 2.3 times.
     */
    private static final double EFFECT_LEVEL_MULTIPLIER = 1.15;
    /**
     * Exclusive upper bound for scaling, so levels 2 through 5 are multiplied while level 1 and
     * levels of 6 or more use the raw draw.
     */
    private static final int MAX_EFFECT_LEVEL = 6;
    /**
     * Types whose getValue is below this get the jump bonus and the parent-type check, while other
     * types go straight to speed.
     */
    private static final int MOUNTABLE_ANIMALS_MAX_TYPE = 3;

    @SubscribeEvent
    public static void event(BabyEntitySpawnEvent e) {
        // A child or parent of another kind ends the handler with no changes.
        if (!(e.getChild() instanceof AgeableMob babyMob)) return;
        if (!(e.getParentA() instanceof Animal parent1)) return;
        if (!(e.getParentB() instanceof Animal parent2)) return;

        BreedHorse.LOGGER.debug("Modifying baby attributes");

        // Only the first parent decides the type, which selects the config section, ranges and
        // caps used below.
        AnimalType animalType = AnimalType.fromEntity(parent1);
        if (animalType == AnimalType.UNKNOWN || !animalType.isEnabled()) return;
        BreedHorse.LOGGER.debug("Animal type: {}", animalType);

        // Only support for horse, donkey, and mule
        if (animalType.getValue() < MOUNTABLE_ANIMALS_MAX_TYPE) {
            // Mixed parents leave the handler here, so they get neither the jump nor the speed
            // bonus unless mixed properties are on.
            if (!Config.OTHER_CONFIG.isMixedProperties() && AnimalType.fromEntity(parent2) != animalType) {
                return;
            }
            applyPotionAttributeBonus(animalType, parent1, parent2, babyMob,
                    MobEffects.JUMP_BOOST, Attributes.JUMP_STRENGTH);
        }

        // Every enabled known type reaches this call. Types at or above the threshold never
        // compare the second parent's type, so a mixed pair of them still gets the speed bonus.
        applyPotionAttributeBonus(animalType, parent1, parent2, babyMob,
                MobEffects.SPEED, Attributes.MOVEMENT_SPEED);
    }

    private static void applyPotionAttributeBonus(AnimalType animalType, Animal parent1, Animal parent2,
                                                  AgeableMob baby,
                                                  Holder<MobEffect> effect,
                                                  Holder<Attribute> attribute) {
        // The weaker parent sets the level: Speed II (level 2) with Speed IV (level 4) gives 2.
        int effectLevel = Math.min(
                getEffectLevel(parent1, effect),
                getEffectLevel(parent2, effect)
        );
        // Zero means at least one parent lacks the effect, so the baby is left unchanged.
        if (effectLevel <= 0) return;

        // A null instance means the baby has no such attribute, so nothing is applied.
        AttributeInstance attributeInstance = baby.getAttribute(attribute);
        if (attributeInstance == null) return;
        // A fresh random amount is drawn on each call, so babies of the same parents get different
        // bonuses.
        double randomValue = calculateRandomValue(animalType, attribute);
        double maxValue = calculateMaxValue(animalType, attribute);
        double bonus = calculateBonus(effectLevel, randomValue);

        // The cap applies to the final value, not the bonus, so a baby already at or above
        // maxValue is lowered to it.
        attributeInstance.setBaseValue(Math.min(attributeInstance.getBaseValue() + bonus, maxValue));
    }

    /**
     * Speed has cases for four types and jump for three, and any type without a case throws
     * IllegalStateException.
     */
    private static double calculateRandomValue(AnimalType animalType, Holder<Attribute> attribute) {
        if (attribute.equals(Attributes.MOVEMENT_SPEED)) {
            return switch (animalType) {
            case HORSE ->
                    nextDouble(Config.HORSE_CONFIG.getMoveRandomMin(), Config.HORSE_CONFIG.getMoveRandomMax());
            case PIG ->
                    nextDouble(Config.PIG_CONFIG.getMoveRandomMin(), Config.PIG_CONFIG.getMoveRandomMax());
            case DONKEY ->
                    nextDouble(Config.DONKEY_CONFIG.getMoveRandomMin(), Config.DONKEY_CONFIG.getMoveRandomMax());
            case MULE ->
                    nextDouble(Config.MULE_CONFIG.getMoveRandomMin(), Config.MULE_CONFIG.getMoveRandomMax());
            default -> throw new IllegalStateException("Unexpected value: " + animalType);
            };
        }

        return switch (animalType) {
            case HORSE ->
                    nextDouble(Config.HORSE_CONFIG.getJumpRandomMin(), Config.HORSE_CONFIG.getJumpRandomMax());
            case DONKEY ->
                    nextDouble(Config.DONKEY_CONFIG.getJumpRandomMin(), Config.DONKEY_CONFIG.getJumpRandomMax());
            case MULE ->
                    nextDouble(Config.MULE_CONFIG.getJumpRandomMin(), Config.MULE_CONFIG.getJumpRandomMax());
            default -> throw new IllegalStateException("Unexpected value: " + animalType);
        };
    }

    /**
     * Uses the same case list as calculateRandomValue and returns the cap that the final value is
     * clamped to.
     */
    private static double calculateMaxValue(AnimalType animalType, Holder<Attribute> attribute) {
        if (attribute.equals(Attributes.MOVEMENT_SPEED)) {
            return switch (animalType) {
                case HORSE -> Config.HORSE_CONFIG.getMoveMax();
                case PIG -> Config.PIG_CONFIG.getMoveMax();
                case DONKEY -> Config.DONKEY_CONFIG.getMoveMax();
                case MULE -> Config.MULE_CONFIG.getMoveMax();
                default -> throw new IllegalStateException("Unexpected value: " + animalType);
            };
        }

        return switch (animalType) {
            case HORSE -> Config.HORSE_CONFIG.getJumpMax();
            case DONKEY -> Config.DONKEY_CONFIG.getJumpMax();
            case MULE -> Config.MULE_CONFIG.getJumpMax();
            default -> throw new IllegalStateException("Unexpected value: " + animalType);
        };
    }
    /**
     * Example: a draw of 0.1 at level 3 gives 0.1 * 1.15 * 2 = 0.23, while at level 1 or level 6
     * it stays 0.1.
     */
    private static double calculateBonus(int effectLevel, double randomValue) {
        return (effectLevel > 1 && effectLevel < MAX_EFFECT_LEVEL)
                ? randomValue * (EFFECT_LEVEL_MULTIPLIER * (effectLevel - 1))
                : randomValue;
    }

    private static int getEffectLevel(@NotNull Animal parent, Holder<MobEffect> effect) {
        MobEffectInstance effectInstance = parent.getEffect(effect);
        // The amplifier is zero-based, so the level is one above it; 0 when the effect is absent.
        return (effectInstance != null) ? effectInstance.getAmplifier() + 1 : 0;
    }

    /**
     * ThreadLocalRandom returns a value from min inclusive to max exclusive and throws
     * IllegalArgumentException unless min is below max, so each configured range needs min
     * strictly under max.
     */
    private static double nextDouble(double min, double max) {
        return ThreadLocalRandom.current().nextDouble(min, max);
    }
}
