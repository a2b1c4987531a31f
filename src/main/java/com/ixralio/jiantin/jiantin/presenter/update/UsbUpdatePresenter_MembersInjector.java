/*
 * Sets the jtApi field of an existing UsbUpdatePresenter. It sits in the same package because that
 * field is package-private and is written directly.
 */
package com.ixralio.jiantin.jiantin.presenter.update;

import com.ixralio.common.web.jt.JTApi;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class UsbUpdatePresenter_MembersInjector
    implements MembersInjector<UsbUpdatePresenter> {
  private final Provider<JTApi> jtApiProvider;

  public UsbUpdatePresenter_MembersInjector(Provider<JTApi> jtApiProvider) {
    this.jtApiProvider = jtApiProvider;
  }

  public static MembersInjector<UsbUpdatePresenter> create(Provider<JTApi> jtApiProvider) {
    return new UsbUpdatePresenter_MembersInjector(jtApiProvider);
  }

  @Override
  public void injectMembers(UsbUpdatePresenter instance) {
    // Follows the same path as the factory: the provider is wrapped with DoubleCheck.lazy before
    // it is stored.
    injectJtApi(instance, DoubleCheck.lazy(jtApiProvider));
  }

  public static void injectJtApi(UsbUpdatePresenter instance, Lazy<JTApi> jtApi) {
    instance.jtApi = jtApi;
  }
}
