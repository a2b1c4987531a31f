/*
 * Injects an already constructed BottomBeautifySoundFragment. The base-class map field is set
 * through BaseBottomFragment_MembersInjector as a lazy wrapper, then the USB holder and operate
 * are fetched from their providers at once. The factory calls these same static setters, so both
 * paths assign the fields the same way.
 */
package com.ixralio.jiantin.jiantin.ui.fragment.bottommenu;

import com.ixralio.jiantin.jiantin.presenter.usb.operate.USBOperate;
import com.ixralio.usb.usbconnector.core.USBHolder;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

public final class BottomBeautifySoundFragment_MembersInjector implements MembersInjector<BottomBeautifySoundFragment> {
  private final Provider<Map<Class,BaseBottomFragment>> bottom_menuProvider;

  private final Provider<USBHolder> mUsbHolderProvider;

  private final Provider<USBOperate> mUsbOperateProvider;

  public BottomBeautifySoundFragment_MembersInjector(
      Provider<Map<Class,BaseBottomFragment>> bottom_menuProvider,
      Provider<USBHolder> mUsbHolderProvider,
      Provider<USBOperate> mUsbOperateProvider) {
    this.bottom_menuProvider = bottom_menuProvider;
    this.mUsbHolderProvider = mUsbHolderProvider;
    this.mUsbOperateProvider = mUsbOperateProvider;
  }

  public static MembersInjector<BottomBeautifySoundFragment> create(
      Provider<Map<Class,BaseBottomFragment>> bottom_menuProvider,
      Provider<USBHolder> mUsbHolderProvider,
      Provider<USBOperate> mUsbOperateProvider) {
    return new BottomBeautifySoundFragment_MembersInjector(
        bottom_menuProvider, mUsbHolderProvider, mUsbOperateProvider);
  }

  @Override
  public void injectMembers(BottomBeautifySoundFragment instance) {
    // Delegating to the base injector keeps one place that sets bottom_menu for every subclass.
    BaseBottomFragment_MembersInjector.injectBottom_menu(instance, DoubleCheck.lazy(bottom_menuProvider));
    // Each injection asks the providers again; whether the same object comes back depends on their
    // bindings.
    injectMUsbHolder(instance, mUsbHolderProvider.get());
    injectMUsbOperate(instance, mUsbOperateProvider.get());
  }

  public static void injectMUsbHolder(
      BottomBeautifySoundFragment instance, USBHolder mUsbHolder) {
    // Writes the package-private field directly, so this class must stay in the fragment's
    // package.
    instance.mUsbHolder = mUsbHolder;
  }

  public static void injectMUsbOperate(
      BottomBeautifySoundFragment instance, USBOperate mUsbOperate) {
    instance.mUsbOperate = mUsbOperate;
  }
}
