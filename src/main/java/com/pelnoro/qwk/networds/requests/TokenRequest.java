/*
 * Holds one access token, null until setAccessToken assigns it.
 */
package com.pelnoro.qwk.networds.requests;

public class TokenRequest {
    private String accessToken;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
