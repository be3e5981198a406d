package com.mb.adsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mb.adsdk.interfaces.MbInitListener;
import com.mb.adsdk.tools.MbAdSdk;
import com.pelnoro.qwk.TestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import adstandin.AdUnits;

/** What the ad format tests share: the app's init, a screen to show ads on, a user's click and close. */
final class AdTestKit {
    private AdTestKit() {
    }

    static void init() {
        List<Boolean> done = new ArrayList<>();
        MbAdSdk.MbInit(RuntimeEnvironment.getApplication(), "app1", "1.0", "ch1", "", "oaid1", false, false, new MbInitListener() {
            @Override
            public void success(boolean success) {
                done.add(success);
            }
        });
        TestSupport.waitFor(() -> !done.isEmpty());
    }

    static Activity activity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(new FrameLayout(activity));
        return activity;
    }

    /** Puts an ad view on screen, as a caller does with the view it was handed. */
    static void show(Activity activity, View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
    }

    static void click(View root) {
        ((View) root.findViewWithTag(AdUnits.CLOSE_TAG).getParent()).performClick();
    }

    static void close(View root) {
        root.findViewWithTag(AdUnits.CLOSE_TAG).performClick();
    }
}
