/*
 * Builds a BottomBeautifySoundFragment with all its fields set. provideInstance calls the no-arg
 * constructor and sets bottom_menu as a lazy wrapper of its provider. It then takes mUsbHolder and
 * mUsbOperate from their providers at once, the same three steps the members injector performs.
 * Each get() makes a new instance.
 */
package com.ixralio.jiantin.jiantin.ui.fragment.bottommenu;

import com.ixralio.jiantin.jiantin.presenter.usb.operate.USBOperate;
import com.ixralio.usb.usbconnector.core.USBHolder;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class BottomBeautifySoundFragment_Factory implements Factory<BottomBeautifySoundFragment> {
  private final Provider<Map<Class, BaseBottomFragment>> bottom_menuProvider;

  private final Provider<USBHolder> mUsbHolderProvider;

  private final Provider<USBOperate> mUsbOperateProvider;

  public BottomBeautifySoundFragment_Factory(
      Provider<Map<Class, BaseBottomFragment>> bottom_menuProvider,
      Provider<USBHolder> mUsbHolderProvider,
      Provider<USBOperate> mUsbOperateProvider) {
    this.bottom_menuProvider = bottom_menuProvider;
    this.mUsbHolderProvider = mUsbHolderProvider;
    this.mUsbOperateProvider = mUsbOperateProvider;
  }

  @Override
  public BottomBeautifySoundFragment get() {
    // Delegates, so the same build steps can also be reached statically without a factory object.
    return provideInstance(
        bottom_menuProvider, mUsbHolderProvider, mUsbOperateProvider);
  }

  public static BottomBeautifySoundFragment provideInstance(
      Provider<Map<Class, BaseBottomFragment>> bottom_menuProvider,
      Provider<USBHolder> mUsbHolderProvider,
      Provider<USBOperate> mUsbOperateProvider) {
    BottomBeautifySoundFragment instance = new BottomBeautifySoundFragment();
    // The base-class field is set first, then the subclass fields. The map is not requested until
    // the fragment first calls bottom_menu.get().
    BaseBottomFragment_MembersInjector.injectBottom_menu(
        instance, DoubleCheck.lazy(bottom_menuProvider));
    // The USB holder and operate providers run here, at build time, unlike the lazy map.
    BottomBeautifySoundFragment_MembersInjector.injectMUsbHolder(
        instance, mUsbHolderProvider.get());
    BottomBeautifySoundFragment_MembersInjector.injectMUsbOperate(
        instance, mUsbOperateProvider.get());
    return instance;
  }

  public static BottomBeautifySoundFragment_Factory create(
      Provider<Map<Class, BaseBottomFragment>> bottom_menuProvider,
      Provider<USBHolder> mUsbHolderProvider,
      Provider<USBOperate> mUsbOperateProvider) {
    return new BottomBeautifySoundFragment_Factory(
        bottom_menuProvider, mUsbHolderProvider, mUsbOperateProvider);
  }

  /**
   * Plain construction with no injection: bottom_menu, mUsbHolder and mUsbOperate stay null until
   * a members injector fills them.
   */
  public static BottomBeautifySoundFragment newBottomBeautifySoundFragment() {
    return new BottomBeautifySoundFragment();
  }
}
