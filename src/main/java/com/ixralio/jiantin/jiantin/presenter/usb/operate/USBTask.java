/*
 * Sends a batch of effect parameters to a USB HID device on a background thread and reports one
 * Boolean to a listener. doInBackground walks the parameters in order and builds each as one or
 * more 64-byte output reports in the shared HidReportOut buffer. After every report it reads a
 * 64-byte reply into HidReportIn, and error() turns the two transfer counts into a stop signal.
 * Any failure ends the whole batch with false, and onPostExecute or onCancelled then passes the
 * result on and drops the listener.
 */
package com.ixralio.jiantin.jiantin.presenter.usb.operate;

import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.os.AsyncTask;
import android.os.SystemClock;

import com.ixvozo.myapplication.USBConfig;
import com.orhanobut.logger.Logger;
import com.ixralio.common.utils.DataUtil;
import com.ixralio.common.utils.Run;
import com.ixralio.common.utils.ToastUtil;
import com.ixralio.jiantin.jiantin.R;
import com.ixralio.jiantin.jiantin.ui.fragment.main.MainFragment;
import com.ixralio.usb.usbconnector.core.USBHolder;

public class USBTask extends AsyncTask<EffectParam, Void, Boolean> {

    private static final int USB_COMMAND_TIMEOUT = 2000;
    /**
     * Shared by all tasks and writable from outside; each batch sleeps this many milliseconds
     * after its last parameter before returning.
     */
    public static int USB_PARAM_CHANGE_TIME = 1000;     // 用户改变参数之后延迟时间

    private OnTaskResultListener onTaskResultListener;
    /**
     * Reused for every report: byte 0 is set once per parameter, bytes 1 to 3 carry a count and a
     * target address, and data starts at byte 4 or byte 8.
     */
    private byte[] HidReportOut = new byte[64];
    /**
     * Overwritten by each read; only the length of the transfer is checked, never its contents.
     */
    private byte[] HidReportIn = new byte[64];
    private final USBHolder usbHolder = USBHolder.getInstance();

    public void setOnTaskResultListener(OnTaskResultListener onTaskResultListener) {
        this.onTaskResultListener = onTaskResultListener;
    }

