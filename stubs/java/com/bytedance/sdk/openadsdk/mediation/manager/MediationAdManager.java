// Stand-in for GroMore's per-ad mediation manager (what an ad's getMediationManager() returns): render style, dislike, show info, destroy.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdManager {
    private final MediationAdEcpmInfo showEcpm;
    private final boolean express;
    private final Runnable onDestroy;
    private boolean destroyed;

    public MediationAdManager(MediationAdEcpmInfo showEcpm, boolean express, Runnable onDestroy) {
        this.showEcpm = showEcpm;
        this.express = express;
        this.onDestroy = onDestroy;
    }

    public boolean isExpress() {
        return express;
    }

    /**
     * Always true here; GroMore's manager answers whether the loaded ad offers dislike.
     */
    public boolean hasDislike() {
        return true;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public void destroy() {
        if (!destroyed) {
            destroyed = true;
            if (onDestroy != null) {
                onDestroy.run();
            }
        }
    }
}
