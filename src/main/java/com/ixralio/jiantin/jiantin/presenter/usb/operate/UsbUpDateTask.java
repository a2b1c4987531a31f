/*
 * Downloads a binary image from a URL into the app's external cache and then streams it over USB
 * to the device held by USBHolder, using fixed 64-byte request and reply exchanges. The
 * constructor checks the connection and the URL, sizes the report buffers and starts the download;
 * the download callback loads the file into buffer and calls execute() itself, so callers only
 * construct the task and set listeners. doInBackground sends a setup report, then for each
 * 0x8000-byte block sends length and checksum, data frames, an erase report and a write report,
 * and reads a status byte. Progress goes to OnProgressListener; both finishing paths send the
 * restart report, pass on the result and drop the listeners.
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

public class UsbUpDateTask extends AsyncTask<Void, Integer, Boolean> {

	/**
	 * Timeout in milliseconds for each bulkTransfer; being static and not final, a change applies
	 * to every instance.
	 */
	public static int TIME_OUT = 6000;
	private final USBHolder mUsbHolder;
	private OnTaskResultListener onTaskResultListener;
	private OnProgressListener onProgressListener;

	/**
	 * Holds the whole image, set by loadUpdate just before execute(); doInBackground and
	 * getCheckSum only read it.
	 */
	private byte[] buffer;

	/**
	 * Reused for every report and never cleared, so any byte a report does not set keeps the
	 * previous report's value.
	 */
	private byte[] HidReportOut;
	private byte[] HidReportIn;
	private static final String UPDATE_DIR_NAME = "update_bin";
	/**
	 * 0x8000 = 32768 bytes per block, covered by 585 frames of 56 bytes (32760, 0x7FF8) plus one
	 * frame of 8.
	 */
	private static final int MAX_CHECK_LENGTH = 0x8000;

	/**
	 * When either check fails, this returns before the buffers are allocated and before any
	 * download, so execute() is never reached.
	 */
	public UsbUpDateTask(String url) {
		mUsbHolder = USBHolder.getInstance();
		if (!mUsbHolder.isConnected()) {
			ToastUtil.showShortToast(R.string.usb_no_connected);
			cancel(true);
			return;
		}

		if (!TextUtil.isUrl(url)) {
			cancel(true);
			return;
		}
		// Buffers take the endpoints' max packet size, while every exchange below counts only when
		// exactly 64 bytes go each way.
		HidReportOut = new byte[mUsbHolder.getEndpointOut().getMaxPacketSize()];
		HidReportIn = new byte[mUsbHolder.getEndpointIn().getMaxPacketSize()];

		// The download is asynchronous, so the constructor returns before buffer is filled.
		loadUpdate(url);
	}

	public void setOnTaskResultListener(OnTaskResultListener onTaskResultListener) {
		this.onTaskResultListener = onTaskResultListener;
	}

	public void setOnProgressListener(OnProgressListener onProgressListener) {
		this.onProgressListener = onProgressListener;
	}

	@Override
	protected Boolean doInBackground(Void... voids) {
		// Connection is checked again because time passes between construction and the end of the
		// download.
		if (!mUsbHolder.isConnected()) {
			ToastUtil.showShortToast(R.string.usb_no_connected);
			return false;
		}
		// Each full block is 585 frames of 56 bytes and one of its last 8; the rest is in frames of 56.
		int groupCount = buffer.length / MAX_CHECK_LENGTH * (MAX_CHECK_LENGTH / 56 + 1)
			+ (buffer.length % MAX_CHECK_LENGTH + 55) / 56;
		// groupCount is the total of progress steps; for 40000 bytes it is 1 * 586 + (7232 + 55) /
		// 56 = 586 + 130 = 716. The setup report sets byte 4 to 0x01; the restart report differs
		// only in byte 4 being 0x02.
		HidReportOut[0] = 0x51;
		HidReportOut[1] = 0x01;
		HidReportOut[2] = 0x00;
		HidReportOut[3] = (byte) 0x90;
		HidReportOut[4] = 0x01;
		int bytesSent = mUsbHolder.getUsbDeviceConnection().bulkTransfer(mUsbHolder.getEndpointOut(),
			HidReportOut, HidReportOut.length, TIME_OUT);
		int bytesRecv = mUsbHolder.getUsbDeviceConnection().bulkTransfer(mUsbHolder.getEndpointIn(),
			HidReportIn, HidReportIn.length, TIME_OUT);
		// A failed exchange returns false; onPostExecute still sends the restart report.
		if (bytesSent != 64 || bytesRecv != 64) return false;
		SystemClock.sleep(1000);
		// 循环更新,每次 0x8000 个字节
		byte[] fieldBytes;
		boolean isEnd;
		// Counts data frames sent; after the last block it equals groupCount.
		int sentCount = 0;
		int updateUnit;
		int checkSum;
		int writeUnit;
		// For 40000 bytes this runs for i = 0 (offset 0) and i = 1 (offset 32768).
		for (int i = 0; i * MAX_CHECK_LENGTH < buffer.length; i++) {
			if (isCancelled())
				return false;

			isEnd = false;
			HidReportOut[0] = 0x51;//报头
			HidReportOut[1] = 0x02;//长度
			HidReportOut[2] = 0x02;// 类型: 更新长度以及校验
			HidReportOut[3] = (byte) 0x90;
			updateUnit = i * MAX_CHECK_LENGTH;
			checkSum = getCheckSum(updateUnit);
			// writeUnit is the block's real size; for 40000 bytes and i = 1 it is 40000 - 32768 =
			// 7232.
			writeUnit = updateUnit + MAX_CHECK_LENGTH > buffer.length ? buffer.length - updateUnit : MAX_CHECK_LENGTH;
			Logger.d("3 -- 发送 更新文件的长度: " + writeUnit + " ,校验和: " + checkSum);
			byte[] updateUnitByte = DataUtil.usbIntArray2ByteArray(new int[]{writeUnit, checkSum});
			System.arraycopy(updateUnitByte, 0, HidReportOut, 4, updateUnitByte.length);

			bytesSent = mUsbHolder.getUsbDeviceConnection().bulkTransfer(mUsbHolder.getEndpointOut(),
				HidReportOut, HidReportOut.length, TIME_OUT);
			bytesRecv = mUsbHolder.getUsbDeviceConnection().bulkTransfer(mUsbHolder.getEndpointIn(),
				HidReportIn, HidReportIn.length, TIME_OUT);
			if (bytesSent != 64 || bytesRecv != 64) return false;

			HidReportOut[0] = 0x51;
			// Byte 1 is the data length plus one: 0x39 = 57 = 56 + 1.
			HidReportOut[1] = 0x39;// 第二个字节为报文长度
			HidReportOut[2] = 0x01;// 第三个字节为报文类型
			HidReportOut[3] = (byte) 0x90;
			// 遍历每 56 个字节为一组
			for (int k = 0; k < 585; k++) {
				// Byte 4 onward carries the frame's offset inside the block; data starts at byte
				// 8.
				fieldBytes = DataUtil.usbIntArray2ByteArray(new int[]{k * 56});
				// lastUnit is counted to the end of the whole buffer, so in a block that is not
				// the last it stays above 56 through k = 584 and the block ends through the tail
				// path. For a last block of 7232 bytes, k = 129 gives 7232 - 7224 = 8, a frame of
				// 8 with byte 1 set to 9.
				int lastUnit = buffer.length - updateUnit - k * 56;
				int frameLength;
				if (lastUnit > 56) {
					frameLength = 56;
					System.arraycopy(
						fieldBytes,
						0,
						HidReportOut,
						4,
						fieldBytes.length);
				} else {
					// A lastUnit of exactly 56 also ends the block here, with byte 1 at 57.
					frameLength = lastUnit;
					HidReportOut[1] =(byte)( frameLength + 1);// 第二个字节为报文长度
					System.arraycopy(
						fieldBytes,
						0,
						HidReportOut,
						4,
						fieldBytes.length);
					isEnd = true;
				}
				System.arraycopy(
					buffer,
					updateUnit + k * 56,// 每次更新时56为一组的数据的起始下标
					HidReportOut,
					8,
					frameLength);
				bytesSent = mUsbHolder.getUsbDeviceConnection().bulkTransfer(mUsbHolder.getEndpointOut(),
					HidReportOut, HidReportOut.length, TIME_OUT);
				bytesRecv = mUsbHolder.getUsbDeviceConnection().bulkTransfer(mUsbHolder.getEndpointIn(),
					HidReportIn, HidReportIn.length, TIME_OUT);
				// Progress is published before the check, so a failed frame is still counted.
				publishProgress(groupCount, ++sentCount);
				if (bytesSent != 64 || bytesRecv != 64) {
					ToastUtil.showShortToast(R.string.write_face_error);
					SystemClock.sleep(2000);
					return false;
				}
				if (isEnd) break;
			}

			if (!isEnd) {
				// 最后一个不满 56 的数据,就是只比 32760 byte 多出的8个byte. A last block of 32761 to
				// 32767 bytes has fewer than 8 here.
				int tail = Math.min(8, buffer.length - updateUnit - 0x7FF8);
				// For a last block of 32765 bytes, tail = min(8, 5) = 5 and byte 1 becomes 6.
				HidReportOut[1] = (byte) (tail + 1);// 第二个字节为报文长度
				fieldBytes = DataUtil.usbIntArray2ByteArray(new int[]{0x7FF8});
				System.arraycopy(
					fieldBytes,
					0,
					HidReportOut,
					4,
					fieldBytes.length);
				System.arraycopy(
					buffer,
					updateUnit + 0x7FF8,// 0x7FF8 下的最后 8 个不满一组的数据
					HidReportOut,
					8,
					tail);
				bytesSent = mUsbHolder.getUsbDeviceConnection().bulkTransfer(mUsbHolder.getEndpointOut(),
					HidReportOut, HidReportOut.length, TIME_OUT);
				bytesRecv = mUsbHolder.getUsbDeviceConnection().bulkTransfer(mUsbHolder.getEndpointIn(),
					HidReportIn, HidReportIn.length, TIME_OUT);
				publishProgress(groupCount, ++sentCount);
			}
			// 擦除 flash
			HidReportOut[0] = 0x51;//报头
			HidReportOut[1] = 0x02;//长度
			HidReportOut[2] = 0x03;// 类型
			HidReportOut[3] = (byte) 0x90;
			// The erase address is the block offset plus 0x8000: block 0 gives 0x8000 and block 1
			// gives 0x10000. The length, writeUnit, goes at byte 8.
			fieldBytes = DataUtil.usbIntArray2ByteArray(new int[]{updateUnit + MAX_CHECK_LENGTH});
			System.arraycopy(
				fieldBytes,
				0,
				HidReportOut,
				4,
				fieldBytes.length);

			fieldBytes = DataUtil.usbIntArray2ByteArray(new int[]{writeUnit});
			ToastUtil.showShortToast("5 -- " + (updateUnit + MAX_CHECK_LENGTH));
			Logger.d("5 -- 发送 flash 的擦除首地址: " + (updateUnit + MAX_CHECK_LENGTH) + " ,擦除长度: " + writeUnit);
			System.arraycopy(
				fieldBytes,
				0,
				HidReportOut,
				8,
				fieldBytes.length);
			bytesSent = mUsbHolder.getUsbDeviceConnection().bulkTransfer(mUsbHolder.getEndpointOut(),
				HidReportOut, HidReportOut.length, TIME_OUT);
			bytesRecv = mUsbHolder.getUsbDeviceConnection().bulkTransfer(mUsbHolder.getEndpointIn(),
				HidReportIn, HidReportIn.length, TIME_OUT);
			if (bytesSent != 64 || bytesRecv != 64) {
				ToastUtil.showShortToast(R.string.write_face_error);
				SystemClock.sleep(2000);
				return false;
			}

			// 写入flash
			HidReportOut[0] = 0x51;//报头
			// Only bytes 0, 2 and 3 are set, so the write report keeps the erase report's byte 1
			// (0x02), address and length.
			HidReportOut[2] = 0x05;// 类型
			HidReportOut[3] = (byte) 0x90;

			bytesSent = mUsbHolder.getUsbDeviceConnection().bulkTransfer(mUsbHolder.getEndpointOut(),
				HidReportOut, HidReportOut.length, TIME_OUT);
			bytesRecv = mUsbHolder.getUsbDeviceConnection().bulkTransfer(mUsbHolder.getEndpointIn(),
				HidReportIn, HidReportIn.length, TIME_OUT);
			if (bytesSent != 64 || bytesRecv != 64) {
				ToastUtil.showShortToast(R.string.write_face_error);
				SystemClock.sleep(2000);
				return false;
			}
			// 判断是否更新完成
			while (HidReportIn[4] != 0x00) {
				Logger.d("\n\n send to usb:\n" + USBTask.bytesToString(HidReportOut) + "\n\n get from usb:\n" + USBTask.bytesToString(HidReportIn));
				switch (HidReportIn[4]) {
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
					case 0x06:
						// 状态为 0x06 时重新发一次数据并继续等待
						bytesSent = mUsbHolder.getUsbDeviceConnection().bulkTransfer(mUsbHolder.getEndpointOut(),
							HidReportOut, HidReportOut.length, TIME_OUT);
						bytesRecv = mUsbHolder.getUsbDeviceConnection().bulkTransfer(mUsbHolder.getEndpointIn(),
							HidReportIn, HidReportIn.length, TIME_OUT);
						if (bytesSent != 64 || bytesRecv != 64) {
							ToastUtil.showShortToast(R.string.write_face_error);
							SystemClock.sleep(2000);
							return false;
						}
						continue;
					default:
						break;
				}
				// Each error status ends the run after a 2-second pause.
				SystemClock.sleep(2000);
				return false;
			}
		}
		// 全部数据发送完成
		SystemClock.sleep(2000);
		// A cancel that arrives after the last block still gives false.
		return !isCancelled();
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
		// values[0] is groupCount and values[1] is the number of frames sent so far.
		callbackProgress(values[0], values[1]);
	}

	@Override
	protected void onPostExecute(Boolean result) {
		super.onPostExecute(result);
		// The restart report goes out whatever the result, and no reply is read.
		ToastUtil.showShortToast("重新启动 mcu");
		HidReportOut[0] = 0x51;
		HidReportOut[1] = 0x01;
		HidReportOut[2] = 0x00;
		HidReportOut[3] = (byte) 0x90;
		HidReportOut[4] = 0x02;
		HidReportOut[5] = 0x00;
		HidReportOut[6] = 0x00;
		HidReportOut[7] = 0x00;
		mUsbHolder.getUsbDeviceConnection().bulkTransfer(mUsbHolder.getEndpointOut(),
			HidReportOut, HidReportOut.length, TIME_OUT);
		// A null result counts as failure.
		callbackResult(result != null && result);
		// Listeners are cleared after the callback, so each gets at most one result.
		release();
	}

	@Override
	protected void onCancelled(Boolean aBoolean) {
		// aBoolean is the background result and is null when none was produced; super receives
		// false in that case.
		super.onCancelled(aBoolean == null ? false : aBoolean);
		if (aBoolean != null && aBoolean)
			ToastUtil.showShortToast(R.string.cancel);
		// A run that began has stopped the DSP: the MCU is restarted as after a finished run.
		if (aBoolean != null) {
			HidReportOut[0] = 0x51;
			HidReportOut[1] = 0x01;
			HidReportOut[2] = 0x00;
			HidReportOut[3] = (byte) 0x90;
			HidReportOut[4] = 0x02;
			HidReportOut[5] = HidReportOut[6] = HidReportOut[7] = 0x00;
			mUsbHolder.getUsbDeviceConnection().bulkTransfer(mUsbHolder.getEndpointOut(),
				HidReportOut, HidReportOut.length, TIME_OUT);
		}
		// Reports true only when the background work had returned true before the cancel.
		callbackResult(aBoolean != null && aBoolean);
		release();
	}

	/**
	 * Sums unsigned bytes from startIndex up to 0x8000 bytes or the end of buffer; the bytes 0xFF,
	 * 0x01 give 255 + 1 = 256. A full block tops out at 32768 * 255 = 8355840, well within int.
	 */
	private int getCheckSum(int startIndex) {
		int checkSum = 0x00;
		if (startIndex + MAX_CHECK_LENGTH >= buffer.length) {
			for (int i = startIndex; i < buffer.length; i++) {
				checkSum += DataUtil.toUnsignedInt(buffer[i]);
			}
		} else {
			for (int i = startIndex; i < startIndex + MAX_CHECK_LENGTH; i++) {
				checkSum += DataUtil.toUnsignedInt(buffer[i]);
			}
		}
		return checkSum;
	}

	private void loadUpdate(String bleUrl) {
		OkHttpUtil.getRequest(bleUrl)
			.enqueue(new Callback() {
				@Override
				public void onFailure(Call call, IOException e) {
					cancel(true);
					String errMsg = e.getMessage() + "";
					if (errMsg.contains("timeout")) {
						ToastUtil.showShortToast(R.string.connect_timeout);
					} else {
						ToastUtil.showShortToast("loadFace error:\n" + errMsg);
					}
				}

				@Override
				public void onResponse(Call call, Response response) throws IOException {
					ResponseBody body = response.body();
					// contentLength() is -1 when the length is unknown, so only a declared empty
					// body is refused here.
					if (!response.isSuccessful() || body == null || body.contentLength() == 0) {
						ToastUtil.showLongToast("获取表情包异常,请检查网络！");
						response.close();
						cancel(true);
						return;
					}
					final File updateDir = new File(App.getContext().getExternalCacheDir(),
						UPDATE_DIR_NAME);
					updateDir.mkdirs();
					// The name comes from the URL's MD5, so the same URL maps to the same path; an
					// existing file is deleted and downloaded again.
					final File updateFile = new File(updateDir, MD5Utils.getMd5(bleUrl) + ".bin");
					if (!updateFile.exists()) {
						if (!updateFile.createNewFile()) {
							cancel(true);
							return;
						}
						try (InputStream inputStream = body.byteStream();
								FileOutputStream outputStream = new FileOutputStream(updateFile)) {
							int len;
							long current = 0;
							byte[] buf = new byte[1024];
							while ((len = inputStream.read(buf)) != -1) {
								current += len;
								outputStream.write(buf, 0, len);
								Log.e("jiantingdebug", "current------>" + current);
							}
						} catch (Exception e) {
							e.printStackTrace();
							// After a failed copy, the read-back below still runs.
							cancel(true);
						}
					} else {
						updateFile.delete();
						if (!updateFile.createNewFile()) {
							cancel(true);
							return;
						}
						try (InputStream inputStream = body.byteStream();
								FileOutputStream outputStream = new FileOutputStream(updateFile)) {
							int len;
							long current = 0;
							byte[] buf = new byte[1024];
							while ((len = inputStream.read(buf)) != -1) {
								current += len;
								outputStream.write(buf, 0, len);
								Log.e("jiantingdebug", "current------>" + current);
							}
							outputStream.flush();
						} catch (Exception e) {
							e.printStackTrace();
							cancel(true);
						}
					}
					try (FileInputStream inputStream = new FileInputStream(updateFile)) {
						// The array is sized from the file on disk, not from the response length.
						buffer = new byte[(int) updateFile.length()];
						new DataInputStream(inputStream).readFully(buffer);
						// An empty file is refused, as an empty answer of known length is.
						if (buffer.length == 0) cancel(true);
						else execute();
					} catch (Exception e) {
						e.printStackTrace();
						cancel(true);
					}
				}
			});
	}

	private void callbackResult(boolean result) {
		if (onTaskResultListener != null)
			onTaskResultListener.onResult(result);
	}

	private void callbackProgress(int total, int curr) {
		if (onProgressListener != null)
			onProgressListener.progress(total, curr);
	}

	/**
	 * Drops both listeners so no callback follows the final result.
	 */
	private void release() {
		onTaskResultListener = null;
		onProgressListener = null;
	}

	/**
	 * Runs on the UI thread through onProgressUpdate; total is groupCount and curr counts frames
	 * sent.
	 */
	public interface OnProgressListener {

		void progress(int total, int curr);
	}

}
