package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.Mob;
import net.neoforged.bus.api.Event;

/**
 * Stand-in for NeoForge's BabyEntitySpawnEvent: the game posts it on the game bus when two
 * parents breed a child.
 */
public class BabyEntitySpawnEvent extends Event {
    private final Mob parentA;
    private final Mob parentB;
    /**
     * Final here; NeoForge lets handlers replace it via setChild.
     */
    private final Mob child;

    public BabyEntitySpawnEvent(Mob parentA, Mob parentB, Mob child) {
        this.parentA = parentA;
        this.parentB = parentB;
        this.child = child;
    }

    public Mob getParentA() {
        return parentA;
    }

    public Mob getParentB() {
        return parentB;
    }

    public Mob getChild() {
        return child;
    }
}
