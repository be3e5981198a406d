/*
 * Provides one shared cached thread pool for background work and a helper that runs code on the
 * Android main thread.
 */
package com.mb.adsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorHolder {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * This is the same pool under a second name, typed as a plain Executor.
     */
    public static final Executor executor = EXECUTOR;

    public static void runTask(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    public static void runOnMain(Runnable runnable) {
        // On the main thread the runnable runs synchronously before runOnMain returns. From any
        // other thread it is queued on the main looper and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
