/*
 * Fills the dependency fields of a PanelFragment that was constructed elsewhere. injectMembers
 * reads each of the seven providers and hands each value to a static setter. PanelFragment_Factory
 * reuses those same statics, so both paths write the fields identically. The setters assign the
 * fragment's fields directly, which requires those fields to be visible from this package.
 */
package com.ixralio.jiantin.jiantin.ui.fragment.bottommenu;

import com.ixralio.common.holder.FaceHolder;
import com.ixralio.common.holder.GameHolder;
import com.ixralio.jiantin.jiantin.presenter.face.operate.FaceOperate;
import com.ixralio.jiantin.jiantin.presenter.game.operate.GameOperate;
import com.ixralio.jiantin.jiantin.presenter.usb.operate.USBOperate;
import com.ixralio.usb.usbconnector.core.USBHolder;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

public final class PanelFragment_MembersInjector implements MembersInjector<PanelFragment> {
  /**
   * Held without being resolved, so every injectMembers call builds a fresh lazy wrapper around
   * it.
   */
  private final Provider<Map<Class, BaseBottomFragment>> bottom_menuProvider;

  private final Provider<USBOperate> mUsbOperateProvider;

  private final Provider<USBHolder> mUsbHolderProvider;

  private final Provider<FaceOperate> mFaceOperateProvider;

  private final Provider<FaceHolder> mFaceHolderProvider;

  private final Provider<GameOperate> mGameOperateProvider;

  private final Provider<GameHolder> mGameHolderProvider;

  public PanelFragment_MembersInjector(
      Provider<Map<Class, BaseBottomFragment>> bottom_menuProvider,
      Provider<USBOperate> mUsbOperateProvider, Provider<USBHolder> mUsbHolderProvider,
      Provider<FaceOperate> mFaceOperateProvider, Provider<FaceHolder> mFaceHolderProvider,
      Provider<GameOperate> mGameOperateProvider, Provider<GameHolder> mGameHolderProvider) {
    this.bottom_menuProvider = bottom_menuProvider;
    this.mUsbOperateProvider = mUsbOperateProvider;
    this.mUsbHolderProvider = mUsbHolderProvider;
    this.mFaceOperateProvider = mFaceOperateProvider;
    this.mFaceHolderProvider = mFaceHolderProvider;
    this.mGameOperateProvider = mGameOperateProvider;
    this.mGameHolderProvider = mGameHolderProvider;
  }

  /**
   * Static entry point a component uses to obtain an injector. Nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<PanelFragment> create(
      Provider<Map<Class, BaseBottomFragment>> bottom_menuProvider,
      Provider<USBOperate> mUsbOperateProvider, Provider<USBHolder> mUsbHolderProvider,
      Provider<FaceOperate> mFaceOperateProvider, Provider<FaceHolder> mFaceHolderProvider,
      Provider<GameOperate> mGameOperateProvider, Provider<GameHolder> mGameHolderProvider) {
    return new PanelFragment_MembersInjector(bottom_menuProvider, mUsbOperateProvider, mUsbHolderProvider, mFaceOperateProvider, mFaceHolderProvider, mGameOperateProvider, mGameHolderProvider);
  }

  @Override
  public void injectMembers(PanelFragment instance) {
    // The bottom_menu field is set first, via BaseBottomFragment's injector. Calling injectMembers
    // again replaces every field with newly obtained values.
    BaseBottomFragment_MembersInjector.injectBottom_menu(instance, DoubleCheck.lazy(bottom_menuProvider));
    // Each get may create a new object or return a shared one, depending on how that provider was
    // bound.
    injectMUsbOperate(instance, mUsbOperateProvider.get());
    injectMUsbHolder(instance, mUsbHolderProvider.get());
    injectMFaceOperate(instance, mFaceOperateProvider.get());
    injectMFaceHolder(instance, mFaceHolderProvider.get());
    injectMGameOperate(instance, mGameOperateProvider.get());
    injectMGameHolder(instance, mGameHolderProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null from a provider is stored as it is.
   */
  public static void injectMUsbOperate(PanelFragment instance, USBOperate mUsbOperate) {
    instance.mUsbOperate = mUsbOperate;
  }

  public static void injectMUsbHolder(PanelFragment instance, USBHolder mUsbHolder) {
    instance.mUsbHolder = mUsbHolder;
  }

  public static void injectMFaceOperate(PanelFragment instance, FaceOperate mFaceOperate) {
    instance.mFaceOperate = mFaceOperate;
  }

  public static void injectMFaceHolder(PanelFragment instance, FaceHolder mFaceHolder) {
    instance.mFaceHolder = mFaceHolder;
  }

  public static void injectMGameOperate(PanelFragment instance, GameOperate mGameOperate) {
    instance.mGameOperate = mGameOperate;
  }

  /**
   * Last setter in the sequence. Adding a dependency needs a matching setter here, plus calls in
   * injectMembers and in the factory's provideInstance.
   */
  public static void injectMGameHolder(PanelFragment instance, GameHolder mGameHolder) {
    instance.mGameHolder = mGameHolder;
  }
}
