/*
 * Dagger members injector for UserInfoActivity. injectMembers first sets the two fragment
 * injectors through DaggerAppCompatActivity_MembersInjector, then assigns the UserHolder and the
 * user-info presenter directly into the activity's fields. Each value is taken from its provider
 * at the moment of injection. create is a static factory that matches the constructor.
 */
package com.ixralio.jiantin.jiantin.ui.activity;

import android.support.v4.app.Fragment;

import com.ixralio.common.holder.UserHolder;
import com.ixralio.jiantin.jiantin.presenter.userInfo.UserInfoContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Source of the UserHolder from which initData and refreshUserInfoSuccess read the current user.
   */
  private final Provider<UserHolder> mUserHolderProvider;

  /**
   * Source of the presenter that UserInfoActivity attaches in initArgs and calls to load and save
   * the profile.
   */
  private final Provider<UserInfoContract.Presenter> mUserInfoPProvider;

  public UserInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserHolder> mUserHolderProvider,
      Provider<UserInfoContract.Presenter> mUserInfoPProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mUserHolderProvider = mUserHolderProvider;
    this.mUserInfoPProvider = mUserInfoPProvider;
  }

  public static MembersInjector<UserInfoActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserHolder> mUserHolderProvider,
      Provider<UserInfoContract.Presenter> mUserInfoPProvider) {
    return new UserInfoActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mUserHolderProvider,
        mUserInfoPProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectMUserHolder(instance, mUserHolderProvider.get());
    injectMUserInfoP(instance, mUserInfoPProvider.get());
  }

  /**
   * Writing the field directly works because mUserHolder and mUserInfoP are package-private and
   * this class is in the activity's package. The static setters also let other code inject one
   * field at a time.
   */
  public static void injectMUserHolder(UserInfoActivity instance, UserHolder mUserHolder) {
    instance.mUserHolder = mUserHolder;
  }

  public static void injectMUserInfoP(
      UserInfoActivity instance, UserInfoContract.Presenter mUserInfoP) {
    instance.mUserInfoP = mUserInfoP;
  }
}
