/*
 * Builds a USBStateFragment through its public no-argument constructor, then fills its fields with
 * USBStateFragment_MembersInjector's static setters. get() delegates to provideInstance, which
 * creates a new fragment on each call. newUSBStateFragment returns a bare fragment with no field
 * set.
 */
package com.ixralio.jiantin.jiantin.ui.fragment.main;

import com.ixralio.jiantin.jiantin.presenter.usb.USBStateContract;
import com.ixralio.jiantin.jiantin.presenter.usb.operate.USBOperate;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.BaseBottomFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class USBStateFragment_Factory implements Factory<USBStateFragment> {
  private final Provider<USBStateContract.Presenter> mUsbPProvider;

  private final Provider<USBOperate> mUsbOperateProvider;

  private final Provider<Map<Class, BaseBottomFragment>> mBottomMenuProvider;

  public USBStateFragment_Factory(
      Provider<USBStateContract.Presenter> mUsbPProvider,
      Provider<USBOperate> mUsbOperateProvider,
      Provider<Map<Class, BaseBottomFragment>> mBottomMenuProvider) {
    this.mUsbPProvider = mUsbPProvider;
    this.mUsbOperateProvider = mUsbOperateProvider;
    this.mBottomMenuProvider = mBottomMenuProvider;
  }

  @Override
  public USBStateFragment get() {
    return provideInstance(mUsbPProvider, mUsbOperateProvider, mBottomMenuProvider);
  }

  public static USBStateFragment provideInstance(
      Provider<USBStateContract.Presenter> mUsbPProvider,
      Provider<USBOperate> mUsbOperateProvider,
      Provider<Map<Class, BaseBottomFragment>> mBottomMenuProvider) {
    USBStateFragment instance = new USBStateFragment();
    // The presenter is fetched now, so a provider failure surfaces here, before the fragment is
    // returned.
    USBStateFragment_MembersInjector.injectMUsbP(instance, mUsbPProvider.get());
    // Each provideInstance call wraps the providers in new Lazy objects, so each fragment resolves
    // USBOperate and the map on its own first get(). The providers themselves may still return
    // shared objects.
    USBStateFragment_MembersInjector.injectMUsbOperate(instance, DoubleCheck.lazy(mUsbOperateProvider));
    USBStateFragment_MembersInjector.injectMBottomMenu(instance, DoubleCheck.lazy(mBottomMenuProvider));
    return instance;
  }

  public static USBStateFragment_Factory create(
      Provider<USBStateContract.Presenter> mUsbPProvider,
      Provider<USBOperate> mUsbOperateProvider,
      Provider<Map<Class, BaseBottomFragment>> mBottomMenuProvider) {
    return new USBStateFragment_Factory(mUsbPProvider, mUsbOperateProvider, mBottomMenuProvider);
  }

  /**
   * Skips injection entirely, so a caller must set mUsbP before initArgs runs, since initArgs
   * calls it.
   */
  public static USBStateFragment newUSBStateFragment() {
    return new USBStateFragment();
  }
}
