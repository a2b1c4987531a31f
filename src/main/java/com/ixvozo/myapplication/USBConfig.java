package com.ixvozo.myapplication;

public class USBConfig {

    /**
     * 面板的功能类型; stored by name (SyncSp, quick config), so the names must not change.
     */
    public enum FunctionType {
        BRIGHT,      //美声
        REV,         //混响
        FACE,        //脸谱
        GAME,        //滤镜
        SHOUT_WHEAT, //喊麦
        ELECT_MUSIC  //电音
    }

    /**
     * 写入 0x8003 的模式字. FILTER/VOCODER equal the filters' content type (0:自定义 1:bin文件), so
     * FILTER shares 0 with NORMAL; REV is 2 so a vocoder write does not wait for the reverb load.
     */
    public enum USBMode {
        NORMAL(0),
        REV(2),
        FILTER(0),
        VOCODER(1);

        public final int VALUE;

        USBMode(int value) {
            VALUE = value;
        }
    }
}
