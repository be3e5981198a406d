// Stand-in for Baidu OCR SDK's access token (not served): the token and its lifetime in seconds.
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private final String accessToken;
    private final long expiresIn;

    public AccessToken(String accessToken, long expiresIn) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
    }
}
