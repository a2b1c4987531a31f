/*
 * Checks that a USB-device-attached intent aimed at the app's own package resolves through the
 * manifest to UsbPermissionActivity, and that the activity started with that intent finishes
 * itself during create.
 */
package com.ixralio.jiantin.jiantin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.hardware.usb.UsbManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UsbPermissionActivityTest {

    @Test
    public void attachIntentOpensItAndItFinishes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent attach = new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).setPackage(app.getPackageName());
        // If nothing matches, resolved is null and the next line fails with a NullPointerException
        // instead of an assertion error.
        ResolveInfo resolved = app.getPackageManager().resolveActivity(attach, 0);
        assertEquals(UsbPermissionActivity.class.getName(), resolved.activityInfo.name);

        attach.setClassName(app, resolved.activityInfo.name);
        // The class is loaded by the resolved name, so the test starts whatever the filter
        // matched. Only create() runs, so the activity must call finish within onCreate.
        Activity activity = Robolectric.buildActivity(
                Class.forName(resolved.activityInfo.name).asSubclass(Activity.class), attach).create().get();
        assertTrue(activity.isFinishing());
    }
}
