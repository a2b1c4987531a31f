/*
 * Builds LeftMenuFragment instances for Dagger: get() creates a fragment with its no-argument
 * constructor, then fills its two presenter fields from the stored providers.
 */
package com.ixralio.jiantin.jiantin.ui.fragment.main;

import com.ixralio.jiantin.jiantin.presenter.update.UpAppContract;
import com.ixralio.jiantin.jiantin.presenter.update.UsbUpdateContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeftMenuFragment_Factory implements Factory<LeftMenuFragment> {
  private final Provider<UpAppContract.Presenter> mUpAppPProvider;

  private final Provider<UsbUpdateContract.Presenter> mUsbUpDatePProvider;

  public LeftMenuFragment_Factory(
      Provider<UpAppContract.Presenter> mUpAppPProvider,
      Provider<UsbUpdateContract.Presenter> mUsbUpDatePProvider) {
    this.mUpAppPProvider = mUpAppPProvider;
    this.mUsbUpDatePProvider = mUsbUpDatePProvider;
  }

  @Override
  public LeftMenuFragment get() {
    // Each call builds a new fragment and asks both providers again, so whether presenters are
    // shared depends on the providers, not on this class.
    return provideInstance(mUpAppPProvider, mUsbUpDatePProvider);
  }

  public static LeftMenuFragment provideInstance(
      Provider<UpAppContract.Presenter> mUpAppPProvider,
      Provider<UsbUpdateContract.Presenter> mUsbUpDatePProvider) {
    // Fields are set after construction, so the constructor must not touch mUpAppP or mUsbUpDateP.
    LeftMenuFragment instance = new LeftMenuFragment();
    LeftMenuFragment_MembersInjector.injectMUpAppP(instance, mUpAppPProvider.get());
    LeftMenuFragment_MembersInjector.injectMUsbUpDateP(instance, mUsbUpDatePProvider.get());
    return instance;
  }

  public static LeftMenuFragment_Factory create(
      Provider<UpAppContract.Presenter> mUpAppPProvider,
      Provider<UsbUpdateContract.Presenter> mUsbUpDatePProvider) {
    return new LeftMenuFragment_Factory(mUpAppPProvider, mUsbUpDatePProvider);
  }

  /**
   * Returns a fragment with no presenters set; it must be injected before initWidget or
   * onViewClicked use them.
   */
  public static LeftMenuFragment newLeftMenuFragment() {
    return new LeftMenuFragment();
  }
}
