/*
 * Builds UpAppPresenter for the dependency graph. get and provideInstance create it with the
 * no-argument constructor and then set jtApi from the provider; newUpAppPresenter leaves jtApi
 * null.
 */
package com.ixralio.jiantin.jiantin.presenter.update;

import com.ixralio.common.web.jt.JTApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpAppPresenter_Factory implements Factory<UpAppPresenter> {
  private final Provider<JTApi> jtApiProvider;

  public UpAppPresenter_Factory(Provider<JTApi> jtApiProvider) {
    this.jtApiProvider = jtApiProvider;
  }

  @Override
  public UpAppPresenter get() {
    return provideInstance(jtApiProvider);
  }

  public static UpAppPresenter provideInstance(Provider<JTApi> jtApiProvider) {
    UpAppPresenter instance = new UpAppPresenter();
    UpAppPresenter_MembersInjector.injectJtApi(instance, jtApiProvider.get());
    return instance;
  }

  public static UpAppPresenter_Factory create(Provider<JTApi> jtApiProvider) {
    return new UpAppPresenter_Factory(jtApiProvider);
  }

  /**
   * Whoever calls this must set jtApi, for example through
   * UpAppPresenter_MembersInjector.injectJtApi, before either update check runs.
   */
  public static UpAppPresenter newUpAppPresenter() {
    return new UpAppPresenter();
  }
}
