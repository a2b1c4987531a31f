/*
 * Injects the two presenter fields of an existing LeftMenuFragment from providers held here, and
 * exposes static setters that LeftMenuFragment_Factory reuses.
 */
package com.ixralio.jiantin.jiantin.ui.fragment.main;

import com.ixralio.jiantin.jiantin.presenter.update.UpAppContract;
import com.ixralio.jiantin.jiantin.presenter.update.UsbUpdateContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeftMenuFragment_MembersInjector implements MembersInjector<LeftMenuFragment> {
  private final Provider<UpAppContract.Presenter> mUpAppPProvider;

  private final Provider<UsbUpdateContract.Presenter> mUsbUpDatePProvider;

  public LeftMenuFragment_MembersInjector(
      Provider<UpAppContract.Presenter> mUpAppPProvider,
      Provider<UsbUpdateContract.Presenter> mUsbUpDatePProvider) {
    this.mUpAppPProvider = mUpAppPProvider;
    this.mUsbUpDatePProvider = mUsbUpDatePProvider;
  }

  public static MembersInjector<LeftMenuFragment> create(
      Provider<UpAppContract.Presenter> mUpAppPProvider,
      Provider<UsbUpdateContract.Presenter> mUsbUpDatePProvider) {
    return new LeftMenuFragment_MembersInjector(mUpAppPProvider, mUsbUpDatePProvider);
  }

  @Override
  public void injectMembers(LeftMenuFragment instance) {
    // Each injectMembers call pulls values from the providers again and overwrites whatever the
    // fields held.
    injectMUpAppP(instance, mUpAppPProvider.get());
    injectMUsbUpDateP(instance, mUsbUpDatePProvider.get());
  }

  /**
   * Writes the field directly, so the injected fields in LeftMenuFragment must not be private.
   */
  public static void injectMUpAppP(LeftMenuFragment instance, UpAppContract.Presenter mUpAppP) {
    instance.mUpAppP = mUpAppP;
  }

  public static void injectMUsbUpDateP(
      LeftMenuFragment instance, UsbUpdateContract.Presenter mUsbUpDateP) {
    instance.mUsbUpDateP = mUsbUpDateP;
  }
}
