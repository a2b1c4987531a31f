/*
 * Builds GamePresenter instances. get creates a new one on every call by running the empty
 * constructor, then filling mGameOperate and mGameHolder from the stored providers via the members
 * injector's static setters. create only stores the providers, and newGamePresenter skips
 * injection, leaving both fields null until something sets them. The view field is not touched
 * here and stays null until setView.
 */
package com.ixralio.jiantin.jiantin.presenter.game;

import com.ixralio.common.holder.GameHolder;
import com.ixralio.jiantin.jiantin.presenter.game.operate.GameOperate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamePresenter_Factory implements Factory<GamePresenter> {
  private final Provider<GameOperate> mGameOperateProvider;

  private final Provider<GameHolder> mGameHolderProvider;

  public GamePresenter_Factory(
      Provider<GameOperate> mGameOperateProvider, Provider<GameHolder> mGameHolderProvider) {
    this.mGameOperateProvider = mGameOperateProvider;
    this.mGameHolderProvider = mGameHolderProvider;
  }

  @Override
  public GamePresenter get() {
    return provideInstance(mGameOperateProvider, mGameHolderProvider);
  }

  public static GamePresenter provideInstance(
      Provider<GameOperate> mGameOperateProvider, Provider<GameHolder> mGameHolderProvider) {
    GamePresenter instance = new GamePresenter();
    GamePresenter_MembersInjector.injectMGameOperate(instance, mGameOperateProvider.get());
    GamePresenter_MembersInjector.injectMGameHolder(instance, mGameHolderProvider.get());
    return instance;
  }

  public static GamePresenter_Factory create(
      Provider<GameOperate> mGameOperateProvider, Provider<GameHolder> mGameHolderProvider) {
    return new GamePresenter_Factory(mGameOperateProvider, mGameHolderProvider);
  }

  public static GamePresenter newGamePresenter() {
    return new GamePresenter();
  }
}
