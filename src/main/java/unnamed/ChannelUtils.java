/*
 * Holds two shared kotlinx coroutine marker symbols and a millisecond-to-nanosecond conversion
 * that clamps its result at both ends.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public abstract class ChannelUtils {
    public static final Symbol removedTask = new Symbol("REMOVED_TASK");
    public static final Symbol closedEmpty = new Symbol("CLOSED_EMPTY");

    public static final Symbol getClosedEmpty() {
        return closedEmpty;
    }

    public static final Symbol getRemovedTask() {
        return removedTask;
    }

    public static final long millisToNanos(long timeMillis) {
        // Non-positive input gives 0; from 9223372036854, which is Long.MAX_VALUE divided by one
        // million rounded down, the result saturates at Long.MAX_VALUE instead of overflowing; for
        // example, 5 becomes 5000000.
        return timeMillis <= 0L ? 0L : (timeMillis >= 9223372036854L ? Long.MAX_VALUE : timeMillis * 1000000L);
    }
}
