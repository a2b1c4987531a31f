/*
 * Shows short or long toasts from any thread by reusing one Toast created in init. init must run
 * first, on the main thread, because it creates the Handler and the Toast that every show method
 * needs; called from another thread it throws IllegalThreadStateException. Each show method routes
 * through runOnUiThread, which runs the update at once on the main thread or posts it to the main
 * handler otherwise. Since the same Toast is reused, a new message replaces the text of the
 * current one.
 */
package com.ixralio.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.widget.Toast;

public class ToastUtil {
    @SuppressLint("StaticFieldLeak")
    private static Context mContext;
    private static Handler mainHandler;
    /**
     * Shared by all show methods; it stays null until init runs.
     */
    private static Toast toast;

    public static void showShortToast(String message) {
        runOnUiThread(() -> {
            toast.setText(message);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        });
    }

    public static void showShortToast(@StringRes int id) {
        runOnUiThread(() -> {
            // The resource-id variants resolve text through the context stored by init.
            toast.setText(mContext.getResources().getString(id));
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        });
    }

    public static void showLongToast(@StringRes int id) {
        runOnUiThread(() -> {
            toast.setText(mContext.getResources().getString(id));
            toast.setDuration(Toast.LENGTH_LONG);
            toast.show();
        });

    }

    public static void showLongToast(String message) {
        runOnUiThread(() -> {
            toast.setText(message);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.show();
        });
    }

    private static void runOnUiThread(Runnable runnable) {
        // Comparing against the main looper's thread decides between running inline and posting to
        // mainHandler.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            mainHandler.post(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * 必须在主线程初始化，否则会崩掉
     */
    @SuppressLint("ShowToast")
    public static void init(Context context) {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            throw new IllegalThreadStateException("must in ui thread!");
        }
        mContext = context;
        // Created on the main thread, this Handler is bound to the main looper, so posted toasts
        // run there.
        mainHandler = new Handler();
        // Created with empty text; each show call sets the text and duration before showing.
        toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
    }


}
