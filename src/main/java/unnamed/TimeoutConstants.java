/*
 * maxTimeout is fixed at class load as twice defaultTimeout, 120000.
 */
package unnamed;

public abstract class TimeoutConstants {
    public static int defaultTimeout = 60 * 1000;
    public static int tickInterval = 1 * 1000;
    public static int maxTimeout = defaultTimeout * 2;
    public static int retryDelay = 100;
}
