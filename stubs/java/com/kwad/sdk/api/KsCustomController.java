// Stand-in for Kuaishou's KsCustomController: the app's privacy switches and the device values it hands in.
package com.kwad.sdk.api;

import java.util.List;

public class KsCustomController {
    public boolean canUsePhoneState() {
        return true;
    }

    public String getImei() {
        return null;
    }

    public boolean canUseNetworkState() {
        return true;
    }

    public boolean canReadInstalledPackages() {
        return true;
    }

    public List<String> getInstalledPackages() {
        return null;
    }
}
