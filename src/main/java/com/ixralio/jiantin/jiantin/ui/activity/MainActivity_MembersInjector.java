/*
 * Fills MainActivity's @Inject fields from seven Dagger providers. injectMembers first hands the
 * two fragment injectors to the base activity's injector, then sets the five app fields. Each of
 * the five is wrapped in DoubleCheck.lazy, so its provider is not called until the activity first
 * calls get(), and later get() calls on that Lazy return the same object. The static inject
 * methods each write one field and reach it directly, since they share MainActivity's package.
 */
package com.ixralio.jiantin.jiantin.ui.activity;

import android.support.v4.app.Fragment;

import com.ixralio.common.holder.UserHolder;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.BaseBottomFragment;
import com.ixralio.jiantin.jiantin.ui.fragment.main.LeftMenuFragment;
import com.ixralio.jiantin.jiantin.ui.fragment.main.MainFragment;
import com.ixralio.jiantin.jiantin.ui.fragment.main.USBStateFragment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

/**
 * Raw types are needed because the bottom-menu map is keyed by the raw Class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<UserHolder> mUserHolderProvider;

  private final Provider<USBStateFragment> usbFragmentProvider;

  private final Provider<LeftMenuFragment> leftMenuFragmentProvider;

  private final Provider<MainFragment> mainFragmentProvider;

  // Provides the whole class-to-fragment map at once; onCheckedChanged and hideBottomMenu look
  // into it after one get().
  private final Provider<Map<Class, BaseBottomFragment>> bottom_menuProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserHolder> mUserHolderProvider, Provider<USBStateFragment> usbFragmentProvider,
      Provider<LeftMenuFragment> leftMenuFragmentProvider,
      Provider<MainFragment> mainFragmentProvider,
      Provider<Map<Class, BaseBottomFragment>> bottom_menuProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mUserHolderProvider = mUserHolderProvider;
    this.usbFragmentProvider = usbFragmentProvider;
    this.leftMenuFragmentProvider = leftMenuFragmentProvider;
    this.mainFragmentProvider = mainFragmentProvider;
    this.bottom_menuProvider = bottom_menuProvider;
  }

  // Builds the same injector as the constructor, taking the providers in the same order.
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserHolder> mUserHolderProvider, Provider<USBStateFragment> usbFragmentProvider,
      Provider<LeftMenuFragment> leftMenuFragmentProvider,
      Provider<MainFragment> mainFragmentProvider,
      Provider<Map<Class, BaseBottomFragment>> bottom_menuProvider) {
    return new MainActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mUserHolderProvider, usbFragmentProvider, leftMenuFragmentProvider, mainFragmentProvider, bottom_menuProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base activity's fragment injectors are set first, each from a fresh provider get() at
    // injection time.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Each injected activity gets its own Lazy, so a recreated activity calls the provider again
    // on its first get(); whether that yields a new object depends on the provider.
    injectMUserHolder(instance, DoubleCheck.lazy(mUserHolderProvider));
    injectUsbFragment(instance, DoubleCheck.lazy(usbFragmentProvider));
    injectLeftMenuFragment(instance, DoubleCheck.lazy(leftMenuFragmentProvider));
    injectMainFragment(instance, DoubleCheck.lazy(mainFragmentProvider));
    injectBottom_menu(instance, DoubleCheck.lazy(bottom_menuProvider));
  }

  // Assigns only; it does not call get() on the Lazy, so nothing is created here.
  public static void injectMUserHolder(MainActivity instance, Lazy<UserHolder> mUserHolder) {
    instance.mUserHolder = mUserHolder;
  }

  public static void injectUsbFragment(MainActivity instance, Lazy<USBStateFragment> usbFragment) {
    instance.usbFragment = usbFragment;
  }

  public static void injectLeftMenuFragment(MainActivity instance,
      Lazy<LeftMenuFragment> leftMenuFragment) {
    instance.leftMenuFragment = leftMenuFragment;
  }

  public static void injectMainFragment(MainActivity instance, Lazy<MainFragment> mainFragment) {
    instance.mainFragment = mainFragment;
  }

  public static void injectBottom_menu(MainActivity instance,
      Lazy<Map<Class, BaseBottomFragment>> bottom_menu) {
    instance.bottom_menu = bottom_menu;
  }
}
