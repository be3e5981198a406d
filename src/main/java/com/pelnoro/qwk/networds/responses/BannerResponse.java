/*
 * Describes one banner: an image string, a wxCode and wxPath pair, and a list of AdResponse
 * entries. All four fields are plain references with no defaults, so each getter returns null
 * until its setter runs. setAds keeps the list it is given rather than a copy.
 */
package com.pelnoro.qwk.networds.responses;

import java.io.Serializable;
import java.util.List;

public class BannerResponse implements Serializable {

    private String img;
    private String wxCode;
    private String wxPath;
    private List<AdResponse> ads;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getWxCode() {
        return wxCode;
    }

    public void setWxCode(String wxCode) {
        this.wxCode = wxCode;
    }

    public String getWxPath() {
        return wxPath;
    }

    public void setWxPath(String wxPath) {
        this.wxPath = wxPath;
    }

    public List<AdResponse> getAds() {
        return ads;
    }

    public void setAds(List<AdResponse> ads) {
        this.ads = ads;
    }
}