    @Override
    protected Boolean doInBackground(EffectParam... params) {
        // A null varargs array fails the whole batch, while a single null entry below is only
        // skipped.
        if (params == null) {
            ToastUtil.showShortToast(R.string.usb_param_null);
            return false;
        }
        // 一个参数一个参数的下发
        for (EffectParam param : params) {
            // Invalid entries are skipped with a toast, so a batch whose entries are all skipped
            // still ends with true.
            if (param == null || !param.checkParam()) {
                ToastUtil.showShortToast(R.string.usb_param_null);
                continue;
            }
            UsbDeviceConnection connection = usbHolder.getUsbDeviceConnection();
            UsbEndpoint currUsbOutEndpoint = usbHolder.getEndpointOut();
            UsbEndpoint currUsbInEndpoint = usbHolder.getEndpointIn();
            // Connection state is checked once per parameter, so losing the device midway stops
            // the rest of the batch.
            if (!usbHolder.isConnected()) {
                ToastUtil.showShortToast(R.string.usb_no_connected);
                return false;
            }
            int address = param.address;
            int sendLength = param.sendLength;
            int[] sendData = param.sendData;
            HidReportOut[0] = 0x51;
            try {
                if (address < 0x1000) {
                    // Long payloads are split into a first report with the address and 14 values,
                    // then 15-value reports, then a remainder report and a closing length report.
                    // Example with sendLength 40: 14 values, then 15 (remain goes from 26 to 11),
                    // then a report with count 11, then the report holding 40.
                    if (sendLength >= 16) {
                        int addrTmp = 0x1E81;
                        HidReportOut[1] = 0x0F;
                        HidReportOut[2] = (byte) (addrTmp);
                        HidReportOut[3] = (byte) (addrTmp >> 8);
                        // The full 32-bit address goes low byte first into bytes 4 to 7, which is
                        // why the data starts at byte 8.
                        HidReportOut[4] = (byte) (address);
                        HidReportOut[5] = (byte) (address >> 8);
                        HidReportOut[6] = (byte) (address >> 16);
                        HidReportOut[7] = (byte) (address >> 24);
                        // The 56 bytes fill bytes 8 to 63, matching the 14 values that sendCount
                        // starts from below.
                        DataUtil.usbArrayCopy(sendData, 0, HidReportOut, 8, 8 * 7);
                        // Java evaluates arguments left to right, so the write always comes before
                        // the read of the reply; the read still runs if the write failed.
                        if (error(connection.bulkTransfer(currUsbOutEndpoint, HidReportOut, 64, USB_COMMAND_TIMEOUT), connection.bulkTransfer(currUsbInEndpoint, HidReportIn, 64, USB_COMMAND_TIMEOUT))) {
                            return false;
                        }
                        int sendCount = 14;
                        addrTmp = 0x1E90;
                        int remain;
                        // Each pass copies 60 bytes, starting at byte offset sendCount*4, into
                        // bytes 4 to 63, then moves the target on by 15.
                        for (remain = sendLength - sendCount; remain >= 16; remain -= 15) {
                            HidReportOut[1] = 0x0F;
                            HidReportOut[2] = (byte) (addrTmp);
                            HidReportOut[3] = (byte) (addrTmp >> 8);
                            DataUtil.usbArrayCopy(sendData, sendCount * 4, HidReportOut, 4, 8 * 7 + 4);
                            if (error(connection.bulkTransfer(currUsbOutEndpoint, HidReportOut, 64, USB_COMMAND_TIMEOUT), connection.bulkTransfer(currUsbInEndpoint, HidReportIn, 64, USB_COMMAND_TIMEOUT))) {
                                return false;
                            }
                            addrTmp += 15;
                            sendCount += 15;
                        }
                        // remain is between 1 and 15 here: it starts at sendLength - 14, which is
                        // at least 2, and the loop only subtracts 15 from values of 16 or more.
                        if (remain > 0) {
                            HidReportOut[1] = (byte) remain;
                            HidReportOut[2] = (byte) (addrTmp);
                            HidReportOut[3] = (byte) (addrTmp >> 8);
                            DataUtil.usbArrayCopy(sendData, sendCount * 4, HidReportOut, 4, 4 * remain);/* copy data */
                            if (error(connection.bulkTransfer(currUsbOutEndpoint, HidReportOut, 64, USB_COMMAND_TIMEOUT), connection.bulkTransfer(currUsbInEndpoint, HidReportIn, 64, USB_COMMAND_TIMEOUT))) {
                                return false;
                            }
                            // The closing report writes the total sendLength, low byte first, to a
                            // target of its own.
                            addrTmp = 0x1E80;
                            HidReportOut[1] = 0x01;
                            HidReportOut[2] = (byte) (addrTmp);
                            HidReportOut[3] = (byte) (addrTmp >> 8);
                            HidReportOut[4] = (byte) (sendLength);
                            HidReportOut[5] = (byte) (sendLength >> 8);
                            HidReportOut[6] = (byte) (sendLength >> 16);
                            HidReportOut[7] = (byte) (sendLength >> 24);
                            if (error(connection.bulkTransfer(currUsbOutEndpoint, HidReportOut, 64, USB_COMMAND_TIMEOUT), connection.bulkTransfer(currUsbInEndpoint, HidReportIn, 64, USB_COMMAND_TIMEOUT))) {
                                return false;
                            }
                        }
                    } else {
                        // Payloads of up to 15 values fit in one report: with sendLength 15, 60
                        // bytes fill bytes 4 to 63. Only the low 16 bits of the address are sent.
                        HidReportOut[1] = (byte) sendLength;
                        HidReportOut[2] = (byte) (address);
                        HidReportOut[3] = (byte) (address >> 8);
                        DataUtil.usbArrayCopy(sendData, 0, HidReportOut, 4, param.sendLength * 4);/* copy data */
                        if (error(connection.bulkTransfer(currUsbOutEndpoint, HidReportOut, 64, USB_COMMAND_TIMEOUT), connection.bulkTransfer(currUsbInEndpoint, HidReportIn, 64, USB_COMMAND_TIMEOUT))) {
                            return false;
                        }
                    }
                } else {
                    // Only bits 12 to 15 are tested, so 0x8003 passes and 0x9003 is rejected.
                    if ((address & 0xF000) != 0x8000) {
                        ToastUtil.showShortToast("address error !");
                        return false;
                    }
                    HidReportOut[1] = (byte) sendLength;
                    HidReportOut[2] = (byte) (address);
                    HidReportOut[3] = (byte) (address >> 8);
                    DataUtil.usbArrayCopy(sendData, 0, HidReportOut, 4, param.sendLength * 4);/* copy data */
                    if (error(connection.bulkTransfer(currUsbOutEndpoint, HidReportOut, 64, USB_COMMAND_TIMEOUT), connection.bulkTransfer(currUsbInEndpoint, HidReportIn, 64, USB_COMMAND_TIMEOUT))) {
                        return false;
                    }
                    // After address 0x8003 is written with the REV mode value, the task waits 2
                    // seconds before handling the next parameter.
                    if(address == 0x8003){
                        if(sendData[0] == USBConfig.USBMode.REV.VALUE){
                            SystemClock.sleep(2000);
                        }
                    }
                }
            } catch (Exception e) {
                ToastUtil.showShortToast("usb hid send error !");
                Logger.e(e.getLocalizedMessage() + "");
                return false;
            }
        }
        SystemClock.sleep(USB_PARAM_CHANGE_TIME);
        // True only when every attempted report succeeded and the task was not cancelled; on
        // cancellation AsyncTask hands this value to onCancelled instead of onPostExecute.
        return !this.isCancelled(); // 可在外部检测此任务是否被取消
    }

    /**
     * AsyncTask calls exactly one of onPostExecute and onCancelled on the UI thread, and both
     * clear the listener afterwards, so it is notified at most once per task.
     */
    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        if (onTaskResultListener != null)
            onTaskResultListener.onResult(result);
        release();
    }

    @Override
    protected void onCancelled(Boolean aBoolean) {
        super.onCancelled(aBoolean);
        if (onTaskResultListener != null)
            onTaskResultListener.onResult(aBoolean);
        release();
    }

    // 收发的字节数不是64时返回true
    private boolean error(int out, int in) {
        arrayToString(HidReportOut);
        arrayToString(HidReportIn);
        Run.runOnUiThread(() -> {
            if (MainFragment.adapter == null) return;
        });
        // bulkTransfer returns the number of bytes moved, or a negative value on failure, so a
        // short transfer and a failed one are treated alike.
        return out != 64 || in != 64;
    }

    //将数组转换为16进制字符串
    public static String arrayToString(byte[] array) {
        int[] intArray = DataUtil.byteArray2IntArray(array);
        StringBuilder stringBuilder = new StringBuilder();
        for (int i : intArray) {
            stringBuilder.append(DataUtil.int2HexStr(i)).append(",");
        }
        return stringBuilder.toString();
    }

    //将数组转换为16进制字符串
    public static String bytesToString(byte[] array) {
        StringBuilder stringBuilder = new StringBuilder();
        for (byte i : array) {
            stringBuilder.append(DataUtil.int2HexStr(i)).append(",");
        }
        return stringBuilder.toString();
    }

    private void release() {
        onTaskResultListener = null;
    }
}
