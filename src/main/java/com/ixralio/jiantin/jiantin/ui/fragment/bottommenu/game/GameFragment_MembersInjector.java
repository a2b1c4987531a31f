/*
 * Sets the USBHolder field of GameFragment from its provider, either on a whole instance or
 * through the static setter. The provider is resolved again on each injectMembers call.
 */
package com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.game;

import com.ixralio.usb.usbconnector.core.USBHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameFragment_MembersInjector implements MembersInjector<GameFragment> {
  private final Provider<USBHolder> mUsbHolderProvider;

  public GameFragment_MembersInjector(Provider<USBHolder> mUsbHolderProvider) {
    this.mUsbHolderProvider = mUsbHolderProvider;
  }

  public static MembersInjector<GameFragment> create(Provider<USBHolder> mUsbHolderProvider) {
    return new GameFragment_MembersInjector(mUsbHolderProvider);
  }

  @Override
  public void injectMembers(GameFragment instance) {
    instance.mUsbHolder = mUsbHolderProvider.get();
  }

  public static void injectMUsbHolder(GameFragment instance, USBHolder mUsbHolder) {
    instance.mUsbHolder = mUsbHolder;
  }
}
