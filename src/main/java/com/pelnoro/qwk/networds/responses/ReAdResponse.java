/*
 * Pairs one AdResponse with an Android View so the ad data and the view built for it travel
 * together; both are null until their setters run.
 */
package com.pelnoro.qwk.networds.responses;

import android.view.View;

import java.io.Serializable;

public class ReAdResponse implements Serializable {

    private AdResponse adResponse;
    private View view;

    public AdResponse getAdResponse() {
        return adResponse;
    }

    public void setAdResponse(AdResponse adResponse) {
        this.adResponse = adResponse;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
