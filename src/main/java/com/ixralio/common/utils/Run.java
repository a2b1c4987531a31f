/*
 * Runs the runnable on the main thread: at once when called there, otherwise posted to run later.
 */
package com.ixralio.common.utils;

import android.os.Handler;
import android.os.Looper;

public class Run {
    public static void runOnUiThread(Runnable runnable) {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            new Handler(Looper.getMainLooper()).post(runnable);
        } else {
            runnable.run();
        }
    }
}
