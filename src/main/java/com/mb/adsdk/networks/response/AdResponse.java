/*
 * Ad configuration as read-only data: an id and show id, two lists of AdSlots, and int settings
 * for countdown, pause, notify type and three ...DunNum counts. Each AdSlots entry carries a union
 * number, codes, an app id and key, and an untyped flowProps map. Only countdown has a setter, so
 * code can replace it after the response arrives.
 */
package com.mb.adsdk.networks.response;

import java.util.List;
import java.util.Map;

public class AdResponse {
    private String id;
    private String showId;
    private List<AdSlots> adSlots;
    private List<AdSlots> adNetworks;
    private int countdown;
    private int inspirePause;
    private int notifyType;
    private int has;
    private int loginDunNum;
    private int txDunNum;
    private int inspireDunNum;

    public String getId() {
        return id;
    }

    public String getShowId() {
        return showId;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this response; it is
     * null when nothing filled it.
     */
    public List<AdSlots> getAdSlots() {
        return adSlots;
    }

    public List<AdSlots> getAdNetworks() {
        return adNetworks;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public int getInspirePause() {
        return inspirePause;
    }

    public int getNotifyType() {
        return notifyType;
    }

    public int getHas() {
        return has;
    }

    public int getLoginDunNum() {
        return loginDunNum;
    }

    public int getTxDunNum() {
        return txDunNum;
    }

    public int getInspireDunNum() {
        return inspireDunNum;
    }

    /**
     * Shared element type for both adSlots and adNetworks, so the two lists carry the same fields.
     */
    public static class AdSlots {
        private int adUnion;
        private String id;
        private String codeNo;
        private String unionAppId;
        private String unionAppKey;
        private Map<String, Object> flowProps;

        public int getAdUnion() {
            return adUnion;
        }

        public String getId() {
            return id;
        }

        public String getCodeNo() {
            return codeNo;
        }

        public String getUnionAppId() {
            return unionAppId;
        }

        public String getUnionAppKey() {
            return unionAppKey;
        }

        /**
         * Values are typed Object, so readers must check or cast each one.
         */
        public Map<String, Object> getFlowProps() {
            return flowProps;
        }
    }
}
