/*
 * Null check that names the missing value in its NullPointerException.
 */
package unnamed;

public abstract class Preconditions2 {
    public static void checkNotNull(Object value, String name) {
        if(value == null) {
            // For example, checkNotNull(null, "url") throws with the message "url == null".
            throw new NullPointerException(name + " == null");
        }
    }
}
