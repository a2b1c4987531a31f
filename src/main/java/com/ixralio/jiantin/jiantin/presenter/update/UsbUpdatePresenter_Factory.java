/*
 * Builds UsbUpdatePresenter instances. provideInstance constructs one and sets its jtApi field to
 * a DoubleCheck.lazy wrapper around the provider, so JTApi is fetched once, on the first get().
 * Each get() makes a new presenter.
 */
package com.ixralio.jiantin.jiantin.presenter.update;

import com.ixralio.common.web.jt.JTApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsbUpdatePresenter_Factory implements Factory<UsbUpdatePresenter> {
  private final Provider<JTApi> jtApiProvider;

  public UsbUpdatePresenter_Factory(Provider<JTApi> jtApiProvider) {
    this.jtApiProvider = jtApiProvider;
  }

  @Override
  public UsbUpdatePresenter get() {
    return provideInstance(jtApiProvider);
  }

  public static UsbUpdatePresenter provideInstance(Provider<JTApi> jtApiProvider) {
    UsbUpdatePresenter instance = new UsbUpdatePresenter();
    UsbUpdatePresenter_MembersInjector.injectJtApi(instance, DoubleCheck.lazy(jtApiProvider));
    return instance;
  }


  public static UsbUpdatePresenter_Factory create(Provider<JTApi> jtApiProvider) {
    return new UsbUpdatePresenter_Factory(jtApiProvider);
  }


  /**
   * The returned presenter has no jtApi until injectJtApi is called on it.
   */
  public static UsbUpdatePresenter newUsbUpdatePresenter() {
    return new UsbUpdatePresenter();
  }
}
