/*
 * Builds BottomGameFragment instances for Dagger. Each instance is made with the no-arg
 * constructor and then filled from five providers: the base class's bottom-menu map, wrapped
 * lazily, and the four @Inject fields of the fragment. The get method hands its stored providers
 * to the static provideInstance. The static create method builds the factory from the same
 * providers.
 */
package com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.game;

import com.ixralio.common.holder.GameHolder;
import com.ixralio.jiantin.jiantin.presenter.game.GameContract;
import com.ixralio.jiantin.jiantin.presenter.usb.operate.USBOperate;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.BaseBottomFragment;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.BaseBottomFragment_MembersInjector;
import com.ixralio.usb.usbconnector.core.USBHolder;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class BottomGameFragment_Factory implements Factory<BottomGameFragment> {
  private final Provider<Map<Class, BaseBottomFragment>> bottom_menuProvider;

  private final Provider<USBHolder> mUsbHolderProvider;

  private final Provider<USBOperate> mUsbOperateProvider;

  private final Provider<GameHolder> mGameHolderProvider;

  private final Provider<GameContract.Presenter> mFilterPProvider;

  public BottomGameFragment_Factory(
      Provider<Map<Class, BaseBottomFragment>> bottom_menuProvider,
      Provider<USBHolder> mUsbHolderProvider,
      Provider<USBOperate> mUsbOperateProvider,
      Provider<GameHolder> mGameHolderProvider,
      Provider<GameContract.Presenter> mFilterPProvider) {
    this.bottom_menuProvider = bottom_menuProvider;
    this.mUsbHolderProvider = mUsbHolderProvider;
    this.mUsbOperateProvider = mUsbOperateProvider;
    this.mGameHolderProvider = mGameHolderProvider;
    this.mFilterPProvider = mFilterPProvider;
  }

  @Override
  public BottomGameFragment get() {
    // Each call builds and fills a new fragment; the factory keeps no instance of its own.
    return provideInstance(
        bottom_menuProvider,
        mUsbHolderProvider,
        mUsbOperateProvider,
        mGameHolderProvider,
        mFilterPProvider);
  }

  public static BottomGameFragment provideInstance(
      Provider<Map<Class, BaseBottomFragment>> bottom_menuProvider,
      Provider<USBHolder> mUsbHolderProvider,
      Provider<USBOperate> mUsbOperateProvider,
      Provider<GameHolder> mGameHolderProvider,
      Provider<GameContract.Presenter> mFilterPProvider) {
    BottomGameFragment instance = new BottomGameFragment();
    // DoubleCheck.lazy defers the map lookup until its first use and then reuses that map. The
    // four providers below are resolved right away.
    BaseBottomFragment_MembersInjector.injectBottom_menu(
        instance, DoubleCheck.lazy(bottom_menuProvider));
    BottomGameFragment_MembersInjector.injectMUsbHolder(instance, mUsbHolderProvider.get());
    BottomGameFragment_MembersInjector.injectMUsbOperate(instance, mUsbOperateProvider.get());
    BottomGameFragment_MembersInjector.injectMGameHolder(instance, mGameHolderProvider.get());
    BottomGameFragment_MembersInjector.injectMFilterP(instance, mFilterPProvider.get());
    return instance;
  }

  public static BottomGameFragment_Factory create(
      Provider<Map<Class, BaseBottomFragment>> bottom_menuProvider,
      Provider<USBHolder> mUsbHolderProvider,
      Provider<USBOperate> mUsbOperateProvider,
      Provider<GameHolder> mGameHolderProvider,
      Provider<GameContract.Presenter> mFilterPProvider) {
    return new BottomGameFragment_Factory(
        bottom_menuProvider,
        mUsbHolderProvider,
        mUsbOperateProvider,
        mGameHolderProvider,
        mFilterPProvider);
  }

  /**
   * Returns a bare fragment with none of its fields injected.
   */
  public static BottomGameFragment newBottomGameFragment() {
    return new BottomGameFragment();
  }
}
