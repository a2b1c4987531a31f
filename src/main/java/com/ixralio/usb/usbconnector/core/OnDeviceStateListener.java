package com.ixralio.usb.usbconnector.core;

/**
 * Receives the device states: "ACTION_USB_CONNECTED", "ACTION_USB_NO_CONNECTED",
 * "ACTION_DEVICE_UNKNOWN", "ACTION_DEVICE_UNKNOWN_INTERFACE", or UsbManager's attached/detached
 * actions.
 */
public interface OnDeviceStateListener {
    void onDeviceState(String state);
}
