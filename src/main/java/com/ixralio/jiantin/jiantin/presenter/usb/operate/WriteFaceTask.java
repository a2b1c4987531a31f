/*
 * Downloads a face file from the face's URL into the app's external cache, reads it into memory
 * and writes it to a USB device's flash in blocks of 0x8000 bytes, reporting progress and a final
 * result to optional listeners. The constructor starts the download, and a good download calls
 * execute(), so doInBackground runs only once buffer holds the file. Most exchanges write one
 * frame on the OUT endpoint and read one reply on the IN endpoint, through the shared HidReportOut
 * and HidReportIn arrays. A run stops the DSP, then for each block sends its length and checksum,
 * its data frames, an erase request for its flash address and a verify request polled until the
 * device answers 0x00. The MCU is then told to restart.
 */
package com.ixralio.jiantin.jiantin.presenter.usb.operate;

import android.os.AsyncTask;
import android.os.SystemClock;
import android.util.Log;

import com.orhanobut.logger.Logger;
import com.ixralio.common.utils.DataUtil;
import com.ixralio.common.utils.OkHttpUtil;
import com.ixralio.common.utils.TextUtil;
import com.ixralio.common.utils.ToastUtil;
import com.ixralio.common.utils.md5util.MD5Utils;
import com.ixralio.jiantin.jiantin.App;
import com.ixralio.jiantin.jiantin.R;
import com.ixralio.usb.usbconnector.core.USBHolder;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * AsyncTask that takes no parameters, publishes (total, current) frame counts as progress and
 * returns whether every block was written and verified.
 */
public class WriteFaceTask extends AsyncTask<Void, Integer, Boolean> {

    // 文件缓存的目录
    private static final String FACE_DIR_NAME = "face_bin";
    /**
     * Upper bound on the declared download size: 322048 bytes (0x4EA00), below the 0x50000-byte
     * slot each face index gets in flash, so a file of this size stays inside its slot.
     */
    private static final int MAX_FILE_LENGTH = 322048;
    /**
     * Timeout in milliseconds for every bulkTransfer call; it is public and static, so a change
     * affects every task.
     */
    public static int TIME_OUT = 6000;

    private final USBHolder mUsbHolder;
    private WriteFace mFace;  // 图片数据
    /**
     * Filled on the OkHttp callback thread before execute() is called; doInBackground and
     * getCheckSum read it.
     */
    private byte[] buffer;  // 解析 mFace 文件的缓存

    // 文件总块长度
    private static final int FILE_INTERVAL_LENGTH = 0x50000;
    // 每块最大大小
    private static final int MAX_CHECK_LENGTH = 0x8000;

    /**
     * Reused for every command and sized to the OUT endpoint's max packet size; bytes a command
     * does not set keep what the previous command left. Stays null when the constructor rejects
     * the URL.
     */
    private byte[] HidReportOut;
    /**
     * Byte 4 of each reply holds the status read by the verify loop.
     */
    private byte[] HidReportIn;
    private OnTaskResultListener onTaskResultListener;
    private OnProgressListener onProgressListener;


    /**
     * An invalid URL cancels the task before the arrays are allocated or any download starts.
     */
    public WriteFaceTask(USBHolder mUsbHolder, WriteFace face) {
        this.mUsbHolder = mUsbHolder;
        this.mFace = face;
        if (!TextUtil.isUrl(mFace.getFaceUrl())) {
            cancel(true);
            return;
        }
        HidReportOut = new byte[mUsbHolder.getEndpointOut().getMaxPacketSize()];
        HidReportIn = new byte[mUsbHolder.getEndpointIn().getMaxPacketSize()];
        loadFace(mFace.getFaceUrl());
    }


    public void setOnTaskResultListener(OnTaskResultListener onTaskResultListener) {
        this.onTaskResultListener = onTaskResultListener;
    }

    public void setOnProgressListener(OnProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
    }


