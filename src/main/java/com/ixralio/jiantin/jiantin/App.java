/*
 * Application entry that, on creation, registers the USB connector with a callback that brings
 * MainActivity forward once a device has permission. It also lazily builds one shared media cache
 * proxy and stores it on the App instance. usbRegister records that registration has happened, and
 * startTime holds the class-load time in milliseconds.
 */
package com.ixralio.jiantin.jiantin;

import android.content.Intent;

import com.danikula.videocache.HttpProxyCacheServer;
import com.ixralio.common.AbsApp;
import com.ixralio.common.utils.HttpProxyCacheUtils;
import com.ixralio.jiantin.jiantin.di.DaggerAppComponent;
import com.ixralio.jiantin.jiantin.ui.activity.MainActivity;
import com.ixralio.usb.usbconnector.core.UsbConnector;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

public class App extends AbsApp {
    public static boolean usbRegister;
    public static long startTime = System.currentTimeMillis();
    private HttpProxyCacheServer proxy;

    @Override
    public AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.builder().app(this).build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        App app = this;
        // NEW_TASK is needed because the start comes from the application context, not an
        // Activity; CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity instead of stacking
        // another.
        UsbConnector.setDoOnDeviceHasPermission(() -> {
            Intent intent = new Intent(app, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            app.startActivity(intent);
        });
        UsbConnector.register(this);
        usbRegister = true;
    }

    /**
     * Built on first call and cached on the App instance, so later calls return the same server
     * and cache directory.
     */
    public static HttpProxyCacheServer getProxy() {
        App app = (App) mContext.getApplicationContext();
        HttpProxyCacheServer proxy = app.proxy;
        if (proxy == null) {
            proxy = app.proxy = app.newProxy();
        }
        return proxy;
    }

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer.Builder(this)
                .cacheDirectory(HttpProxyCacheUtils.getMediaCacheDir(this))
                .build();
    }
}
