/*
 * Fills the injected fields of an existing BottomGameFragment. The lazy bottom-menu map is passed
 * to the base class's injector, and the four fragment fields are set straight from their
 * providers. The static per-field setters let other code, such as the factory, set one dependency
 * at a time. The instance method sets all of them in one call.
 */
package com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.game;

import com.ixralio.common.holder.GameHolder;
import com.ixralio.jiantin.jiantin.presenter.game.GameContract;
import com.ixralio.jiantin.jiantin.presenter.usb.operate.USBOperate;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.BaseBottomFragment;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.BaseBottomFragment_MembersInjector;
import com.ixralio.usb.usbconnector.core.USBHolder;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

public final class BottomGameFragment_MembersInjector implements MembersInjector<BottomGameFragment> {
  private final Provider<Map<Class, BaseBottomFragment>> bottom_menuProvider;

  private final Provider<USBHolder> mUsbHolderProvider;

  private final Provider<USBOperate> mUsbOperateProvider;

  private final Provider<GameHolder> mGameHolderProvider;

  private final Provider<GameContract.Presenter> mFilterPProvider;

  public BottomGameFragment_MembersInjector(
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

  public static MembersInjector<BottomGameFragment> create(
      Provider<Map<Class, BaseBottomFragment>> bottom_menuProvider,
      Provider<USBHolder> mUsbHolderProvider,
      Provider<USBOperate> mUsbOperateProvider,
      Provider<GameHolder> mGameHolderProvider,
      Provider<GameContract.Presenter> mFilterPProvider) {
    return new BottomGameFragment_MembersInjector(
        bottom_menuProvider,
        mUsbHolderProvider,
        mUsbOperateProvider,
        mGameHolderProvider,
        mFilterPProvider);
  }

  /**
   * Sets the base-class map first, then the four fragment fields. Every provider is resolved again
   * on each call, while the map stays lazy.
   */
  @Override
  public void injectMembers(BottomGameFragment instance) {
    BaseBottomFragment_MembersInjector.injectBottom_menu(
        instance, DoubleCheck.lazy(bottom_menuProvider));
    instance.mUsbHolder = mUsbHolderProvider.get();
    instance.mUsbOperate = mUsbOperateProvider.get();
    instance.mGameHolder = mGameHolderProvider.get();
    instance.mFilterP = mFilterPProvider.get();
  }

  /**
   * Field-by-field setters used by BottomGameFragment_Factory.provideInstance; they do no null
   * check.
   */
  public static void injectMUsbHolder(BottomGameFragment instance, USBHolder mUsbHolder) {
    instance.mUsbHolder = mUsbHolder;
  }

  public static void injectMUsbOperate(BottomGameFragment instance, USBOperate mUsbOperate) {
    instance.mUsbOperate = mUsbOperate;
  }

  public static void injectMGameHolder(BottomGameFragment instance, GameHolder mGameHolder) {
    instance.mGameHolder = mGameHolder;
  }

  public static void injectMFilterP(BottomGameFragment instance, GameContract.Presenter mFilterP) {
    instance.mFilterP = mFilterP;
  }
}
