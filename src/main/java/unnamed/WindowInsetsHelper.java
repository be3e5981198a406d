/*
 * Creates a WindowInsets.Builder seeded from existing insets. That constructor exists only from
 * Android API level 29.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static WindowInsets.Builder newBuilder(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }
}
