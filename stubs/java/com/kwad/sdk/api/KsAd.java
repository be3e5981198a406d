// Stand-in internals of Kuaishou: what every Kuaishou ad has (its position id, eCPM, whether it may still be shown).
package com.kwad.sdk.api;

public class KsAd {
    protected final KsScene scene;
    protected boolean shown;

    protected KsAd(KsScene scene) {
        this.scene = scene;
    }

    protected String posId() {
        return String.valueOf(scene.getPosId());
    }

    public int getECPM() {
        return 0;
    }

    public boolean isAdEnable() {
        return !shown;
    }
}
