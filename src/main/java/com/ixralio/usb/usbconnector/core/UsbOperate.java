package com.ixralio.usb.usbconnector.core;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import com.ixralio.usb.usbconnector.IUsbOperate;

/**
 * Connects the card through UsbManager and reports the device states to its listeners. The opened
 * card lives in USBHolder, so any UsbOperate can disconnect it.
 */
public class UsbOperate implements IUsbOperate {
    static final String ACTION_USB_CONNECTED = "ACTION_USB_CONNECTED";
    static final String ACTION_USB_NO_CONNECTED = "ACTION_USB_NO_CONNECTED";
    static final String ACTION_DEVICE_UNKNOWN = "ACTION_DEVICE_UNKNOWN";
    static final String ACTION_DEVICE_UNKNOWN_INTERFACE = "ACTION_DEVICE_UNKNOWN_INTERFACE";

    private OnDeviceStateListener onDeviceStateListener;
    private OnDevicePermissionListener onDevicePermissionListener;

    public UsbOperate() {
    }

    /**
     * This UsbOperate then also receives the attach/detach/permission events of UsbConnector.
     */
    @Override
    public void setOnDeviceStateListener(OnDeviceStateListener onDeviceStateListener) {
        this.onDeviceStateListener = onDeviceStateListener;
        UsbConnector.setUsbOperate(this);
    }

    @Override
    public void setOnDevicePermissionListener(OnDevicePermissionListener onDevicePermissionListener) {
        this.onDevicePermissionListener = onDevicePermissionListener;
    }

    @Override
    public void connected(Context context) {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (usbManager == null || usbManager.getDeviceList().isEmpty()) {
            // 没有插入设备: the state bar asks for the card
            onDeviceState(UsbManager.ACTION_USB_DEVICE_DETACHED);
            return;
        }
        USBHolder holder = USBHolder.getInstance();
        if (holder.isConnected() && usbManager.getDeviceList().containsValue(holder.getUsbDevice())) {
            onDeviceState(ACTION_USB_CONNECTED);
            return;
        }
        // 找到带 bulk OUT 和 bulk IN 端点的接口
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            for (int i = 0; i < device.getInterfaceCount(); i++) {
                UsbInterface usbInterface = device.getInterface(i);
                UsbEndpoint endpointOut = null;
                UsbEndpoint endpointIn = null;
                for (int j = 0; j < usbInterface.getEndpointCount(); j++) {
                    UsbEndpoint endpoint = usbInterface.getEndpoint(j);
                    if (endpoint.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) continue;
                    if (endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                        if (endpointOut == null) endpointOut = endpoint;
                    } else if (endpointIn == null) {
                        endpointIn = endpoint;
                    }
                }
                if (endpointOut != null && endpointIn != null) {
                    open(context, usbManager, device, usbInterface, endpointOut, endpointIn);
                    return;
                }
            }
        }
        onDeviceState(ACTION_DEVICE_UNKNOWN_INTERFACE);
    }

    /**
     * Without permission it only asks for it; the answer comes back through UsbConnector's
     * receiver, which connects again once it is granted.
     */
    private void open(Context context, UsbManager usbManager, UsbDevice device, UsbInterface usbInterface,
                      UsbEndpoint endpointOut, UsbEndpoint endpointIn) {
        if (!usbManager.hasPermission(device)) {
            UsbConnector.requestPermission(context, usbManager, device);
            return;
        }
        // 关掉已拔出设备留下的连接
        close();
        UsbDeviceConnection connection = usbManager.openDevice(device);
        if (connection == null) {
            onDeviceState(ACTION_USB_NO_CONNECTED);
            return;
        }
        if (!connection.claimInterface(usbInterface, true)) {
            connection.close();
            onDeviceState(ACTION_USB_NO_CONNECTED);
            return;
        }
        USBHolder.getInstance().set(device, usbInterface, connection, endpointOut, endpointIn);
        onDeviceState(ACTION_USB_CONNECTED);
    }

    /**
     * Closes the card and tells the listening UsbOperate, so its state bar no longer shows it
     * connected.
     */
    @Override
    public void disConnect() {
        if (close()) {
            UsbConnector.onDeviceState(ACTION_USB_NO_CONNECTED);
        }
    }

    /**
     * Releases the interface, closes the connection and clears USBHolder. Returns whether a
     * connection was open.
     */
    static boolean close() {
        USBHolder holder = USBHolder.getInstance();
        UsbDeviceConnection connection = holder.getUsbDeviceConnection();
        if (connection == null) {
            return false;
        }
        UsbInterface usbInterface = holder.getUsbInterface();
        // Cleared first, so the tasks see the card disconnected before it is closed.
        holder.clear();
        connection.releaseInterface(usbInterface);
        connection.close();
        return true;
    }

    void onDeviceState(String state) {
        if (onDeviceStateListener != null) {
            onDeviceStateListener.onDeviceState(state);
        }
    }

    void onDevicePermission(boolean usbPermission) {
        if (onDevicePermissionListener != null) {
            onDevicePermissionListener.onDevicePermission(usbPermission);
        }
    }
}
