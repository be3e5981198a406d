// Stand-in internals of GDT: what every GDT ad reports about itself (network name, request id, eCPM).
package com.qq.e.ads;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class GdtAd {
    private final Map<String, Object> extraInfo = new HashMap<>();

    protected GdtAd() {
        extraInfo.put("request_id", UUID.randomUUID().toString());
    }

    public String getAdNetWorkName() {
        return "gdt";
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public int getECPM() {
        return 0;
    }
}
