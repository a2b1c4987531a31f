package com.ixralio.jiantin.jiantin.presenter.usb.operate;

/**
 * 要写入耳机的表情: the bin file's url and the flash slot it goes to.
 */
public class WriteFace {
    private String faceUrl;
    private int index;

    public WriteFace(String faceUrl, int index) {
        this.faceUrl = faceUrl;
        this.index = index;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getIndex() {
        return index;
    }
}