    @Override
    protected Boolean doInBackground(Void... voids) {
        if (!mUsbHolder.isConnected()) {
            ToastUtil.showShortToast(R.string.usb_no_connected);
            return false;
        }

        // Each full block is 585 frames of 56 bytes and one of its last 8; the rest is in frames of 56.
        final int total = buffer.length / MAX_CHECK_LENGTH * (MAX_CHECK_LENGTH / 56 + 1)
                + (buffer.length % MAX_CHECK_LENGTH + 55) / 56;
        // 1.停止DSP
        int current = 0;
        // total counts every data frame; e.g. a 40000-byte file gives 586 frames for its full
        // block plus (7232 + 55) / 56 = 130 for the rest, 716 in all, matching the publishProgress
        // calls below.
        Logger.d("2 -- 停止dsp,文件总长度：" + buffer.length + " ,写入位置：" + mFace.getIndex());
        HidReportOut[0] = 0x51;
        HidReportOut[1] = 0x01;// length
        HidReportOut[2] = 0x00;
        HidReportOut[3] = (byte) 0x90;
        HidReportOut[4] = 0x01;
        int stop1 = mUsbHolder.getUsbDeviceConnection().bulkTransfer(mUsbHolder.getEndpointOut(), HidReportOut, HidReportOut.length, TIME_OUT);
        int stop2 = mUsbHolder.getUsbDeviceConnection().bulkTransfer(mUsbHolder.getEndpointIn(), HidReportIn, HidReportIn.length, TIME_OUT);
        // Each exchange must move 64 bytes each way, so these checks pass only where both
        // endpoints use 64-byte packets; bulkTransfer returns a negative value on failure, which
        // also aborts the run.
        if (stop1 != 64 || stop2 != 64) {
            return false;
        }
        SystemClock.sleep(1000);
        int addr;// 记录擦除地址
        // 2.更新文件
        boolean isEnd;  // 标记文件是否结束

        // One pass per 0x8000-byte block; start = i * 0x8000 is the block's offset in buffer.
        for (int i = 0; i * MAX_CHECK_LENGTH < buffer.length; i++) {// 分包 每0x8000字节为一包
            isEnd = false;
            if (isCancelled()) return false;
            HidReportOut[0] = 0x51;
            HidReportOut[1] = 0x02;
            HidReportOut[2] = 0x02;// 0x02
            HidReportOut[3] = (byte) 0x90;//0x90
            int start = i * MAX_CHECK_LENGTH;
            int checkSum = getCheckSum(start);
            int fileLen;
            // fileLen is 0x8000 except for a shorter last block; a 40000-byte file gives 32768,
            // then 7232.
            if (start + MAX_CHECK_LENGTH > buffer.length) fileLen = buffer.length - start;
            else fileLen = MAX_CHECK_LENGTH;
            Logger.d("3 -- 发送 更新文件的长度: " + fileLen + " ,校验和: " + checkSum);
            // The block length and checksum are placed from byte 4 of the header frame 0x51, 0x02,
            // 0x02, 0x90.
            byte[] lenArray = DataUtil.usbIntArray2ByteArray(new int[]{fileLen, checkSum});
            System.arraycopy(lenArray, 0, HidReportOut, 4, lenArray.length);
            int cmd02_1 = mUsbHolder.getUsbDeviceConnection().bulkTransfer(mUsbHolder.getEndpointOut(), HidReportOut, HidReportOut.length, TIME_OUT);
            int cmd02_2 = mUsbHolder.getUsbDeviceConnection().bulkTransfer(mUsbHolder.getEndpointIn(), HidReportIn, HidReportIn.length, TIME_OUT);
            if (cmd02_1 != 64 || cmd02_2 != 64) return false;

            //4. 发送0x39写入文件数据(分包发送)
            HidReportOut[0] = 0x51;
            // Data frame: byte 1 is the payload size plus one (0x39 = 57 for 56 bytes), the offset
            // within the block is written from byte 4 and the payload from byte 8, filling 64
            // bytes.
            HidReportOut[1] = 0x39;//57
            HidReportOut[2] = 0x01;
            HidReportOut[3] = (byte) 0x90;//0x90
            // 585 frames of 56 bytes cover 32760 bytes (0x7FF8), leaving the extra frame below for
            // the rest of a full block.
            for (int j = 0; j < MAX_CHECK_LENGTH / 56; j++) {// 每包 56 字节数据
                int t = j * 56;
                byte[] offsetBytes = DataUtil.usbIntArray2ByteArray(new int[]{t});
                // lest counts the bytes left in the whole file, not in the block, so in a block
                // that is not the last it stays above 56 and never ends this loop early.
                int lest = buffer.length - start - t;// 最后文件剩余的长度
                if (lest > 56) {
                    for (int k = 0; k < offsetBytes.length; k++) HidReportOut[4 + k] = offsetBytes[k];// 56
                    System.arraycopy(buffer, start + t, HidReportOut, 8, 56);
                } else {
                    // Last frame of the file: with 7232 bytes in the last block, j = 129 gives t =
                    // 7224 and lest = 8, so byte 1 becomes 9 and 8 bytes are copied. A lest of
                    // exactly 56 also takes this branch.
                    HidReportOut[1] = (byte) (lest + 1);// 最后长度数据
                    for (int k = 0; k < offsetBytes.length; k++) HidReportOut[4 + k] = offsetBytes[k];
                    System.arraycopy(buffer, buffer.length - lest, HidReportOut, 8, lest);
                    isEnd = true;//到达文件的最后
                }
                int cmd39_0 = mUsbHolder.getUsbDeviceConnection().bulkTransfer(mUsbHolder.getEndpointOut(), HidReportOut, HidReportOut.length, TIME_OUT);
                int cmd39_1 = mUsbHolder.getUsbDeviceConnection().bulkTransfer(mUsbHolder.getEndpointIn(), HidReportIn, HidReportIn.length, TIME_OUT);
                // Progress is published before the reply lengths are checked, so a failing frame
                // is still counted.
                publishProgress(total, ++current);
                if (cmd39_0 != 64 || cmd39_1 != 64) {
                    ToastUtil.showShortToast(R.string.write_face_error);
                    SystemClock.sleep(2000);
                    return false;
                }
                if (isEnd) break;
            }
            if (!isEnd) {// 补发本块最后 8 字节 (a last block of 32761 to 32767 bytes has fewer)
                // Example: a last block of 32765 bytes gives tail = 32765 - 32760 = 5 and byte 1 =
                // 6.
                int offset = 0x7FF8; // 0x7FF8起始地址偏移
                int tail = Math.min(8, buffer.length - start - offset);
                HidReportOut[1] = (byte) (tail + 1);
                byte[] offsetBytes = DataUtil.usbIntArray2ByteArray(new int[]{offset});
                // start now points at the tail in buffer; the later steps of this block use i, not
                // start.
                start = start + offset;
                for (int k = 0; k < offsetBytes.length; k++) HidReportOut[4 + k] = offsetBytes[k];
                System.arraycopy(buffer, start, HidReportOut, 8, tail);
                int cmd39_0 = mUsbHolder.getUsbDeviceConnection().bulkTransfer(mUsbHolder.getEndpointOut(), HidReportOut, HidReportOut.length, TIME_OUT);
                int cmd39_1 = mUsbHolder.getUsbDeviceConnection().bulkTransfer(mUsbHolder.getEndpointIn(), HidReportIn, HidReportIn.length, TIME_OUT);
                publishProgress(total, ++current);
            }
            // 5. 分块擦除
            HidReportOut[0] = 0x51;
            HidReportOut[1] = 0x02;//
            // Erase request 0x51, 0x02, 0x03, 0x90: flash address from byte 4 and fileLen from
            // byte 8, sent after the block's data frames.
            HidReportOut[2] = 0x03;// 0x03
            HidReportOut[3] = (byte) 0x90;//0x90
            // Each face index owns a 0x50000-byte slot above 0x100000; e.g. index 2, block 1 gives
            // 0xA0000 + 0x100000 + 0x8000 = 0x1A8000.
            addr = mFace.getIndex() * FILE_INTERVAL_LENGTH + 0x100000 + i * MAX_CHECK_LENGTH;// 擦除首地址
            byte[] addrBytes = DataUtil.usbIntArray2ByteArray(new int[]{addr});// 擦除首地址
            Logger.d("5 -- 发送 flash 的擦除首地址: " + addr + " ,擦除长度: " + fileLen);
            byte[] lenBytes = DataUtil.usbIntArray2ByteArray(new int[]{fileLen});// 擦除长度
            for (int k = 0; k < addrBytes.length; k++) HidReportOut[4 + k] = addrBytes[k];
            for (int k = 0; k < lenBytes.length; k++) HidReportOut[8 + k] = lenBytes[k];
            int cmd03_0 = mUsbHolder.getUsbDeviceConnection().bulkTransfer(mUsbHolder.getEndpointOut(), HidReportOut, HidReportOut.length, TIME_OUT);
            int cmd03_1 = mUsbHolder.getUsbDeviceConnection().bulkTransfer(mUsbHolder.getEndpointIn(), HidReportIn, HidReportIn.length, TIME_OUT);
            if (cmd03_0 != 64 || cmd03_1 != 64) {
                ToastUtil.showShortToast(R.string.write_face_error);
                SystemClock.sleep(2000);
                return false;
            }
            // 6.写入验证文件
            HidReportOut[0] = 0x51;
            // Byte 1 (0x02) and the address and length at bytes 4 to 11 are left from the erase
            // request; only the sub-command changes to 0x05.
            HidReportOut[2] = 0x05;// 0x05
            HidReportOut[3] = (byte) 0x90;//0x90
            int verify_0 = mUsbHolder.getUsbDeviceConnection().bulkTransfer(mUsbHolder.getEndpointOut(), HidReportOut, HidReportOut.length, TIME_OUT);
            int verify_1 = mUsbHolder.getUsbDeviceConnection().bulkTransfer(mUsbHolder.getEndpointIn(), HidReportIn, HidReportIn.length, TIME_OUT);
            if (verify_0 != 64 || verify_1 != 64) {
                ToastUtil.showShortToast(R.string.write_face_error);
                SystemClock.sleep(2000);
                return false;
            }

            // If the first reply already has status 0x00, the loop is skipped. Status 0x06 resends
            // the same verify frame, 0x01 to 0x04 show a message and fail, and any other nonzero
            // value fails without a message.
            while (HidReportIn[4] != 0x00) { // 写入验证, 循环发送直到返回 0x00
                Logger.d("\n\n send to usb:\n" + USBTask.bytesToString(HidReportOut) + "\n\n get from usb:\n" + USBTask.bytesToString(HidReportIn));
                int flag = HidReportIn[4];// flag == 0x06 继续发送, 其他非零值表示出错
                switch (flag) {
                    case 0x01:
                        ToastUtil.showShortToast("校验出错");
                        break;
                    case 0x02:
                        ToastUtil.showShortToast("长度不一致");
                        break;
                    case 0x03:
                        ToastUtil.showShortToast("擦除过程中出错");
                        break;
                    case 0x04:
                        ToastUtil.showShortToast("写入过程中出错");
                        break;
                }
                if (flag != 0x06) {
                    SystemClock.sleep(2000);
                    return false;
                }
                int cm05_0 = mUsbHolder.getUsbDeviceConnection().bulkTransfer(mUsbHolder.getEndpointOut(), HidReportOut, HidReportOut.length, TIME_OUT);
                int cm05_1 = mUsbHolder.getUsbDeviceConnection().bulkTransfer(mUsbHolder.getEndpointIn(), HidReportIn, HidReportIn.length, TIME_OUT);
                if (cm05_0 != 64 || cm05_1 != 64) {
                    ToastUtil.showShortToast(R.string.write_face_error);
                    SystemClock.sleep(2000);
                    return false;
                }
            }
        }

        // The run waits two seconds after the last block and reports success only if it was not
        // cancelled meanwhile; AsyncTask then calls onCancelled instead of onPostExecute if cancel
        // was called.
        SystemClock.sleep(2000);
        return !isCancelled();
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // Runs on the main thread with the (total, current) pair passed to publishProgress.
        super.onProgressUpdate(values);
        callbackProgress(values[0], values[1]);
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        // Runs after both success and failure; the restart frame is sent without reading a reply.
        ToastUtil.showShortToast("重新启动 mcu");
        HidReportOut[0] = 0x51;
        HidReportOut[1] = 0x01;// length
        HidReportOut[2] = 0x00;
        HidReportOut[3] = (byte) 0x90;
        HidReportOut[4] = 0x02;// 0x02:重启 MCU
        // Only bytes 5 to 7 are zeroed; the rest of the frame keeps the last command's bytes.
        HidReportOut[5] = HidReportOut[6] = HidReportOut[7] = 0x00;
        mUsbHolder.getUsbDeviceConnection().bulkTransfer(mUsbHolder.getEndpointOut(), HidReportOut, HidReportOut.length, TIME_OUT);
        callbackResult(aBoolean != null ? aBoolean : false);
        // Dropping both listeners keeps further callbacks from reaching them.
        release();
    }

