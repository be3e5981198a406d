/*
 * Lazily creates one shared ClientCache under the class lock and returns the ServiceClient it
 * yields for a config; fromName first builds that config from a name.
 */
package unnamed;

public abstract class ClientProvider {
    public static ClientCache instance = null;

    public static synchronized ServiceClient obtain(ConfigFactory configFactory) {
        if (instance == null) {
            instance = new ClientCache(null);
        }

        return (ServiceClient) instance.get(configFactory);
    }

    public static synchronized ServiceClient fromName(String name) {
        ConfigFactory configFactory = ConfigFactory.create(name).build();
        return obtain(configFactory);
    }
}
