package com.ixralio.usb.usbconnector.core;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

/**
 * Holds the opened card: its connection, claimed interface and the bulk OUT / IN endpoints.
 * Set by UsbOperate, read by the tasks that talk to the card (also from background threads).
 */
public class USBHolder {
    private volatile UsbDevice usbDevice;
    private volatile UsbInterface usbInterface;
    private volatile UsbDeviceConnection usbDeviceConnection;
    private volatile UsbEndpoint endpointOut;
    private volatile UsbEndpoint endpointIn;

    private USBHolder() {
    }

    public static USBHolder getInstance() {
        return Holder.INSTANCE;
    }

    void set(UsbDevice device, UsbInterface usbInterface, UsbDeviceConnection connection,
             UsbEndpoint endpointOut, UsbEndpoint endpointIn) {
        this.usbDevice = device;
        this.usbInterface = usbInterface;
        this.endpointOut = endpointOut;
        this.endpointIn = endpointIn;
        // Set last, so isConnected() is true only once the endpoints are in place.
        this.usbDeviceConnection = connection;
    }

    void clear() {
        usbDeviceConnection = null;
        usbDevice = null;
        usbInterface = null;
        endpointOut = null;
        endpointIn = null;
    }

    UsbDevice getUsbDevice() {
        return usbDevice;
    }

    UsbInterface getUsbInterface() {
        return usbInterface;
    }

    public UsbDeviceConnection getUsbDeviceConnection() {
        return usbDeviceConnection;
    }

    public UsbEndpoint getEndpointOut() {
        return endpointOut;
    }

    public UsbEndpoint getEndpointIn() {
        return endpointIn;
    }

    public boolean isConnected() {
        return usbDeviceConnection != null;
    }

    private static class Holder {
        private static USBHolder INSTANCE = new USBHolder();
    }
}
