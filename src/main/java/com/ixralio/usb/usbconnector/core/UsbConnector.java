package com.ixralio.usb.usbconnector.core;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;

/**
 * Listens for the card being attached or detached and for the answer to the permission request,
 * and passes these events to the UsbOperate that last set its state listener.
 */
public class UsbConnector {
    static final String ACTION_USB_PERMISSION = "com.ixralio.usb.usbconnector.USB_PERMISSION";

    /**
     * Runs on the main thread each time a device gets (or is attached with) permission.
     */
    private static Runnable doOnDeviceHasPermission;
    private static UsbOperate usbOperate;
    /**
     * The application context the receiver is registered on, null while unregistered.
     */
    private static Context context;

    private static final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
            if (ACTION_USB_PERMISSION.equals(action)) {
                boolean granted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
                if (usbOperate != null) {
                    usbOperate.onDevicePermission(granted);
                }
                if (granted) {
                    onDeviceHasPermission(context);
                }
            } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                onDeviceState(action);
                UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
                if (device != null && usbManager.hasPermission(device)) {
                    onDeviceHasPermission(context);
                } else if (usbOperate != null) {
                    // 申请权限
                    usbOperate.connected(context);
                }
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                if (device != null && device.equals(USBHolder.getInstance().getUsbDevice())) {
                    UsbOperate.close();
                }
                onDeviceState(action);
            }
        }
    };

    public static void setDoOnDeviceHasPermission(Runnable doOnDeviceHasPermission) {
        UsbConnector.doOnDeviceHasPermission = doOnDeviceHasPermission;
    }

    /**
     * Registers on the application context; a second call while registered there does nothing.
     */
    public static void register(Context ctx) {
        if (context == ctx.getApplicationContext()) {
            return;
        }
        context = ctx.getApplicationContext();
        IntentFilter filter = new IntentFilter();
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.addAction(ACTION_USB_PERMISSION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public static void unregister(Context ctx) {
        if (context != ctx.getApplicationContext()) {
            return;
        }
        context.unregisterReceiver(receiver);
        context = null;
    }

    /**
     * The new UsbOperate receives the events from now on; a card already attached is connected
     * (or asked for permission) at once.
     */
    static void setUsbOperate(UsbOperate operate) {
        usbOperate = operate;
        if (context != null) {
            UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
            if (usbManager != null && !usbManager.getDeviceList().isEmpty()) {
                operate.connected(context);
            }
        }
    }

    /**
     * The answer comes to the receiver as ACTION_USB_PERMISSION with EXTRA_PERMISSION_GRANTED.
     */
    static void requestPermission(Context context, UsbManager usbManager, UsbDevice device) {
        Intent intent = new Intent(ACTION_USB_PERMISSION);
        intent.setPackage(context.getPackageName());
        // The system adds the device and the answer to the intent, so it must stay mutable.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
        usbManager.requestPermission(device, PendingIntent.getBroadcast(context, 0, intent, flags));
    }

    static void onDeviceState(String state) {
        if (usbOperate != null) {
            usbOperate.onDeviceState(state);
        }
    }

    private static void onDeviceHasPermission(Context context) {
        if (doOnDeviceHasPermission != null) {
            doOnDeviceHasPermission.run();
        }
        if (usbOperate != null) {
            usbOperate.connected(context);
        }
    }
}
