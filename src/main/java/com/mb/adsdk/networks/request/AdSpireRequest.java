/*
 * Smaller payload with a show id, a user id and an extra map, all set only; setExtra keeps the
 * caller's map object itself.
 */
package com.mb.adsdk.networks.request;

import java.util.Map;

public class AdSpireRequest {
    private String showId;
    private String userId;
    private Map<String, String> extra;

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setExtra(Map<String, String> extra) {
        this.extra = extra;
    }
}
