/*
 * Fills MyGameActivity's injected fields from four Dagger providers. The providers are stored
 * once, by the constructor or by the static create factory. Each injectMembers call takes a value
 * from every provider: first it sets the base DaggerAppCompatActivity fragment injectors, then
 * mFilterP and mGameHolder. The static inject methods assign the package-visible fields directly,
 * so they can also be used on their own to set a single field.
 */
package com.ixralio.jiantin.jiantin.ui.activity.game;

import android.support.v4.app.Fragment;

import com.ixralio.common.holder.GameHolder;
import com.ixralio.jiantin.jiantin.presenter.game.GameContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MyGameActivity_MembersInjector implements MembersInjector<MyGameActivity> {
  /**
   * Supplies the injector for support-library fragments hosted by the activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Supplies the presenter that the activity registers itself with in onStart.
   */
  private final Provider<GameContract.Presenter> mFilterPProvider;

  private final Provider<GameHolder> mGameHolderProvider;

  public MyGameActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<GameContract.Presenter> mFilterPProvider,
      Provider<GameHolder> mGameHolderProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mFilterPProvider = mFilterPProvider;
    this.mGameHolderProvider = mGameHolderProvider;
  }

  public static MembersInjector<MyGameActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<GameContract.Presenter> mFilterPProvider,
      Provider<GameHolder> mGameHolderProvider) {
    return new MyGameActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mFilterPProvider,
        mGameHolderProvider);
  }

  @Override
  public void injectMembers(MyGameActivity instance) {
    // The base-class fields are set first, before the activity's own fields.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // Each provider's get() runs per injection; whether the objects are shared depends on the
    // scope the providers were built with.
    injectMFilterP(instance, mFilterPProvider.get());
    injectMGameHolder(instance, mGameHolderProvider.get());
  }

  public static void injectMFilterP(MyGameActivity instance, GameContract.Presenter mFilterP) {
    instance.mFilterP = mFilterP;
  }

  public static void injectMGameHolder(MyGameActivity instance, GameHolder mGameHolder) {
    instance.mGameHolder = mGameHolder;
  }
}
