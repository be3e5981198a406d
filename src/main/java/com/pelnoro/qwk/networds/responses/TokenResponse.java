/*
 * Carries an access token string and a visitor flag through plain accessors. The token is null and
 * visitor is false until they are set, and nothing here checks the token's format.
 */
package com.pelnoro.qwk.networds.responses;

import java.io.Serializable;

public class TokenResponse implements Serializable {

    /**
     * accessToken : <access-token>
     * visitor : false
     */

    private String accessToken;
    private boolean visitor;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public boolean isVisitor() {
        return visitor;
    }

    public void setVisitor(boolean visitor) {
        this.visitor = visitor;
    }
}
