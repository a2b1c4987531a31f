/*
 * Stand-in written for this project: the USB sound card the app drives, a device that is not
 * rebuilt here. It is plugged into Robolectric's ShadowUsbManager and talks through
 * CardConnectionShadow, so the app's own USB code runs unchanged. Its protocol is read from the
 * app's callers (USBTask, USBOperateImpl.getFaceName, UsbUpDateTask, WriteFaceTask).
 */
package com.ixralio.standin.card;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.hardware.usb.IUsbSerialReader;
import android.os.Parcelable;

import org.robolectric.Shadows;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One interface with a bulk OUT and a bulk IN endpoint of 64-byte packets. Every 64-byte report
 * is answered by one 64-byte report, read by the next IN transfer: bytes 0-3 repeat the report's
 * header, byte 4 holds the status (0 = ok), or the name for a name query.
 * <p>
 * Report layout: 0x51, a count, an address low byte first, data from byte 4. Addresses 0x90xx
 * are commands: 0x9000 control (byte 4: 1 stop DSP, 2 restart), 0x9006 name query (index in
 * byte 4), and the flash writing of UsbUpDateTask / WriteFaceTask: 0x9002 block header (length,
 * checksum), 0x9001 data frame (offset in the block, then count - 1 bytes), 0x9003 erase
 * (address, length), 0x9005 write the block where it was erased (status 1 checksum, 2 length).
 * Any other address is a parameter write of count 4-byte values; a long write is staged from
 * 0x1E81 (target address, then the data) and lands when its length is written to 0x1E80.
 */
public class SoundCard {
    public static final int PACKET = 64;
    private static final int STAGE = 0x1E80;
    private static final int BLOCK = 0x8000;
    private static final int SECTOR = 0x1000;

    /**
     * The card CardConnectionShadow talks to: the one last attached.
     */
    static volatile SoundCard attached;

    public final UsbDevice device;
    private final String[] names;
    private final List<byte[]> reports = new ArrayList<>();
    private final List<Write> writes = new ArrayList<>();
    private final List<Integer> nameQueries = new ArrayList<>();
    private final Map<Integer, Integer> stage = new HashMap<>();
    private final Map<Integer, byte[]> flash = new HashMap<>();
    private final byte[] block = new byte[BLOCK];
    private int blockLength, blockSum, blockReceived, eraseAddress;
    private byte[] answer;

    /**
     * While set, the card takes no report and answers none: every transfer times out.
     */
    public volatile boolean hung;
    /** While set, each transfer, once done, waits (a slow card); cleared, they go on. */
    public volatile boolean slow;

