// Stand-in for bytedance DPSdk's draw-widget options (not served): the builder calls the app makes.
package com.bytedance.sdk.dp;

import android.view.View;

/**
 * Only listener is read, by the draw widget; the close, channel-name, title margin, content-type
 * and follow options change nothing here.
 */
public class DPWidgetDrawParams {
    boolean hideClose;
    View.OnClickListener closeListener;
    boolean hideChannelName;
    int titleTopMargin;
    int drawContentType;
    boolean hideFollow;
    IDPDrawListener listener;

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener listener) {
        hideClose = hide;
        closeListener = listener;
        return this;
    }

    public DPWidgetDrawParams hideChannelName(boolean hide) {
        hideChannelName = hide;
        return this;
    }

    public DPWidgetDrawParams titleTopMargin(int margin) {
        titleTopMargin = margin;
        return this;
    }

    public DPWidgetDrawParams drawContentType(int type) {
        drawContentType = type;
        return this;
    }

    public DPWidgetDrawParams hideFollow(boolean hide) {
        hideFollow = hide;
        return this;
    }

    public DPWidgetDrawParams listener(IDPDrawListener drawListener) {
        listener = drawListener;
        return this;
    }
}
