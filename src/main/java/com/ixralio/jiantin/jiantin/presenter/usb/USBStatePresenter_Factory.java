/*
 * Supplies USBStatePresenter instances. create returns one shared factory because it keeps no
 * state, while get and newUSBStatePresenter each build a new presenter with nothing injected.
 */
package com.ixralio.jiantin.jiantin.presenter.usb;

import dagger.internal.Factory;

public final class USBStatePresenter_Factory implements Factory<USBStatePresenter> {
  private static final USBStatePresenter_Factory INSTANCE = new USBStatePresenter_Factory();

  @Override
  public USBStatePresenter get() {
    return provideInstance();
  }

  public static USBStatePresenter provideInstance() {
    return new USBStatePresenter();
  }


  public static USBStatePresenter_Factory create() {
    return INSTANCE;
  }


  public static USBStatePresenter newUSBStatePresenter() {
    return new USBStatePresenter();
  }
}
