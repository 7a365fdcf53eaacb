/*
 * Adds a random range and a cap for jump strength to the per-animal settings. Gson writes and
 * reads these fields alongside the inherited ones when Config saves or loads a MountConfig.
 */
package one.tranic.breedhorse.config;

/**
 * The settings of a mountable animal: those of every animal, and the same three for jump
 * strength.
 */
public class MountConfig extends AnimalConfig {
    private double jumpRandomMin;
    private double jumpRandomMax;
    private double jumpMax;

    /**
     * Arguments come as the move min, move max and move cap, then the same three for jump; for the
     * horse, Config passes 0.02, 0.06 and 1.0 as the jump triple.
     */
    public MountConfig(double moveRandomMin, double moveRandomMax, double moveMax,
                       double jumpRandomMin, double jumpRandomMax, double jumpMax) {
        super(moveRandomMin, moveRandomMax, moveMax);
        this.jumpRandomMin = jumpRandomMin;
        this.jumpRandomMax = jumpRandomMax;
        this.jumpMax = jumpMax;
    }

    public double getJumpRandomMin() {
        return jumpRandomMin;
    }

    public void setJumpRandomMin(double jumpRandomMin) {
        this.jumpRandomMin = jumpRandomMin;
    }

    public double getJumpRandomMax() {
        return jumpRandomMax;
    }

    public void setJumpRandomMax(double jumpRandomMax) {
        this.jumpRandomMax = jumpRandomMax;
    }

    public double getJumpMax() {
        return jumpMax;
    }

    public void setJumpMax(double jumpMax) {
        this.jumpMax = jumpMax;
    }
}
