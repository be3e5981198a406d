/*
 * Request payload for a "dun" call, built with setters only: channel and dunType are ints, and
 * every other field is a string, amount included. Nothing in the class reads the fields back, so
 * any field a caller leaves unset stays null or 0.
 */
package com.mb.adsdk.networks.request;

public class AdDunRequest {
    private int channel;
    private String token;
    private int dunType;
    private String accountType;
    private String activityId;
    private String activityType;
    private String openId;
    private String amount;

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setDunType(int dunType) {
        this.dunType = dunType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
