/*
 * Ordered priority levels, running from most urgent down to least urgent.
 */
package unnamed;

public enum Priority {
    IMMEDIATE,//立即执行
    HIGH,
    NORMAL,
    LOW;//低级

    private Priority() {
    }
}