    /**
     * @param names the face names the card holds, by index
     */
    public SoundCard(String... names) {
        this.names = names;
        UsbEndpoint out = new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, PACKET, 0);
        UsbEndpoint in = new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, PACKET, 0);
        UsbInterface usbInterface = new UsbInterface(0, 0, "card", UsbConstants.USB_CLASS_VENDOR_SPEC, 0, 0);
        usbInterface.setEndpoints(new Parcelable[]{out, in});
        UsbConfiguration configuration = new UsbConfiguration(1, "card", 0, 50);
        configuration.setInterfaces(new Parcelable[]{usbInterface});
        device = new UsbDevice.Builder("/dev/bus/usb/001/002", 0xFFFF, 0x0001, 0, 0, 0, "stand-in",
                "USB sound card", "1.0", new UsbConfiguration[]{configuration}, "0001",
                true, true, false, false, false).build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "0001";
                    }
                });
    }

    /**
     * Plugs the card in with the app's permission already granted.
     */
    public void attach(Context context) {
        attach(context, true);
    }

    /**
     * Plugs the card in: ShadowUsbManager lists it and the system's attach broadcast goes out.
     */
    public void attach(Context context, boolean permission) {
        attached = this;
        Shadows.shadowOf(usbManager(context)).addOrUpdateUsbDevice(device, permission);
        context.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED)
                .putExtra(UsbManager.EXTRA_DEVICE, device));
    }

    public void detach(Context context) {
        Shadows.shadowOf(usbManager(context)).removeUsbDevice(device);
        if (attached == this) attached = null;
        context.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED)
                .putExtra(UsbManager.EXTRA_DEVICE, device));
    }

    private static UsbManager usbManager(Context context) {
        return (UsbManager) context.getSystemService(Context.USB_SERVICE);
    }

    /**
     * Every report received, in order.
     */
    public synchronized List<byte[]> reports() {
        return new ArrayList<>(reports);
    }

    /**
     * The parameter writes received, in order; a split long write appears once, at its target.
     */
    public synchronized List<Write> writes() {
        return new ArrayList<>(writes);
    }

    /**
     * The values last written to an address, or null.
     */
    public synchronized int[] written(int address) {
        for (int i = writes.size() - 1; i >= 0; i--) {
            if (writes.get(i).address == address) return writes.get(i).values;
        }
        return null;
    }

    /**
     * The face indexes asked for, in order.
     */
    public synchronized List<Integer> nameQueries() {
        return new ArrayList<>(nameQueries);
    }

    /**
     * The flash bytes from address on; never written bytes read 0xFF.
     */
    public synchronized byte[] flash(int address, int length) {
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            byte[] sector = flash.get((address + i) / SECTOR);
            bytes[i] = sector == null ? (byte) 0xFF : sector[(address + i) % SECTOR];
        }
        return bytes;
    }

    /**
     * A bulk OUT transfer: the report is taken and its answer made ready.
     */
    synchronized int out(byte[] buffer, int offset, int length) {
        if (hung) return -1;
        if (length != PACKET) return length;
        byte[] r = Arrays.copyOfRange(buffer, offset, offset + PACKET);
        reports.add(r);
        byte[] a = new byte[PACKET];
        System.arraycopy(r, 0, a, 0, 4);
        int count = r[1] & 0xFF;
        int address = (r[2] & 0xFF) | (r[3] & 0xFF) << 8;
        if (r[0] == 0x51 && (address & 0xFF00) == 0x9000) {
            command(address & 0xFF, count, r, a);
        } else if (r[0] == 0x51) {
            int[] values = new int[Math.min(count, (PACKET - 4) / 4)];
            for (int i = 0; i < values.length; i++) values[i] = intAt(r, 4 + i * 4);
            write(address, values);
        }
        answer = a;
        return PACKET;
    }

    /**
     * A bulk IN transfer: the answer to the last report, once; without one it times out.
     */
    synchronized int in(byte[] buffer, int offset, int length) {
        if (answer == null || hung) return -1;
        int n = Math.min(length, PACKET);
        System.arraycopy(answer, 0, buffer, offset, n);
        answer = null;
        return n;
    }

    private void write(int address, int[] values) {
        if (address < STAGE || address >= 0x8000) {
            writes.add(new Write(address, values));
            return;
        }
        for (int i = 0; i < values.length; i++) stage.put(address + i, values[i]);
        if (address == STAGE && values.length > 0) {
            int[] data = new int[values[0]];
            for (int i = 0; i < data.length; i++) {
                Integer value = stage.get(STAGE + 2 + i);
                data[i] = value == null ? 0 : value;
            }
            Integer target = stage.get(STAGE + 1);
            writes.add(new Write(target == null ? 0 : target, data));
            stage.clear();
        }
    }

    private void command(int type, int count, byte[] r, byte[] a) {
        switch (type) {
            case 0x06:
                int index = r[4] & 0xFF;
                nameQueries.add(index);
                if (index < names.length) {
                    byte[] name = names[index].getBytes(StandardCharsets.UTF_8);
                    System.arraycopy(name, 0, a, 4, Math.min(name.length, PACKET - 4));
                }
                break;
            case 0x02:
                blockLength = intAt(r, 4);
                blockSum = intAt(r, 8);
                blockReceived = 0;
                Arrays.fill(block, (byte) 0);
                break;
            case 0x01:
                int at = intAt(r, 4);
                int n = count - 1;
                if (at >= 0 && n >= 0 && n <= PACKET - 8 && at + n <= BLOCK) {
                    System.arraycopy(r, 8, block, at, n);
                    blockReceived = Math.max(blockReceived, at + n);
                }
                break;
            case 0x03:
                eraseAddress = intAt(r, 4);
                int eraseLength = intAt(r, 8);
                for (int i = 0; i < eraseLength; i++) put(eraseAddress + i, (byte) 0xFF);
                break;
            case 0x05:
                int sum = 0;
                for (int i = 0; i < blockReceived; i++) sum += block[i] & 0xFF;
                if (blockReceived != blockLength) {
                    a[4] = 0x02;
                } else if (sum != blockSum) {
                    a[4] = 0x01;
                } else {
                    for (int i = 0; i < blockLength; i++) put(eraseAddress + i, block[i]);
                }
                break;
            default:
                break;
        }
    }

    private void put(int address, byte b) {
        byte[] sector = flash.get(address / SECTOR);
        if (sector == null) {
            sector = new byte[SECTOR];
            Arrays.fill(sector, (byte) 0xFF);
            flash.put(address / SECTOR, sector);
        }
        sector[address % SECTOR] = b;
    }

    private static int intAt(byte[] r, int at) {
        return (r[at] & 0xFF) | (r[at + 1] & 0xFF) << 8 | (r[at + 2] & 0xFF) << 16 | (r[at + 3] & 0xFF) << 24;
    }

    /**
     * One parameter write: count values from an address.
     */
    public static class Write {
        public final int address;
        public final int[] values;

        Write(int address, int[] values) {
            this.address = address;
            this.values = values;
        }

        @Override
        public String toString() {
            return Integer.toHexString(address) + "=" + Arrays.toString(values);
        }
    }
}
