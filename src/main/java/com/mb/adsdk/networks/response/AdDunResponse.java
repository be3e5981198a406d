/*
 * Holds one int status with a getter only; it stays 0 unless something outside this class fills
 * it.
 */
package com.mb.adsdk.networks.response;

public class AdDunResponse {
    private int status;

    public int getStatus() {
        return status;
    }
}
