// Stand-in for GroMore's MediationCustomServiceConfig: the custom network's own slot id for one GroMore code id.
package com.bytedance.sdk.openadsdk.mediation.custom;

public class MediationCustomServiceConfig {
    private final String adnName;
    private final String adnSlotId;

    public MediationCustomServiceConfig(String adnName, String adnSlotId) {
        this.adnName = adnName;
        this.adnSlotId = adnSlotId;
    }

    public String getADNNetworkName() {
        return adnName;
    }

    public String getADNNetworkSlotId() {
        return adnSlotId;
    }
}
