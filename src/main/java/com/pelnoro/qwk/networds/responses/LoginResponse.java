/*
 * Read-only login result: user id, access token, int user type and expiry. expires stays a String,
 * so it must be parsed before any time comparison.
 */
package com.pelnoro.qwk.networds.responses;

import java.io.Serializable;

public class LoginResponse implements Serializable {
    private String userId;
    private String accessToken;
    private int userType;
    private String expires;

    public String getUserId() {
        return userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public int getUserType() {
        return userType;
    }

    public String getExpires() {
        return expires;
    }
}
