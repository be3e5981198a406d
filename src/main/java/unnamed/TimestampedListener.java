/*
 * Callback receiving a listener event together with an access timestamp.
 */
package unnamed;

public interface TimestampedListener {
    void onEvent(long accessTimestamp, ListenerEvent event);
}
