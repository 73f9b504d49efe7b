package app.pairs;

import app.http.core.ConfigEntry;
import app.http.core.ConfigSection;

/**
 * A small container for a pair of objects.
 */
public final class ServicePair {
    public final ConfigEntry first;
    public final ConfigSection second;

    /**
     * Holds one entry and one section; neither field is checked for null.
     */
    public ServicePair(ConfigEntry first, ConfigSection second) {
        this.first = first;
        this.second = second;
    }
}
