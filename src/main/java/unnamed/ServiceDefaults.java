/*
 * Builds a two-element Protocol array once, when the class initializes.
 */
package unnamed;

public abstract class ServiceDefaults {
    public static final Protocol[] defaults;

    static {
        defaults = new Protocol[]{Protocols.first, Protocols.second};
    }
}
