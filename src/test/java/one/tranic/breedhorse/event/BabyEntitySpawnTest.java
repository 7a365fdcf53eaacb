/*
 * Posts BabyEntitySpawnEvent on a fresh NeoForge bus that has BabyEntitySpawn's static handlers
 * registered, and measures how much the foal's base speed and jump strength rose. The parents
 * carry Speed and Jump Boost at a chosen amplifier. The tests check each rise against the config's
 * random range, scaled by 1.15 at level II, and check the final values against the caps. setUp
 * switches horse and pig on and mixed properties off again, because tests change these shared
 * static settings.
 */
package one.tranic.breedhorse.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.horse.Donkey;
import net.minecraft.world.entity.animal.horse.Horse;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.entity.living.BabyEntitySpawnEvent;

import one.tranic.breedhorse.config.Config;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BabyEntitySpawnTest {
    /**
     * JUnit builds a new instance for each test, so every test has its own bus, and the handlers
     * registered in setUp do not pile up.
     */
    private final IEventBus gameBus = BusBuilder.builder().build();

    @BeforeEach
    void setUp() {
        gameBus.register(BabyEntitySpawn.class);
        Config.HORSE_CONFIG.setEnabled(true);
        Config.PIG_CONFIG.setEnabled(true);
        Config.OTHER_CONFIG.setMixedProperties(false);
    }

    private static <T extends Animal> T withEffects(T parent, int amplifier) {
        parent.addEffect(new MobEffectInstance(MobEffects.SPEED, amplifier));
        parent.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, amplifier));
        return parent;
    }

    /** Breeds the parents and returns how much the foal's speed and jump rose. */
    private double[] breed(Animal parentA, Animal parentB, Animal foal) {
        // Base values are read before posting, so the returned differences are only what the
        // handler added.
        double speed = foal.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue();
        double jump = foal.getAttribute(Attributes.JUMP_STRENGTH).getBaseValue();
        gameBus.post(new BabyEntitySpawnEvent(parentA, parentB, foal));
        return new double[] {
                foal.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() - speed,
                foal.getAttribute(Attributes.JUMP_STRENGTH).getBaseValue() - jump};
    }

    @Test
    void horsesUnderLevelTwoPassOnSpeedAndJumpWithinTheirRolls() {
        Horse foal = new Horse();
        double[] rise = breed(withEffects(new Horse(), 1), withEffects(new Horse(), 1), foal);

        // Level II scales the roll by 1.15.
        assertTrue(rise[0] >= Config.HORSE_CONFIG.getMoveRandomMin() * 1.15 - 1e-9, "speed rise " + rise[0]);
        assertTrue(rise[0] <= Config.HORSE_CONFIG.getMoveRandomMax() * 1.15, "speed rise " + rise[0]);
        // Jump uses the same 1.15 scale on its own range: with the default 0.02 to 0.06, the rise
        // lies between 0.023 and 0.069.
        assertTrue(rise[1] >= Config.HORSE_CONFIG.getJumpRandomMin() * 1.15 - 1e-9, "jump rise " + rise[1]);
        assertTrue(rise[1] <= Config.HORSE_CONFIG.getJumpRandomMax() * 1.15, "jump rise " + rise[1]);
        // The caps hold for the final value, not only for the rise.
        assertTrue(foal.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() <= Config.HORSE_CONFIG.getMoveMax());
        assertTrue(foal.getAttribute(Attributes.JUMP_STRENGTH).getBaseValue() <= Config.HORSE_CONFIG.getJumpMax());
    }

    @Test
    void parentWithoutTheEffectsLeavesTheFoalAsItWas() {
        // Only one parent has the effects, and the foal rises by exactly zero.
        double[] rise = breed(withEffects(new Horse(), 1), new Horse(), new Horse());
        assertEquals(0, rise[0]);
        assertEquals(0, rise[1]);
    }

    @Test
    void levelOneGivesTheBareRoll() {
        // Amplifier 0 rolls within the range unscaled; with the horse's default speed range, the
        // rise is between 0.01 and 0.03.
        double[] rise = breed(withEffects(new Horse(), 0), withEffects(new Horse(), 0), new Horse());
        assertTrue(rise[0] >= Config.HORSE_CONFIG.getMoveRandomMin() - 1e-9, "speed rise " + rise[0]);
        assertTrue(rise[0] <= Config.HORSE_CONFIG.getMoveRandomMax(), "speed rise " + rise[0]);
        assertTrue(rise[1] >= Config.HORSE_CONFIG.getJumpRandomMin() - 1e-9, "jump rise " + rise[1]);
    }

    @Test
    void disabledAnimalIsLeftAlone() {
        // Turning off only the horse stops the handler, even with both parents at level II.
        Config.HORSE_CONFIG.setEnabled(false);
        double[] rise = breed(withEffects(new Horse(), 1), withEffects(new Horse(), 1), new Horse());
        assertEquals(0, rise[0]);
        assertEquals(0, rise[1]);
    }

    @Test
    void mixedParentsGetTheBonusOnlyWithMixedProperties() {
        // A horse and a donkey are two different mountable kinds, so with mixed properties off
        // nothing is added.
        double[] off = breed(withEffects(new Horse(), 1), withEffects(new Donkey(), 1), new Horse());
        assertEquals(0, off[0]);
        assertEquals(0, off[1]);

        Config.OTHER_CONFIG.setMixedProperties(true);
        double[] on = breed(withEffects(new Horse(), 1), withEffects(new Donkey(), 1), new Horse());
        assertTrue(on[0] > 0, "speed rise " + on[0]);
        assertTrue(on[1] > 0, "jump rise " + on[1]);
    }

    @Test
    void pigGetsSpeedAndNoJump() {
        // A pig's jump must stay unchanged, since PIG_CONFIG has no jump settings.
        double[] rise = breed(withEffects(new Pig(), 1), withEffects(new Pig(), 1), new Pig());
        assertTrue(rise[0] >= Config.PIG_CONFIG.getMoveRandomMin() * 1.15 - 1e-9, "speed rise " + rise[0]);
        assertEquals(0, rise[1]);
    }

    @Test
    void capHoldsTheFinalValue() {
        // The cap sits only 0.001 above the foal's base speed, far below any roll at amplifier 4;
        // the old cap is restored in finally because the other tests share Config.
        double moveMax = Config.HORSE_CONFIG.getMoveMax();
        Horse foal = new Horse();
        double cap = foal.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() + 0.001;
        Config.HORSE_CONFIG.setMoveMax(cap);
        try {
            breed(withEffects(new Horse(), 4), withEffects(new Horse(), 4), foal);
        } finally {
            Config.HORSE_CONFIG.setMoveMax(moveMax);
        }
        // The foal ends exactly on the cap, so a value over the cap is clamped to it rather than
        // left where it was.
        assertEquals(cap, foal.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue());
    }
}
