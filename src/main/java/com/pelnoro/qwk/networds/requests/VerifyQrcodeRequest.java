/*
 * Pairs a QR code with latitude and longitude, all kept as Strings and set once in the
 * constructor.
 */
package com.pelnoro.qwk.networds.requests;

public class VerifyQrcodeRequest {
    private String qrCode;
    private String latitude;
    private String longitude;

    public VerifyQrcodeRequest(String qrCode, String latitude, String longitude) {
        this.qrCode = qrCode;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
