// Stand-in for GroMore's IMediationPrivacyConfig: privacy switches for the mediated networks.
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.List;

public interface IMediationPrivacyConfig {
    boolean isCanUseOaid();

    List<String> getCustomAppList();
}
