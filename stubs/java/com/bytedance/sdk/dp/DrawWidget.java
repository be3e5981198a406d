// Stand-in for bytedance DPSdk's draw (short-video feed) widget (not served): a plain feed page that
// shows one placeholder video at a time and reports play/pause/refresh to the listener as the SDK would.
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

class DrawWidget implements IDPWidget {
    private final DPWidgetDrawParams params;
    private final FeedFragment fragment = new FeedFragment();
    private int video = 1;

    DrawWidget(DPWidgetDrawParams params) {
        this.params = params;
        fragment.widget = this;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void backRefresh() {
        video++;
        fragment.show();
        if (params.listener != null) {
            params.listener.onDPRefreshFinish();
        }
    }

    @Override
    public void destroy() {
        fragment.widget = null;
    }

    /**
     * Unlike the real SDK's callback maps, this one holds only group_id, the page counter as a
     * string: "1" at first, "2" after one backRefresh.
     */
    Map<String, Object> current() {
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", String.valueOf(video));
        return map;
    }

    public static class FeedFragment extends Fragment {
        DrawWidget widget;
        private TextView text;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            text = new TextView(inflater.getContext());
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.WHITE);
            text.setBackgroundColor(Color.DKGRAY);
            show();
            return text;
        }

        void show() {
            if (text != null && widget != null) {
                text.setText("短视频 " + widget.video);
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            if (widget != null && widget.params.listener != null) {
                widget.params.listener.onDPVideoPlay(widget.current());
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            if (widget != null && widget.params.listener != null) {
                widget.params.listener.onDPVideoPause(widget.current());
            }
        }
    }
}
