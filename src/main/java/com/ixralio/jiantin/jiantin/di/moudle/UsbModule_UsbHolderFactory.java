/*
 * Provides USBHolder to Dagger by calling UsbModule.usbHolder on every get, without caching, and
 * create hands out one shared instance that holds no state of its own.
 */
package com.ixralio.jiantin.jiantin.di.moudle;

import com.ixralio.usb.usbconnector.core.USBHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsbModule_UsbHolderFactory implements Factory<USBHolder> {
  @Override
  public USBHolder get() {
    return provideInstance();
  }

  public static USBHolder provideInstance() {
    return proxyUsbHolder();
  }

  public static UsbModule_UsbHolderFactory create() {
    return INSTANCE;
  }

  /**
   * Throws NullPointerException with this message if usbHolder returns null.
   */
  public static USBHolder proxyUsbHolder() {
    return Preconditions.checkNotNull(
        UsbModule.usbHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final UsbModule_UsbHolderFactory INSTANCE = new UsbModule_UsbHolderFactory();
}