    @Override
    protected void onCancelled(Boolean aBoolean) {
        // AsyncTask passes null when the task was cancelled before doInBackground ran, as by the
        // constructor or a failed download; otherwise this is doInBackground's return value.
        super.onCancelled(aBoolean != null ? aBoolean : false);
        if (aBoolean != null && aBoolean) ToastUtil.showShortToast(R.string.cancel);
        // A run that began has stopped the DSP: the MCU is restarted as after a finished run.
        if (aBoolean != null) {
            HidReportOut[0] = 0x51;
            HidReportOut[1] = 0x01;// length
            HidReportOut[2] = 0x00;
            HidReportOut[3] = (byte) 0x90;
            HidReportOut[4] = 0x02;// 0x02:重启 MCU
            HidReportOut[5] = HidReportOut[6] = HidReportOut[7] = 0x00;
            mUsbHolder.getUsbDeviceConnection().bulkTransfer(mUsbHolder.getEndpointOut(), HidReportOut, HidReportOut.length, TIME_OUT);
        }
        // A missing result is reported as false.
        callbackResult(aBoolean != null ? aBoolean : false);
        release();
    }

    /**
     * 计算从 start 开始一块数据的逐字节累加和
     *
     * @param start 起始位置
     */
    private int getCheckSum(int start) {
        // Sums unsigned byte values over min(0x8000, buffer.length - start) bytes, the same span
        // as fileLen; bytes 0xFF and 0x01 give 256, and the largest sum, 255 * 32768 = 8355840,
        // fits an int.
        int checksum = 0;
        if (start + MAX_CHECK_LENGTH < buffer.length) {
            int end = start + MAX_CHECK_LENGTH;
            for (int j = start; j < end; j++) {
                checksum += DataUtil.toUnsignedInt(buffer[j]);
            }
        } else {
            for (int j = start; j < buffer.length; j++) {
                checksum += DataUtil.toUnsignedInt(buffer[j]);
            }
        }
        return checksum;
    }

