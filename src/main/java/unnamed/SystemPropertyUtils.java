/*
 * Clears a system property and swallows any Throwable; clearProperty reads only its first
 * argument.
 */
package unnamed;

public abstract class SystemPropertyUtils {
    public static void clearProperty(String context, String script) {
        try {
            System.clearProperty(context);
        } catch (Throwable throwable) {

        }
    }

    public static String clearPropertyValue(String script) {
        try {
            System.clearProperty(script);
        } catch (Throwable throwable) {

        }

        // Returned whether or not clearing succeeded.
        return "";
    }
}
