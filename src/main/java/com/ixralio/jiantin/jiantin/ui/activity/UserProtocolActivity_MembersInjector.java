/*
 * Dagger members injector for UserProtocolActivity. injectMembers fills the support and framework
 * fragment injectors through DaggerAppCompatActivity_MembersInjector, then writes the protocol
 * presenter into the activity's mUserProtocolP field, reading each provider when injection
 * happens. create is a static factory equal to the constructor.
 */
package com.ixralio.jiantin.jiantin.ui.activity;

import android.support.v4.app.Fragment;

import com.ixralio.jiantin.jiantin.presenter.userprotocol.UserProtocolContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class UserProtocolActivity_MembersInjector
    implements MembersInjector<UserProtocolActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Supplies the presenter that UserProtocolActivity attaches in initArgs and asks for the
   * protocol in initData.
   */
  private final Provider<UserProtocolContract.Presenter> mUserProtocolPProvider;

  public UserProtocolActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserProtocolContract.Presenter> mUserProtocolPProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mUserProtocolPProvider = mUserProtocolPProvider;
  }

  public static MembersInjector<UserProtocolActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserProtocolContract.Presenter> mUserProtocolPProvider) {
    return new UserProtocolActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mUserProtocolPProvider);
  }

  @Override
  public void injectMembers(UserProtocolActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // The fragment injectors are set first, so the presenter is the last field filled.
    injectMUserProtocolP(instance, mUserProtocolPProvider.get());
  }

  /**
   * Assigning the field directly works because mUserProtocolP is package-private and this class is
   * in the same package. The static method also lets callers set just this one field.
   */
  public static void injectMUserProtocolP(
      UserProtocolActivity instance, UserProtocolContract.Presenter mUserProtocolP) {
    instance.mUserProtocolP = mUserProtocolP;
  }
}
