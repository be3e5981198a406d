// Stand-in for TopOn's ATAdInfo: which network placement filled a shown ad, at what eCPM, for which request.
package com.anythink.core.api;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ATAdInfo {
    private final String networkPlacementId;
    private final String requestId = UUID.randomUUID().toString();
    private final Map<String, Object> extInfo = new HashMap<>();

    public ATAdInfo(String networkPlacementId) {
        this.networkPlacementId = networkPlacementId;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    public double getEcpm() {
        return 0;
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public String getRequestId() {
        return requestId;
    }

    public Map<String, Object> getExtInfoMap() {
        return extInfo;
    }
}
