/*
 * Reads this app's own version name and code from the package manager. It gives an empty string or
 * 0 when that lookup fails.
 */
package com.ixralio.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ixralio.common.AbsApp;

public class VersionUtil {

    /**
     * Empty when the package info cannot be read.
     */
    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : info.versionName;
    }

    /**
     * 0 when the package info cannot be read.
     */
    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo() {
        // AbsApp.getContext() is null until AbsApp.onCreate has run, so these methods need the
        // application created first.
        Context context = AbsApp.getContext();
        try {
            // Flags 0 asks for no extra package data; only the version fields are read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
