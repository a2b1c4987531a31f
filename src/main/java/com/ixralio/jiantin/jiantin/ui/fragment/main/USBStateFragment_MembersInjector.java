/*
 * Injects the three fields of an already created USBStateFragment from providers captured at
 * construction. injectMembers sets the presenter from an immediate get(), and wraps the
 * USB-operation and bottom-menu providers in DoubleCheck lazies. Those two objects are therefore
 * created only on first use and then cached. The static setters are shared with
 * USBStateFragment_Factory, which calls them in the same order after constructing the fragment.
 */
package com.ixralio.jiantin.jiantin.ui.fragment.main;

import com.ixralio.jiantin.jiantin.presenter.usb.USBStateContract;
import com.ixralio.jiantin.jiantin.presenter.usb.operate.USBOperate;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.BaseBottomFragment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

public final class USBStateFragment_MembersInjector implements MembersInjector<USBStateFragment> {
  private final Provider<USBStateContract.Presenter> mUsbPProvider;

  private final Provider<USBOperate> mUsbOperateProvider;

  private final Provider<Map<Class, BaseBottomFragment>> mBottomMenuProvider;

  public USBStateFragment_MembersInjector(
      Provider<USBStateContract.Presenter> mUsbPProvider,
      Provider<USBOperate> mUsbOperateProvider,
      Provider<Map<Class, BaseBottomFragment>> mBottomMenuProvider) {
    this.mUsbPProvider = mUsbPProvider;
    this.mUsbOperateProvider = mUsbOperateProvider;
    this.mBottomMenuProvider = mBottomMenuProvider;
  }

  public static MembersInjector<USBStateFragment> create(
      Provider<USBStateContract.Presenter> mUsbPProvider,
      Provider<USBOperate> mUsbOperateProvider,
      Provider<Map<Class, BaseBottomFragment>> mBottomMenuProvider) {
    return new USBStateFragment_MembersInjector(mUsbPProvider, mUsbOperateProvider, mBottomMenuProvider);
  }

  @Override
  public void injectMembers(USBStateFragment instance) {
    // The fragment calls mUsbP.setView in initArgs, so this field must be set before initArgs
    // runs.
    injectMUsbP(instance, mUsbPProvider.get());
    // A fresh DoubleCheck on each call means each injected fragment caches its own USBOperate
    // reference after its first get().
    injectMUsbOperate(instance, DoubleCheck.lazy(mUsbOperateProvider));
    injectMBottomMenu(instance, DoubleCheck.lazy(mBottomMenuProvider));
  }

  public static void injectMUsbP(USBStateFragment instance, USBStateContract.Presenter mUsbP) {
    instance.mUsbP = mUsbP;
  }

  public static void injectMUsbOperate(USBStateFragment instance, Lazy<USBOperate> mUsbOperate) {
    instance.mUsbOperate = mUsbOperate;
  }

  /**
   * The map is keyed by raw Class values, matching the PanelFragment.class lookup the fragment
   * does.
   */
  public static void injectMBottomMenu(
      USBStateFragment instance, Lazy<Map<Class, BaseBottomFragment>> mBottomMenu) {
    instance.mBottomMenu = mBottomMenu;
  }
}
