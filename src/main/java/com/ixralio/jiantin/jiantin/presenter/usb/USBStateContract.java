/*
 * Pairs a view that receives a connection flag and a message with a presenter that is initialized
 * and then asked to connect.
 */
package com.ixralio.jiantin.jiantin.presenter.usb;

import com.ixralio.jiantin.jiantin.presenter.BasePresenter;

public interface USBStateContract {

  interface View {
    /**
     * 设置连接结果
     *
     * @param result 连接结果
     * @param msg    结果消息
     */
    void setUsbState(boolean result, String msg);
  }

  interface Presenter extends BasePresenter<View> {

    void init();

    void connect();
  }
}
