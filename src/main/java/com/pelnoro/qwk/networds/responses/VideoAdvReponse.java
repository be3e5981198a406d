/*
 * Wraps one VideoResponse together with a list of AdResponse entries in adv; both are plain
 * references that stay null until their setters run.
 */
package com.pelnoro.qwk.networds.responses;

import java.io.Serializable;
import java.util.List;

public class VideoAdvReponse implements Serializable {

    private VideoResponse video;

    private List<AdResponse> adv;

    public VideoResponse getVideo() {
        return video;
    }

    public void setVideo(VideoResponse video) {
        this.video = video;
    }

    public List<AdResponse> getAdv() {
        return adv;
    }

    public void setAdv(List<AdResponse> adv) {
        this.adv = adv;
    }
}
