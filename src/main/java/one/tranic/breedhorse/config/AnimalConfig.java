package one.tranic.breedhorse.config;

/**
 * The switch and the movement speed settings of one animal. A foal's speed rises by a roll
 * between the random min and max, and ends no higher than the max.
 */
public class AnimalConfig {
    /**
     * Gson finds no no-argument constructor here and builds the object without running
     * initializers, so a file lacking "enabled" reads it as false.
     */
    private boolean enabled = true;
    private double moveRandomMin;
    private double moveRandomMax;
    /**
     * Example with the pig defaults: a foal at 0.34 rolling 0.02 would reach 0.36, so it ends at
     * 0.35.
     */
    private double moveMax;

    public AnimalConfig(double moveRandomMin, double moveRandomMax, double moveMax) {
        this.moveRandomMin = moveRandomMin;
        this.moveRandomMax = moveRandomMax;
        this.moveMax = moveMax;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public double getMoveRandomMin() {
        return moveRandomMin;
    }

    public void setMoveRandomMin(double moveRandomMin) {
        this.moveRandomMin = moveRandomMin;
    }

    public double getMoveRandomMax() {
        return moveRandomMax;
    }

    public void setMoveRandomMax(double moveRandomMax) {
        this.moveRandomMax = moveRandomMax;
    }

    public double getMoveMax() {
        return moveMax;
    }

    public void setMoveMax(double moveMax) {
        this.moveMax = moveMax;
    }
}
