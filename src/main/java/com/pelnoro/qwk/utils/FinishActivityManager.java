/*
 * Keeps a lazily created shared registry of activities held by weak references, so registering an
 * activity does not keep it alive. finishActivity walks the list, drops entries whose activity is
 * gone or already finishing, and finishes and drops every live activity of exactly the given
 * class. Both methods lock on the instance.
 */
package com.pelnoro.qwk.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 登记需要被其他页面关闭的Activity，按类关闭
 */
public class FinishActivityManager {
    private static FinishActivityManager manager;
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    private FinishActivityManager() {
    }

    public static synchronized FinishActivityManager getManager() {
        if (manager == null) {
            manager = new FinishActivityManager();
        }
        return manager;
    }

    public synchronized void addActivity(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }

    /**
     * 关闭该类的所有已登记页面
     */
    public synchronized void finishActivity(Class<?> cls) {
        Iterator<WeakReference<Activity>> it = activities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next().get();
            if (activity == null || activity.isFinishing()) {
                it.remove();
            } else if (activity.getClass().equals(cls)) {
                activity.finish();
                it.remove();
            }
        }
    }
}
