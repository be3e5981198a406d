/*
 * Describes a config by name, enabled flag and priority; create returns a builder preset with that
 * name, enabled, and priority 1.
 */
package unnamed;

public abstract class ConfigFactory {

    public abstract boolean isEnabled();

    public abstract String getName();

    public abstract int getPriority();

    public static ConfigBuilder create(String bindingId) {
        SimpleConfigBuilder channelConfig = new SimpleConfigBuilder();
        channelConfig.setName(bindingId);
        channelConfig.setEnabled(true);
        channelConfig.setPriority(1);
        return channelConfig;
    }
}
