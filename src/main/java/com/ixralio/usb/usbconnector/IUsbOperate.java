package com.ixralio.usb.usbconnector;

import android.content.Context;

import com.ixralio.usb.usbconnector.core.OnDevicePermissionListener;
import com.ixralio.usb.usbconnector.core.OnDeviceStateListener;

/**
 * USB 声卡的连接操作
 */
public interface IUsbOperate {

    void setOnDeviceStateListener(OnDeviceStateListener onDeviceStateListener);

    void setOnDevicePermissionListener(OnDevicePermissionListener onDevicePermissionListener);

    /**
     * Finds the card, asks for permission when it lacks it, opens it and hands it to USBHolder.
     */
    void connected(Context context);

    void disConnect();
}
