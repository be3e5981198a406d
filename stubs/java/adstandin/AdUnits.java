// Shared state of the ad network stand-ins (Pangle/GroMore, GDT, Kuaishou, Baidu mobads, TopOn): failing code ids, the placeholder ad view, main-looper delivery.
package adstandin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Which code ids the stand-in ad networks treat as failing. A code id is a slot/placement id
 * (a load for it gets the SDK's error callback with {@link #NO_FILL}) or a network's app id (its
 * start fails). The stand-in ad service (stubserver.AdService) calls {@link #markFailing} when a
 * test marks a slot failing, and {@link #reset} for a fresh server; every network stand-in asks
 * {@link #isFailing} before it "loads".
 */
public final class AdUnits {
    public static final int NO_FILL = 20001;
    public static final String NO_FILL_MSG = "无广告填充";
    /** Tag of the close mark inside a placeholder ad view: a click on it closes the ad. */
    public static final String CLOSE_TAG = "adstandin.close";

    private static final Set<String> FAILING = ConcurrentHashMap.newKeySet();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdUnits() {
    }

    public static void markFailing(String codeId) {
        FAILING.add(String.valueOf(codeId));
    }

    public static void reset() {
        FAILING.clear();
    }

    public static boolean isFailing(String codeId) {
        return codeId == null || codeId.isEmpty() || FAILING.contains(codeId);
    }

    /** Delivers a callback later on the main looper, as the SDKs do. */
    public static void post(Runnable r) {
        MAIN.post(r);
    }

    /**
     * A blank ad view for a code id: a coloured box saying "AD". {@code show} runs once when the
     * view is first attached, {@code click} on a click, {@code close} (if given) on a click on the
     * close mark.
     */
    public static FrameLayout adView(Context context, String codeId, Runnable show, Runnable click, Runnable close) {
        FrameLayout box = new FrameLayout(context);
        box.setBackgroundColor(0xFFFFD54F);
        box.setMinimumHeight(120);
        TextView word = new TextView(context);
        word.setText("AD " + codeId);
        word.setTextColor(Color.BLACK);
        box.addView(word, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        if (click != null) {
            box.setOnClickListener(v -> click.run());
        }
        if (close != null) {
            TextView x = new TextView(context);
            x.setText("×");
            x.setTag(CLOSE_TAG);
            x.setPadding(16, 0, 16, 0);
            x.setOnClickListener(v -> close.run());
            box.addView(x, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        }
        if (show != null) {
            onShown(box, show);
        }
        return box;
    }

    /** How long a splash ad counts down before it ends by itself, as a splash ad does. */
    public static final long SPLASH_MILLIS = 5000;

    /**
     * A splash ad's view: an ad view that ends by itself ({@code end}) when its countdown runs out
     * after it shows, unless its close mark (skip) was tapped first ({@code close}).
     */
    public static FrameLayout splashView(Context context, String codeId, Runnable show, Runnable click,
            Runnable close, Runnable end) {
        boolean[] over = {false};
        return adView(context, codeId, () -> {
            show.run();
            MAIN.postDelayed(() -> {
                if (!over[0]) {
                    over[0] = true;
                    end.run();
                }
            }, SPLASH_MILLIS);
        }, click, () -> {
            if (!over[0]) {
                over[0] = true;
                close.run();
            }
        });
    }

    /** Runs {@code show} once, on the main looper, when the view is first on screen. */
    public static void onShown(View view, Runnable show) {
        if (view.isAttachedToWindow()) {
            post(show);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                post(show);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * Shows a full-screen ad over the activity (interstitial, full-screen and rewarded videos):
     * {@code show} runs when it is on screen, {@code click} on a click, and a click on the close
     * mark removes it and runs {@code close}.
     */
    public static View showOverlay(Activity activity, String codeId, Runnable show, Runnable click, Runnable close) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout[] box = new FrameLayout[1];
        box[0] = adView(activity, codeId, show, click, () -> {
            content.removeView(box[0]);
            if (close != null) {
                close.run();
            }
        });
        content.addView(box[0], new FrameLayout.LayoutParams(-1, -1));
        return box[0];
    }
}
