package one.tranic.breedhorse.config;

/**
 * Settings that are no one animal's. With mixed properties on, parents of two different
 * mountable types still pass their bonus on.
 */
public class OtherConfig {
    /**
     * Off unless the file sets it; a file lacking the key reads as false.
     */
    private boolean mixedProperties;

    public boolean isMixedProperties() {
        return mixedProperties;
    }

    public void setMixedProperties(boolean mixedProperties) {
        this.mixedProperties = mixedProperties;
    }
}
