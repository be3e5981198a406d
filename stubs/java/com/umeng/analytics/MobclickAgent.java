// Stand-in for Umeng analytics' MobclickAgent (not served): keeps the page mode and the signed-in profile id.
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode {
        AUTO, MANUAL
    }

    static PageMode pageMode = PageMode.MANUAL;
    static String profileId;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onProfileSignIn(String id) {
        profileId = id;
    }
}
