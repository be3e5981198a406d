/*
 * Bundles face type, QR code, latitude, longitude and photo in constructor order. faceType is a
 * String, the same type FaceEnum.getCode returns.
 */
package com.pelnoro.qwk.networds.requests;

public class NetBarRequest {
    private String faceType;
    private String qrCode;
    private String latitude;
    private String longitude;
    private String photo;

    public NetBarRequest(String faceType, String qrCode, String latitude, String longitude, String photo) {
        this.faceType = faceType;
        this.qrCode = qrCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.photo = photo;
    }
}