    private void loadFace(String url) {
        // Both callbacks run on an OkHttp thread, and each failure path in them calls
        // cancel(true).
        OkHttpUtil.getRequest(url).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException ex) {
                cancel(true);
                // Concatenating with "" turns a null message into the text "null", so the contains
                // check below cannot throw.
                ex = new IOException("" + ex.getMessage());
                if (ex.getMessage().contains("timeout")) {
                    ToastUtil.showShortToast(R.string.connect_timeout);
                } else {
                    ToastUtil.showShortToast("loadFace error:\n" + ex.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                // Rejects an unsuccessful status, a missing body, a declared length of 0 or one
                // above MAX_FILE_LENGTH, closing the response before cancelling.
                if (!response.isSuccessful() || body == null || body.contentLength() == 0 || body.contentLength() > MAX_FILE_LENGTH) {
                    ToastUtil.showLongToast("获取表情包异常,请检查网络！");
                    response.close();
                    cancel(true);
                    return;
                }
                File cacheDir = new File(App.getContext().getExternalCacheDir(), FACE_DIR_NAME);
                cacheDir.mkdirs();// 创建目录：表情包的本地存储
                // The name is the MD5 of the URL, so the same URL always maps to the same cache
                // file, which each download replaces.
                File binFile = new File(cacheDir, MD5Utils.getMd5(url) + ".bin");

                // 本地已存在时先删除再重新下载
                if (!binFile.exists()) {
                    if (!binFile.createNewFile()) {
                        cancel(true);
                        return;
                    }
                    try (InputStream ins = body.byteStream();
                         FileOutputStream fos = new FileOutputStream(binFile)) {
                        long total = 0;
                        byte[] resources = new byte[1024];
                        int len;
                        // Copies the body in 1024-byte chunks until read returns -1;
                        // try-with-resources closes both streams.
                        while ((len = ins.read(resources)) != -1) {
                            total += len;
                            fos.write(resources, 0, len);
                            Log.e("jiantingdebug", "face------>" + total);
                        }
                        fos.flush();
                    } catch (Exception e) {
                        e.printStackTrace();
                        cancel(true);
                    }
                } else {
                    // Both branches copy the body the same way; this one deletes the old file
                    // first because createNewFile returns false for an existing file.
                    binFile.delete();
                    if (!binFile.createNewFile()) {
                        cancel(true);
                        return;
                    }
                    try (InputStream ins = body.byteStream();
                         FileOutputStream fos = new FileOutputStream(binFile)) {
                        long total = 0;
                        byte[] resources = new byte[1024];
                        int len;
                        while ((len = ins.read(resources)) != -1) {
                            total += len;
                            fos.write(resources, 0, len);
                            Log.e("jiantingdebug", "face------>" + total);
                        }
                        fos.flush();
                    } catch (Exception e) {
                        e.printStackTrace();
                        cancel(true);
                    }

                }

                // 解析文件数据
                try (FileInputStream fis = new FileInputStream(binFile)) {
                    // The array is sized from the file on disk, and readFully either fills it
                    // completely or throws.
                    buffer = new byte[(int) binFile.length()];
                    new DataInputStream(fis).readFully(buffer);
                    // An empty file is refused, as an empty answer of known length is.
                    if (buffer.length == 0) cancel(true);
                    else execute();// 开始执行更新任务
                } catch (Exception e) {
                    e.printStackTrace();
                    cancel(true);
                }
            }
        });

    }

    private void callbackResult(boolean isSuccess) {
        // Listeners are optional; a null one is skipped.
        if (onTaskResultListener != null) onTaskResultListener.onResult(isSuccess);
    }

    private void callbackProgress(int total, int current) {
        if (onProgressListener != null) onProgressListener.progress(total, current);
    }

    private void release() {
        onTaskResultListener = null;
        onProgressListener = null;
    }

    /**
     * Receives the frame count for the whole file and the number of frames sent so far, on the
     * main thread.
     */
    public interface OnProgressListener {
        void progress(int total, int current);
    }
}
