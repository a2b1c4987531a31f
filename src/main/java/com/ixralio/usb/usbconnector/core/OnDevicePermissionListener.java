package com.ixralio.usb.usbconnector.core;

/**
 * Receives the user's answer to the USB permission request.
 */
public interface OnDevicePermissionListener {
    void onDevicePermission(boolean usbPermission);
}
