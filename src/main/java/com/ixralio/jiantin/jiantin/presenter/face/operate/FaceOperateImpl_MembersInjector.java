/*
 * Sets the two injectable fields of an existing FaceOperateImpl. injectMembers pulls a value from
 * each provider on every call and assigns it. The static inject methods assign a given value
 * directly, and the factory calls them right after construction.
 */
package com.ixralio.jiantin.jiantin.presenter.face.operate;

import com.ixralio.common.holder.UserHolder;
import com.ixralio.common.web.jt.JTApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceOperateImpl_MembersInjector implements MembersInjector<FaceOperateImpl> {
  private final Provider<UserHolder> userHolderProvider;

  private final Provider<JTApi> jtApiProvider;

  public FaceOperateImpl_MembersInjector(
      Provider<UserHolder> userHolderProvider, Provider<JTApi> jtApiProvider) {
    this.userHolderProvider = userHolderProvider;
    this.jtApiProvider = jtApiProvider;
  }

  public static MembersInjector<FaceOperateImpl> create(
      Provider<UserHolder> userHolderProvider, Provider<JTApi> jtApiProvider) {
    return new FaceOperateImpl_MembersInjector(userHolderProvider, jtApiProvider);
  }

  @Override
  public void injectMembers(FaceOperateImpl instance) {
    injectUserHolder(instance, userHolderProvider.get());
    injectJtApi(instance, jtApiProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in FaceOperateImpl's
   * package.
   */
  public static void injectUserHolder(FaceOperateImpl instance, UserHolder userHolder) {
    instance.userHolder = userHolder;
  }

  public static void injectJtApi(FaceOperateImpl instance, JTApi jtApi) {
    instance.jtApi = jtApi;
  }
}
