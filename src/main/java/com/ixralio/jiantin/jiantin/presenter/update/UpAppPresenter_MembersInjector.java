/*
 * Fills the package-private jtApi field of an existing UpAppPresenter. injectMembers asks the
 * provider for a value on each call, and the static injectJtApi lets the factory set the field
 * directly.
 */
package com.ixralio.jiantin.jiantin.presenter.update;

import com.ixralio.common.web.jt.JTApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpAppPresenter_MembersInjector implements MembersInjector<UpAppPresenter> {
  private final Provider<JTApi> jtApiProvider;

  public UpAppPresenter_MembersInjector(Provider<JTApi> jtApiProvider) {
    this.jtApiProvider = jtApiProvider;
  }

  public static MembersInjector<UpAppPresenter> create(Provider<JTApi> jtApiProvider) {
    return new UpAppPresenter_MembersInjector(jtApiProvider);
  }

  @Override
  public void injectMembers(UpAppPresenter instance) {
    injectJtApi(instance, jtApiProvider.get());
  }

  /**
   * Works only because jtApi is package-private and this class is in the same package.
   */
  public static void injectJtApi(UpAppPresenter instance, JTApi jtApi) {
    instance.jtApi = jtApi;
  }
}
