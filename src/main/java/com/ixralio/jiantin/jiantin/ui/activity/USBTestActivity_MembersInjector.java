/*
 * Fills USBTestActivity's @Inject fields from four Dagger providers. injectMembers first hands the
 * two fragment injectors to the base activity's injector, then sets the USB holder and the USB
 * operate field. Unlike the main screen's injector, both are fetched with get() at injection time
 * rather than wrapped in a Lazy, so they exist as soon as the activity is injected.
 */
package com.ixralio.jiantin.jiantin.ui.activity;

import android.support.v4.app.Fragment;

import com.ixralio.jiantin.jiantin.presenter.usb.operate.USBOperate;
import com.ixralio.usb.usbconnector.core.USBHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class USBTestActivity_MembersInjector implements MembersInjector<USBTestActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<USBHolder> mUsbHolderProvider;

  private final Provider<USBOperate> mUsbOperateProvider;

  public USBTestActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<USBHolder> mUsbHolderProvider, Provider<USBOperate> mUsbOperateProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mUsbHolderProvider = mUsbHolderProvider;
    this.mUsbOperateProvider = mUsbOperateProvider;
  }

  public static MembersInjector<USBTestActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<USBHolder> mUsbHolderProvider, Provider<USBOperate> mUsbOperateProvider) {
    return new USBTestActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mUsbHolderProvider, mUsbOperateProvider);
  }

  @Override
  public void injectMembers(USBTestActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Called directly, so the USB holder is obtained during injection rather than on first use.
    injectMUsbHolder(instance, mUsbHolderProvider.get());
    injectMUsbOperate(instance, mUsbOperateProvider.get());
  }

  // Plain assignment into the package-private field; the USB field setters do nothing else.
  public static void injectMUsbHolder(USBTestActivity instance, USBHolder mUsbHolder) {
    instance.mUsbHolder = mUsbHolder;
  }

  public static void injectMUsbOperate(USBTestActivity instance, USBOperate mUsbOperate) {
    instance.mUsbOperate = mUsbOperate;
  }
}
