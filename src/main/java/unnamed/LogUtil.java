/*
 * Holds a logging switch, tag-based log entry points and a string test against a precompiled
 * pattern.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class LogUtil {
    public static final String EMPTY_TAG = "";
    public static final Pattern EMPTY_PATTERN = Pattern.compile("");
    public static boolean enabled = false;

    /**
     * Delegates to log with the shared empty tag.
     */
    public static void logTag(String message) {
        log(EMPTY_TAG, message);
    }

    public static void log(String tag, String message) {
    }

    public static boolean matches(String str) {
        return EMPTY_PATTERN.matcher(str).matches();
    }
}
