/*
 * Injects USBOperateImpl's two holder fields for Dagger. Each provider is wrapped with
 * DoubleCheck.lazy, so the holder is only obtained on the first get() and is then reused. The
 * wrapped values are assigned straight into the package-visible fields.
 */
package com.ixralio.jiantin.jiantin.presenter.usb.operate;

import com.ixralio.common.holder.GameHolder;
import com.ixralio.common.holder.RevHolder;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class USBOperateImpl_MembersInjector implements MembersInjector<USBOperateImpl> {
  private final Provider<RevHolder> revHolderProvider;

  private final Provider<GameHolder> gameHolderProvider;

  public USBOperateImpl_MembersInjector(
      Provider<RevHolder> revHolderProvider, Provider<GameHolder> gameHolderProvider) {
    this.revHolderProvider = revHolderProvider;
    this.gameHolderProvider = gameHolderProvider;
  }

  public static MembersInjector<USBOperateImpl> create(
      Provider<RevHolder> revHolderProvider, Provider<GameHolder> gameHolderProvider) {
    return new USBOperateImpl_MembersInjector(revHolderProvider, gameHolderProvider);
  }

  @Override
  public void injectMembers(USBOperateImpl instance) {
    // A new Lazy is built on each injectMembers call, so caching applies within one instance's
    // fields only.
    injectRevHolder(instance, DoubleCheck.lazy(revHolderProvider));
    injectGameHolder(instance, DoubleCheck.lazy(gameHolderProvider));
  }

  public static void injectRevHolder(USBOperateImpl instance, Lazy<RevHolder> revHolder) {
    instance.revHolder = revHolder;
  }

  public static void injectGameHolder(USBOperateImpl instance, Lazy<GameHolder> gameHolder) {
    instance.gameHolder = gameHolder;
  }
}
