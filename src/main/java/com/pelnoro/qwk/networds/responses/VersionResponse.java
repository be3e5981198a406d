/*
 * Update info: version number, notes, url and two flags, enforce and closeAd, which read false
 * when the response omits them. Both boolean getters use the get prefix.
 */
package com.pelnoro.qwk.networds.responses;

import java.io.Serializable;

public class VersionResponse implements Serializable {
    private String versionNo;
    private String content;
    private String url;
    private boolean enforce;
    private boolean closeAd;

    public String getVersionNo() {
        return versionNo;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public boolean getEnforce() {
        return enforce;
    }

    public boolean getCloseAd() {
        return closeAd;
    }
}
