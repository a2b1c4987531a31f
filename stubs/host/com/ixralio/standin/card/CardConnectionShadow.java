/*
 * Stand-in written for this project: the wire between the app and the stand-in USB sound card
 * (SoundCard). Robolectric's own ShadowUsbDeviceConnection pipes every bulk transfer, OUT and IN
 * alike, into one stream and never fills IN buffers; this shadow hands OUT reports to the
 * attached card and fills IN transfers from it. Register it with
 * {@code @Config(shadows = CardConnectionShadow.class)}.
 */
package com.ixralio.standin.card;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowUsbDeviceConnection;

@Implements(UsbDeviceConnection.class)
public class CardConnectionShadow extends ShadowUsbDeviceConnection {

    /**
     * Returns the bytes moved, or -1 as a timeout when no card is attached or nothing is to read.
     */
    @Implementation
    @Override
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int offset, int length, int timeout) {
        SoundCard card = SoundCard.attached;
        if (card == null) return -1;
        int n = endpoint.getDirection() == UsbConstants.USB_DIR_OUT
                ? card.out(buffer, offset, length)
                : card.in(buffer, offset, length);
        while (card.slow) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException ignored) {
                // a cancelled task's thread: the transfer still waits
            }
        }
        return n;
    }

    @Implementation
    @Override
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
        return bulkTransfer(endpoint, buffer, 0, length, timeout);
    }
}
