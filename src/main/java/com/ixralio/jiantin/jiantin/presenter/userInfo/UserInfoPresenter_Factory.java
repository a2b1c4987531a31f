/*
 * Dagger factory that builds a UserInfoPresenter through its empty constructor, then sets its
 * userHolder and jtApi fields from the two providers. Each get() call asks the providers again, so
 * whether instances are shared depends on how those providers are scoped.
 */
package com.ixralio.jiantin.jiantin.presenter.userInfo;

import com.ixralio.common.holder.UserHolder;
import com.ixralio.common.web.jt.JTApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  private final Provider<UserHolder> userHolderProvider;

  private final Provider<JTApi> jtApiProvider;

  public UserInfoPresenter_Factory(
      Provider<UserHolder> userHolderProvider, Provider<JTApi> jtApiProvider) {
    this.userHolderProvider = userHolderProvider;
    this.jtApiProvider = jtApiProvider;
  }

  @Override
  public UserInfoPresenter get() {
    return provideInstance(userHolderProvider, jtApiProvider);
  }

  public static UserInfoPresenter provideInstance(
      Provider<UserHolder> userHolderProvider, Provider<JTApi> jtApiProvider) {
    UserInfoPresenter instance = new UserInfoPresenter();
    UserInfoPresenter_MembersInjector.injectUserHolder(instance, userHolderProvider.get());
    UserInfoPresenter_MembersInjector.injectJtApi(instance, jtApiProvider.get());
    return instance;
  }

  public static UserInfoPresenter_Factory create(
      Provider<UserHolder> userHolderProvider, Provider<JTApi> jtApiProvider) {
    return new UserInfoPresenter_Factory(userHolderProvider, jtApiProvider);
  }

  /**
   * Returns a presenter whose fields are not set yet; the caller must inject them before calling
   * any request method.
   */
  public static UserInfoPresenter newUserInfoPresenter() {
    return new UserInfoPresenter();
  }
}
