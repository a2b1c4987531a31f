/*
 * Sets GameOperateImpl's injected fields on an existing instance, either from the held providers
 * in injectMembers or directly through the static per-field setters that the factory also uses.
 */
package com.ixralio.jiantin.jiantin.presenter.game.operate;

import com.ixralio.common.holder.UserHolder;
import com.ixralio.common.web.jt.JTApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameOperateImpl_MembersInjector implements MembersInjector<GameOperateImpl> {
  private final Provider<UserHolder> userHolderProvider;

  private final Provider<JTApi> jtApiProvider;

  public GameOperateImpl_MembersInjector(
      Provider<UserHolder> userHolderProvider, Provider<JTApi> jtApiProvider) {
    this.userHolderProvider = userHolderProvider;
    this.jtApiProvider = jtApiProvider;
  }

  public static MembersInjector<GameOperateImpl> create(
      Provider<UserHolder> userHolderProvider, Provider<JTApi> jtApiProvider) {
    return new GameOperateImpl_MembersInjector(userHolderProvider, jtApiProvider);
  }

  @Override
  public void injectMembers(GameOperateImpl instance) {
    // Each call fetches values from the providers again and overwrites any fields already set.
    injectUserHolder(instance, userHolderProvider.get());
    injectJtApi(instance, jtApiProvider.get());
  }

  /**
   * Plain assignment into the package-visible field; no null check is made on the value.
   */
  public static void injectUserHolder(GameOperateImpl instance, UserHolder userHolder) {
    instance.userHolder = userHolder;
  }

  public static void injectJtApi(GameOperateImpl instance, JTApi jtApi) {
    instance.jtApi = jtApi;
  }
}
