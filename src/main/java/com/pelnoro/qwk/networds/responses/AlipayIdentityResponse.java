/*
 * Carries two strings, certifyId and url, through plain getters and setters; both are null until
 * set, and nothing here validates them.
 */
package com.pelnoro.qwk.networds.responses;

import java.io.Serializable;

public class AlipayIdentityResponse implements Serializable {

    private String certifyId;
    private String url;

    public String getCertifyId() {
        return certifyId;
    }

    public void setCertifyId(String certifyId) {
        this.certifyId = certifyId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
