/*
 * Base application that puts itself in a static context for code that has no context of its own,
 * lets Dagger inject the graph, then sets up the toast helper and the logger.
 */
package com.ixralio.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;

import com.ixralio.common.utils.ToastUtil;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import dagger.android.support.DaggerApplication;

public abstract class AbsApp extends DaggerApplication {
    /**
     * The stored value is the Application itself, not an activity.
     */
    @SuppressLint("StaticFieldLeak")
    protected static Context mContext;

    @Override
    public void onCreate() {
        // Set before super, which injects the graph whose presenters read getContext() in field
        // initializers.
        mContext = this;
        super.onCreate();
        ToastUtil.init(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    public static Context getContext() {
        return mContext;
    }

    public static Resources getRes() {
        // Before onCreate has run, mContext is null and this throws NullPointerException.
        return mContext.getResources();
    }
}
