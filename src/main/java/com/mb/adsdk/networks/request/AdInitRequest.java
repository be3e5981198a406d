/*
 * Init request payload with setters only for channel, device model, brand and token; unset strings
 * stay null and channel stays 0.
 */
package com.mb.adsdk.networks.request;

public class AdInitRequest {
    private int channel;
    private String model;
    private String deviceBrand;
    private String token;

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
