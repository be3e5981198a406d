// Stand-in for GroMore's MediationPrivacyConfig: the default privacy config the app overrides.
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.List;

public class MediationPrivacyConfig implements IMediationPrivacyConfig {
    @Override
    public boolean isCanUseOaid() {
        return true;
    }

    @Override
    public List<String> getCustomAppList() {
        return null;
    }
}
