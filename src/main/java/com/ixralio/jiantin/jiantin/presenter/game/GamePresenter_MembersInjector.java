/*
 * Fills the two injectable fields of an already constructed GamePresenter. injectMembers asks each
 * provider for a value on every call, so the presenter gets whatever the provider supplies at that
 * moment. The static setters take a ready value and are the ones the factory calls. mView is not
 * injected.
 */
package com.ixralio.jiantin.jiantin.presenter.game;

import com.ixralio.common.holder.GameHolder;
import com.ixralio.jiantin.jiantin.presenter.game.operate.GameOperate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GamePresenter_MembersInjector implements MembersInjector<GamePresenter> {
  private final Provider<GameOperate> mGameOperateProvider;

  private final Provider<GameHolder> mGameHolderProvider;

  public GamePresenter_MembersInjector(
      Provider<GameOperate> mGameOperateProvider, Provider<GameHolder> mGameHolderProvider) {
    this.mGameOperateProvider = mGameOperateProvider;
    this.mGameHolderProvider = mGameHolderProvider;
  }

  public static MembersInjector<GamePresenter> create(
      Provider<GameOperate> mGameOperateProvider, Provider<GameHolder> mGameHolderProvider) {
    return new GamePresenter_MembersInjector(mGameOperateProvider, mGameHolderProvider);
  }

  @Override
  public void injectMembers(GamePresenter instance) {
    injectMGameOperate(instance, mGameOperateProvider.get());
    injectMGameHolder(instance, mGameHolderProvider.get());
  }

  /**
   * These direct writes require this class to share GamePresenter's package, because the fields
   * are package-private.
   */
  public static void injectMGameOperate(GamePresenter instance, GameOperate mGameOperate) {
    instance.mGameOperate = mGameOperate;
  }

  public static void injectMGameHolder(GamePresenter instance, GameHolder mGameHolder) {
    instance.mGameHolder = mGameHolder;
  }
}
