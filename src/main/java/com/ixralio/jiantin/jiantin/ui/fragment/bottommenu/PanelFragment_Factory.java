/*
 * Builds PanelFragment instances with their dependencies already set, for use by a Dagger
 * component. The constructor, or create, stores seven providers. Each get calls provideInstance,
 * which constructs a new fragment and fills its fields through the static setters of the members
 * injectors. The bottom_menu map is wrapped lazily, so it is not resolved until the fragment first
 * asks for it. The six operate and holder values are fetched from their providers while the
 * fragment is being built.
 */
package com.ixralio.jiantin.jiantin.ui.fragment.bottommenu;

import com.ixralio.common.holder.FaceHolder;
import com.ixralio.common.holder.GameHolder;
import com.ixralio.jiantin.jiantin.presenter.face.operate.FaceOperate;
import com.ixralio.jiantin.jiantin.presenter.game.operate.GameOperate;
import com.ixralio.jiantin.jiantin.presenter.usb.operate.USBOperate;
import com.ixralio.usb.usbconnector.core.USBHolder;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class PanelFragment_Factory implements Factory<PanelFragment> {
  /**
   * Supplies the map from Class keys to bottom fragments. It is resolved through DoubleCheck.lazy
   * rather than at injection time.
   */
  private final Provider<Map<Class, BaseBottomFragment>> bottom_menuProvider;

  private final Provider<USBOperate> mUsbOperateProvider;

  private final Provider<USBHolder> mUsbHolderProvider;

  private final Provider<FaceOperate> mFaceOperateProvider;

  private final Provider<FaceHolder> mFaceHolderProvider;

  private final Provider<GameOperate> mGameOperateProvider;

  private final Provider<GameHolder> mGameHolderProvider;

  public PanelFragment_Factory(Provider<Map<Class, BaseBottomFragment>> bottom_menuProvider,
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

  @Override
  public PanelFragment get() {
    // Nothing is cached here: every get yields a fresh PanelFragment, although the injected
    // objects may be shared, depending on their providers.
    return provideInstance(bottom_menuProvider, mUsbOperateProvider, mUsbHolderProvider, mFaceOperateProvider, mFaceHolderProvider, mGameOperateProvider, mGameHolderProvider);
  }

  public static PanelFragment provideInstance(
      Provider<Map<Class, BaseBottomFragment>> bottom_menuProvider,
      Provider<USBOperate> mUsbOperateProvider, Provider<USBHolder> mUsbHolderProvider,
      Provider<FaceOperate> mFaceOperateProvider, Provider<FaceHolder> mFaceHolderProvider,
      Provider<GameOperate> mGameOperateProvider, Provider<GameHolder> mGameHolderProvider) {
    PanelFragment instance = new PanelFragment();
    // DoubleCheck.lazy computes the map on the first Lazy.get and returns that same map
    // afterwards. This field is set by BaseBottomFragment's injector, before any PanelFragment
    // field.
    BaseBottomFragment_MembersInjector.injectBottom_menu(instance, DoubleCheck.lazy(bottom_menuProvider));
    // Each provider's get is called once per new fragment, in the order USB, face, game, with the
    // operate value before the holder value.
    PanelFragment_MembersInjector.injectMUsbOperate(instance, mUsbOperateProvider.get());
    PanelFragment_MembersInjector.injectMUsbHolder(instance, mUsbHolderProvider.get());
    PanelFragment_MembersInjector.injectMFaceOperate(instance, mFaceOperateProvider.get());
    PanelFragment_MembersInjector.injectMFaceHolder(instance, mFaceHolderProvider.get());
    PanelFragment_MembersInjector.injectMGameOperate(instance, mGameOperateProvider.get());
    PanelFragment_MembersInjector.injectMGameHolder(instance, mGameHolderProvider.get());
    return instance;
  }

  public static PanelFragment_Factory create(
      Provider<Map<Class, BaseBottomFragment>> bottom_menuProvider,
      Provider<USBOperate> mUsbOperateProvider, Provider<USBHolder> mUsbHolderProvider,
      Provider<FaceOperate> mFaceOperateProvider, Provider<FaceHolder> mFaceHolderProvider,
      Provider<GameOperate> mGameOperateProvider, Provider<GameHolder> mGameHolderProvider) {
    return new PanelFragment_Factory(bottom_menuProvider, mUsbOperateProvider, mUsbHolderProvider, mFaceOperateProvider, mFaceHolderProvider, mGameOperateProvider, mGameHolderProvider);
  }

  /**
   * Returns a bare PanelFragment: its dependency fields stay null until a MembersInjector fills
   * them.
   */
  public static PanelFragment newPanelFragment() {
    return new PanelFragment();
  }
}
