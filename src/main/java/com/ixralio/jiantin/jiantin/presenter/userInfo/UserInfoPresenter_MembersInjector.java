/*
 * Dagger members injector that assigns the userHolder and jtApi fields of an existing
 * UserInfoPresenter from two providers. The static inject methods write the fields directly, which
 * requires them to be package-private in this package; UserInfoPresenter_Factory calls them right
 * after construction.
 */
package com.ixralio.jiantin.jiantin.presenter.userInfo;

import com.ixralio.common.holder.UserHolder;
import com.ixralio.common.web.jt.JTApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoPresenter_MembersInjector implements MembersInjector<UserInfoPresenter> {
  private final Provider<UserHolder> userHolderProvider;

  private final Provider<JTApi> jtApiProvider;

  public UserInfoPresenter_MembersInjector(
      Provider<UserHolder> userHolderProvider, Provider<JTApi> jtApiProvider) {
    this.userHolderProvider = userHolderProvider;
    this.jtApiProvider = jtApiProvider;
  }

  public static MembersInjector<UserInfoPresenter> create(
      Provider<UserHolder> userHolderProvider, Provider<JTApi> jtApiProvider) {
    return new UserInfoPresenter_MembersInjector(userHolderProvider, jtApiProvider);
  }

  @Override
  public void injectMembers(UserInfoPresenter instance) {
    // Each call fetches new values from the providers before assigning them.
    injectUserHolder(instance, userHolderProvider.get());
    injectJtApi(instance, jtApiProvider.get());
  }

  public static void injectUserHolder(UserInfoPresenter instance, UserHolder userHolder) {
    instance.userHolder = userHolder;
  }

  public static void injectJtApi(UserInfoPresenter instance, JTApi jtApi) {
    instance.jtApi = jtApi;
  }
}
