/*
 * Turns each audio setting into USB register writes and runs them through a USBTask, one new task
 * per call. Every send method queues one or more EffectParam writes (register, value count,
 * values), clears the shared sendEnd flag just before execute, and gets it set back in the task's
 * result callback, which then forwards success through onResult. The send methods do not consult
 * the flag themselves; callers check sendEnd() first. getFaceName instead drives the bulk
 * endpoints directly on its own thread and stores the names it reads in the saved quick config.
 * The single instance comes from getInstance.
 */
package com.ixralio.jiantin.jiantin.presenter.usb.operate;

import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;

import com.google.gson.reflect.TypeToken;
import com.ixvozo.myapplication.USBBench;
import com.ixvozo.myapplication.USBConfig;
import com.ixvozo.myapplication.bean.Reverberation;
import com.orhanobut.logger.Logger;
import com.ixralio.common.holder.GameHolder;
import com.ixralio.common.holder.RevHolder;
import com.ixralio.common.persistence.PanelSp;
import com.ixralio.common.persistence.bean.SyncParam;
import com.ixralio.common.utils.DataUtil;
import com.ixralio.common.utils.GsonUtil;
import com.ixralio.common.utils.Run;
import com.ixralio.common.utils.ToastUtil;
import com.ixralio.common.web.jt.response.FilterResponse;
import com.ixralio.jiantin.jiantin.R;
import com.ixralio.jiantin.jiantin.adapter.FunctionItem;
import com.ixralio.usb.usbconnector.core.USBHolder;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class USBOperateImpl implements USBOperate {
    @Inject Lazy<RevHolder> revHolder;
    @Inject Lazy<GameHolder> gameHolder;
    /**
     * Cleared right before every execute and set back to true in that task's callback, so it reads
     * false while a task started here is still running.
     */
    private boolean sendEnd = true;

    private USBOperateImpl() {
    }

    /**
     * Holder's static field is created when Holder is first loaded, which happens on the first
     * call here, so construction is lazy without locking.
     */
    public static USBOperateImpl getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public boolean sendEnd() {
        // When busy, a toast is shown as well as returning false, so callers can just return on
        // false.
        if (!sendEnd) {
            ToastUtil.showShortToast(R.string.usb_sending);
        }
        return sendEnd;
    }

    @Override
    public USBTask sendBeautifulSound(int mode, int value, OnTaskResultListener listener) {
        USBTask usb = new USBTask();
        usb.setOnTaskResultListener(success -> {
            sendEnd = true;
            onResult(listener, success);
        });
        sendEnd = false;
        // Both branches first write 0 to 0x800A, then 0x8003. Mode 0 writes 0 there; other modes
        // pack four bytes 0x00, 0x03, mode-1, value, e.g. mode 2 with value 50 gives bytes 00 03
        // 01 32 before byteArray2IntArray. A value above 127 keeps its low eight bits through the
        // byte cast.
        if (mode == 0) {
            usb.execute(new EffectParam(0x800A, 1, new int[]{0x0000}),
                        new EffectParam(0x8003, 1, new int[]{0x0000}));
        } else {
            usb.execute(new EffectParam(0x800A, 1, new int[]{0x0000}),
                        new EffectParam(0x8003, 1,
                                        DataUtil.byteArray2IntArray(
                                                new byte[]{0x00, 0x03, (byte) (mode - 1),
                                                        (byte) value})));
        }
        return usb;
    }

    @Override
    public USBTask sendBeautifulSound2(int mode, int value, OnTaskResultListener listener) {
        USBTask usb = new USBTask();
        usb.setOnTaskResultListener(success -> {
            sendEnd = true;
            onResult(listener, success);
        });
        sendEnd = false;
        usb.execute(new EffectParam(0x800A, 1, new int[]{0x0000}),
                    new EffectParam(0x8003, 1, new int[]{0x0000}));
        return usb;
    }

    @Override
    public USBTask sendReverberation(Reverberation data, int tone, int delay, String id,
                                     OnTaskResultListener listener) {
        // A null or not-ok Reverberation reports failure synchronously and returns null without
        // touching sendEnd. On success 0x8003 gets two values: the REV mode value, then id parsed
        // as a decimal int.
        if (data != null && data.isOk()) {
            USBTask usb = new USBTask();
            usb.setOnTaskResultListener(success -> {
                sendEnd = true;
                onResult(listener, success);
            });
            sendEnd = false;
            // id must be a decimal integer string; anything else throws
            // NumberFormatException here.
            usb.execute(new EffectParam(0x800A, 1, new int[]{0x0000}),
                        new EffectParam(0x8003, 2,
                                        new int[]{USBConfig.USBMode.REV.VALUE, Integer.parseInt(id)}));
            return usb;
        } else {
            onResult(listener, false);
        }
        return null;
    }

    @Override
    public USBTask sendFilter(FilterResponse.Filter.Content entity, int voiceChange,
                              int gender, OnTaskResultListener listener) {
        if (entity == null) {
            onResult(listener, false);
            return null;
        }
        // A voiceChange or gender of 100 leaves the entity's base value unchanged. E.g. base pitch
        // 100 with voiceChange 150 gives 100 + 50/5 = 110, which stays inside the 50 to 200 clamp,
        // and becomes 1.1f.
        float pitch = entity.pitch + ((voiceChange - 100) / 5f);
        float formant = entity.formant + ((gender - 100) / 10f);
        if (pitch > 200) {
            pitch = 200;
        } else if (pitch < 50) {
            pitch = 50;
        }
        if (formant > 200) {
            formant = 200;
        } else if (formant < 50) {
            formant = 50;
        }
        // After clamping, the division maps the range to 0.5 to 2.0, and floatToIntBits sends the
        // IEEE 754 bit pattern of that float as an int.
        pitch = pitch / 100f;
        formant = formant / 100f;
        int pitchI = Float.floatToIntBits(pitch);
        int formantI = Float.floatToIntBits(formant);
        int eq = entity.eq;
        USBTask usb = new USBTask();
        usb.setOnTaskResultListener(success -> {
            sendEnd = true;
            onResult(listener, success);
        });
        sendEnd = false;
        // The four 0x8003 values go in a fixed order: filter type, pitch bits, formant bits, eq.
        usb.execute(new EffectParam(0x800A, 1, new int[]{0x0000}),
                    new EffectParam(0x8003, 4,
                                    new int[]{entity.type, pitchI, formantI, eq}));
        return usb;
    }

    @Override
    public USBTask sendFace(int face, int voice, OnTaskResultListener listener) {
        USBTask usb = new USBTask();
        usb.setOnTaskResultListener(success -> {
            sendEnd = true;
            onResult(listener, success);
        });
        sendEnd = false;
        // face is shifted to face+1. voice is a percentage scaled to 4096 with truncation, e.g. 50
        // gives 2048 and 33 gives 1351. Unlike the other effect sends, this one writes 0x1000 to
        // 0x800A, and does it last.
        usb.execute(new EffectParam(0x8009, 1, new int[]{face + 1}),
                new EffectParam(0x8008, 1, new int[]{voice * 4096 / 100}),
                new EffectParam(0x800A, 1, new int[]{0x1000}));
        return usb;
    }

    @Override
    public USBTask sendShoutWheat(int code, OnTaskResultListener listener) {
        USBTask usb = new USBTask();
        usb.setOnTaskResultListener(success -> {
            sendEnd = true;
            onResult(listener, success);
        });
        sendEnd = false;
        // 0x8003 is set to the NORMAL mode value before code is written to 0x8000, all within one
        // task.
        usb.execute(new EffectParam(0x800A, 1, new int[]{0x0000}),
                new EffectParam(0x8003, 1, new int[]{USBConfig.USBMode.NORMAL.VALUE}),
                new EffectParam(0x8000, 1, new int[]{code}));
        return usb;
    }

    @Override
    public USBTask sendElectMusic(int code, OnTaskResultListener listener) {
        USBTask usb = new USBTask();
        usb.setOnTaskResultListener(success -> {
            sendEnd = true;
            onResult(listener, success);
        });
        sendEnd = false;
        usb.execute(new EffectParam(0x8005, 1, new int[]{code}));
        return usb;
    }

    @Override
    public USBTask sendEarReturn(boolean earReturn, OnTaskResultListener listener) {
        USBTask usb = new USBTask();
        usb.setOnTaskResultListener(success -> {
            sendEnd = true;
            onResult(listener, success);
        });
        sendEnd = false;
        // On writes 0x1000 and off writes 0.
        usb.execute(new EffectParam(0x0214, 1, new int[]{earReturn ? 0x1000 : 0x0000}));
        return usb;
    }

    @Override
    public USBTask sendDodge(boolean dodge, OnTaskResultListener listener) {
        USBTask usb = new USBTask();
        usb.setOnTaskResultListener(success -> {
            sendEnd = true;
            onResult(listener, success);
        });
        sendEnd = false;
        usb.execute(
                new EffectParam(0x8008, 1, new int[]{dodge ? 0x0001 : 0x0000}));
        return usb;
    }

    @Override
    public USBTask sendListenerVol(int vol, OnTaskResultListener listener) {
        USBTask usb = new USBTask();
        usb.setOnTaskResultListener(success -> {
            sendEnd = true;
            onResult(listener, success);
        });
        sendEnd = false;
        // This and the two volume methods below scale a 0 to 100 percentage to 0 to 4096 with
        // integer truncation, e.g. 75 gives 3072.
        usb.execute(
                new EffectParam(0x8006, 1, new int[]{vol * 4096 / 100}));
        return usb;
    }

    @Override
    public USBTask sendMicVol(int vol, OnTaskResultListener listener) {
        USBTask usb = new USBTask();
        usb.setOnTaskResultListener(success -> {
            sendEnd = true;
            onResult(listener, success);
        });
        sendEnd = false;
        usb.execute(
                new EffectParam(0x8007, 1, new int[]{vol * 4096 / 100}));
        return usb;
    }

    @Override
    public USBTask sendLiveVol(int vol, OnTaskResultListener listener) {
        USBTask usb = new USBTask();
        usb.setOnTaskResultListener(success -> {
            sendEnd = true;
            onResult(listener, success);
        });
        sendEnd = false;
        usb.execute(
                new EffectParam(0x8008, 1, new int[]{vol * 4096 / 100}));
        return usb;
    }

    @Override
    public USBTask sendBackgroundVol(int vol, OnTaskResultListener listener) {
        USBTask usb = new USBTask();
        usb.setOnTaskResultListener(success -> {
            sendEnd = true;
            onResult(listener, success);
        });
        sendEnd = false;
        // The background volume uses a 12288 scale, e.g. 50 gives 6144 and 100 gives 12288.
        usb.execute(
                new EffectParam(0x800B, 1, new int[]{vol * 12288 / 100}));
        return usb;
    }

    @Override
    public USBTask sendSync(SyncParam data, OnTaskResultListener listener) {
        // A null SyncParam fails synchronously and returns null. Otherwise all four volumes go in
        // one task with the same scaling as the single-volume methods.
        if (data == null) {
            onResult(listener, false);
            return null;
        }
        USBTask usb = new USBTask();
        usb.setOnTaskResultListener(success -> {
            sendEnd = true;
            onResult(listener, success);
        });
        sendEnd = false;
        usb.execute(
                new EffectParam(0x8006, 1, new int[]{data.listenerVol * 4096 / 100}), // 监听音量
                new EffectParam(0x8007, 1, new int[]{data.micVol * 4096 / 100}), // 麦克风音量
                new EffectParam(0x8008, 1, new int[]{data.liveVol * 4096 / 100}), // 现场音
                new EffectParam(0x800B, 1,
                                new int[]{data.backgroundVol * 12288 / 100})) // 背景音
        ;
        return usb;
    }

    @Override
    public void getFaceName(OnTaskResultListener listener, int... faces) {
        // When not connected, the listener is told false on the calling thread and no thread is
        // started.
        if (!USBHolder.getInstance().isConnected()) {
            onResult(listener, false);
            return;
        }
        // Each bulkTransfer below blocks for up to 5000 ms, which is why this runs on a separate
        // thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                UsbDeviceConnection connection = USBHolder.getInstance().getUsbDeviceConnection();
                UsbEndpoint endpOut = USBHolder.getInstance().getEndpointOut();
                UsbEndpoint endpIn = USBHolder.getInstance().getEndpointIn();
                // Both buffers are sized to their endpoint's max packet size. tempIn holds the
                // reply minus its 4-byte header.
                byte[] bufOut = new byte[endpOut.getMaxPacketSize()];
                byte[] bufIn = new byte[endpIn.getMaxPacketSize()];
                byte[] tempIn = new byte[bufIn.length - 4];
                // Fixed 4-byte request header. Byte 4 carries the face index and the rest stays
                // zero.
                bufOut[0] = 0x51;
                bufOut[1] = 0x01;
                bufOut[2] = 0x06;
                bufOut[3] = (byte) 0x90;
                // 获取以前的值
                List<FunctionItem> effects =
                        GsonUtil.toObj(PanelSp.loadQuickConfig(),
                                       new TypeToken<List<FunctionItem>>() {}.getType());
                if (effects == null) {
                    effects = new ArrayList<>();
                }
                for (int face : faces) {
                    // 获取音效名称
                    bufOut[4] = (byte) face;
                    int sendLen = connection.bulkTransfer(endpOut, bufOut, bufOut.length, 5000);
                    int receiveLen = connection.bulkTransfer(endpIn, bufIn, bufIn.length, 5000);
                    // A short send or short read on any face aborts the whole loop and reports
                    // false on the UI thread. Names read before the failure are not saved.
                    if (sendLen != bufOut.length || receiveLen != bufIn.length) {
                        Run.runOnUiThread(() -> onResult(listener, false));
                        return;
                    }
                    // The reply payload goes to a hex string and back to text, then spaces and NUL
                    // padding are removed.
                    System.arraycopy(bufIn, 4, tempIn, 0, tempIn.length);
                    String name = DataUtil.bytes2HexStr(tempIn);
                    name = DataUtil.hexStr2Str(name).replace(" ", "").replace("\0", "");


                    // List position is taken to equal the face number. A face past the end is
                    // appended, so the two stay aligned only when faces arrive in ascending order
                    // without gaps.
                    if (effects.size() - 1 < face) {
                        effects.add(new FunctionItem(USBConfig.FunctionType.FACE, face,
                                                     face + "", name, false));
                    } else {
                        effects.get(face).setName(name);
                    }

                    // 恢复初始值
                    for (int i = 0; i < bufIn.length; i++) {
                        bufIn[i] = 0;
                    }
                    for (int i = 0; i < tempIn.length; i++) {
                        tempIn[i] = 0;
                    }
                }

                Logger.d(GsonUtil.toJson(effects));
                // 转存起来
                PanelSp.saveQuickConfig(GsonUtil.toJson(effects));
                Run.runOnUiThread(() -> onResult(listener, true));
            }
        }.start();
    }

    /**
     * 结果
     */
    final void onResult(OnTaskResultListener listener, boolean success) {
        if (listener != null) {
            listener.onResult(success);
        }
    }

    private static class Holder {
        private static USBOperateImpl INSTANCE = new USBOperateImpl();
    }

    /**
     * A standalone entry point that builds the five preset Reverberation entries and prints their
     * JSON. The class's fields are not used.
     */
    public static void main(String[] args) {
        List<Reverberation> data = Arrays.asList(
                new Reverberation("原声", USBBench.Reverberation.ORIGINAL,
                                  USBBench.Reverberation.PARAM_ORIGINAL),
                new Reverberation("KTV", USBBench.Reverberation.KTV,
                                  USBBench.Reverberation.PARAM_KTV),
                new Reverberation("录音棚", USBBench.Reverberation.RECORDING_STUDIO,
                                  USBBench.Reverberation.PARAM_RECORDING_STUDIO),
                new Reverberation("音乐厅", USBBench.Reverberation.CONCERT_HALL,
                                  USBBench.Reverberation.PARAM_CONCERT_HALL),
                new Reverberation("喊麦", USBBench.Reverberation.CONCERT_HALL_X,
                                  USBBench.Reverberation.PARAM_CONCERT_HALL_X)
        );
        System.out.println(GsonUtil.toJson(data));
    }

    @Override
    public USBTask sendGameLive(boolean isGame, OnTaskResultListener listener) {
        USBTask usb = new USBTask();
        usb.setOnTaskResultListener(success -> {
            sendEnd = true;
            onResult(listener, success);
        });
        sendEnd = false;
        // Writes 1 to 0x800B when isGame is true, otherwise 0.
        usb.execute(
                new EffectParam(0x800B, 1, new int[]{isGame ? 0x0001 : 0x0000}));
        return usb;
    }
}
