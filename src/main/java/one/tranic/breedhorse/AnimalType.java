/*
 * Sorts a bred animal into one of four handled kinds by its entity class and tells whether that
 * kind's switch in Config is on; any other animal is UNKNOWN and is never enabled.
 */
package one.tranic.breedhorse;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.horse.Donkey;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.animal.horse.Mule;

import one.tranic.breedhorse.config.Config;

/**
 * The animals that breeding changes. The mountable ones, which also get a jump bonus, have values
 * below PIG's.
 */
public enum AnimalType {
    UNKNOWN(-1),
    HORSE(0),
    DONKEY(1),
    MULE(2),
    PIG(3);

    private final int value;

    AnimalType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Checks run in this order and the first matching class wins; a null animal is an instance of
     * none of them, so it gives UNKNOWN.
     */
    public static AnimalType fromEntity(Animal animal) {
        if (animal instanceof Horse) return HORSE;
        if (animal instanceof Donkey) return DONKEY;
        if (animal instanceof Mule) return MULE;
        if (animal instanceof Pig) return PIG;
        return UNKNOWN;
    }

    public boolean isEnabled() {
        // Reads the Config field on each call, so the new objects that Config.reload puts in place
        // take effect at once.
        return switch (this) {
            case HORSE -> Config.HORSE_CONFIG.isEnabled();
            case DONKEY -> Config.DONKEY_CONFIG.isEnabled();
            case MULE -> Config.MULE_CONFIG.isEnabled();
            case PIG -> Config.PIG_CONFIG.isEnabled();
            case UNKNOWN -> false;
        };
    }
}
