/*
 * Provides USBOperate to Dagger by calling UsbModule.usbOperate on each get, with no caching, and
 * rejects a null result through checkNotNull.
 */
package com.ixralio.jiantin.jiantin.di.moudle;

import com.ixralio.jiantin.jiantin.presenter.usb.operate.USBOperate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsbModule_UsbOperateFactory implements Factory<USBOperate> {
  @Override
  public USBOperate get() {
    return provideInstance();
  }

  public static USBOperate provideInstance() {
    return proxyUsbOperate();
  }

  public static UsbModule_UsbOperateFactory create() {
    return INSTANCE;
  }

  public static USBOperate proxyUsbOperate() {
    return Preconditions.checkNotNull(
        UsbModule.usbOperate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Initialized when the class loads, before any create call can run, so declaring it last does
   * not matter.
   */
  private static final UsbModule_UsbOperateFactory INSTANCE = new UsbModule_UsbOperateFactory();
}
