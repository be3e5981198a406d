/*
 * Returns a new, unconfigured WifiNetworkSpecifier.Builder on each call.
 */
package unnamed;

import android.net.wifi.WifiNetworkSpecifier;

public abstract class WifiSpecifierFactory {
    public static WifiNetworkSpecifier.Builder createBuilder() {
        return new WifiNetworkSpecifier.Builder();
    }
}
