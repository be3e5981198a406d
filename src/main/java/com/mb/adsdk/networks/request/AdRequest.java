/*
 * Ad event payload with setters only: ids for the show, placement, slot and request, a result code
 * and message, ecpm, and a free-form extra map. The class never reads its fields, and setExtra
 * stores the caller's map object, so later changes to that map still reach this request.
 */
package com.mb.adsdk.networks.request;

import java.util.Map;

public class AdRequest {
    private String showId;
    private String placementId;
    private String adSlotId;
    private String code;
    private String codeNo;
    private String message;
    private String ecpm;
    private String adnName;
    private String reqId;
    private String gmCodeNo;
    private String userId;
    /**
     * isComNy is kept as a string, as are ecpm and the codes, so numbers travel in whatever text
     * form the caller sets.
     */
    private String isComNy;
    private Map<String, String> extra;

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setAdSlotId(String adSlotId) {
        this.adSlotId = adSlotId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeNo(String codeNo) {
        this.codeNo = codeNo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setAdnName(String adnName) {
        this.adnName = adnName;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public void setGmCodeNo(String gmCodeNo) {
        this.gmCodeNo = gmCodeNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setIsComNy(String isComNy) {
        this.isComNy = isComNy;
    }

    public void setExtra(Map<String, String> extra) {
        this.extra = extra;
    }
}
