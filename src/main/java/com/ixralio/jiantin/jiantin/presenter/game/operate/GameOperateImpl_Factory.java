/*
 * Builds GameOperateImpl instances for Dagger: each get() makes a new object and fills both fields
 * from the providers, calling each provider once per instance.
 */
package com.ixralio.jiantin.jiantin.presenter.game.operate;

import com.ixralio.common.holder.UserHolder;
import com.ixralio.common.web.jt.JTApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameOperateImpl_Factory implements Factory<GameOperateImpl> {
  private final Provider<UserHolder> userHolderProvider;

  private final Provider<JTApi> jtApiProvider;

  public GameOperateImpl_Factory(
      Provider<UserHolder> userHolderProvider, Provider<JTApi> jtApiProvider) {
    this.userHolderProvider = userHolderProvider;
    this.jtApiProvider = jtApiProvider;
  }

  @Override
  public GameOperateImpl get() {
    return provideInstance(userHolderProvider, jtApiProvider);
  }

  public static GameOperateImpl provideInstance(
      Provider<UserHolder> userHolderProvider, Provider<JTApi> jtApiProvider) {
    // Fields are injected after construction through the members injector's static setters, user
    // holder first, then the API.
    GameOperateImpl instance = new GameOperateImpl();
    GameOperateImpl_MembersInjector.injectUserHolder(instance, userHolderProvider.get());
    GameOperateImpl_MembersInjector.injectJtApi(instance, jtApiProvider.get());
    return instance;
  }

  public static GameOperateImpl_Factory create(
      Provider<UserHolder> userHolderProvider, Provider<JTApi> jtApiProvider) {
    return new GameOperateImpl_Factory(userHolderProvider, jtApiProvider);
  }

  /**
   * Returns an object with both fields still null; it needs field injection before any request
   * method is called.
   */
  public static GameOperateImpl newGameOperateImpl() {
    return new GameOperateImpl();
  }
}
