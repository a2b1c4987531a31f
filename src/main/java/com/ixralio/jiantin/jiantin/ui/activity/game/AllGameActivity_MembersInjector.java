/*
 * Fills AllGameActivity's injected fields from four Dagger providers. Either the constructor or
 * the static create factory stores the providers. injectMembers then calls get() on each one and
 * assigns the results: first the two fragment injectors kept by the DaggerAppCompatActivity base,
 * then mFilterP and mGameHolder. The static injectMFilterP and injectMGameHolder write the fields
 * directly, which works only because those fields are not private.
 */
package com.ixralio.jiantin.jiantin.ui.activity.game;

import android.support.v4.app.Fragment;

import com.ixralio.common.holder.GameHolder;
import com.ixralio.jiantin.jiantin.presenter.game.GameContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AllGameActivity_MembersInjector implements MembersInjector<AllGameActivity> {
  /**
   * Supplies the injector for support-library fragments hosted by the activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Supplies the injector for framework fragments, the counterpart of the support-library one
   * above.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<GameContract.Presenter> mFilterPProvider;

  private final Provider<GameHolder> mGameHolderProvider;

  public AllGameActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<GameContract.Presenter> mFilterPProvider,
      Provider<GameHolder> mGameHolderProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mFilterPProvider = mFilterPProvider;
    this.mGameHolderProvider = mGameHolderProvider;
  }

  public static MembersInjector<AllGameActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<GameContract.Presenter> mFilterPProvider,
      Provider<GameHolder> mGameHolderProvider) {
    return new AllGameActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mFilterPProvider,
        mGameHolderProvider);
  }

  @Override
  public void injectMembers(AllGameActivity instance) {
    // The base-class fields are filled before the activity's own fields, so superclass injection
    // comes first.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // get() is called on every injection, so whether the activity receives a shared presenter or a
    // new one depends on how the provider is scoped.
    injectMFilterP(instance, mFilterPProvider.get());
    injectMGameHolder(instance, mGameHolderProvider.get());
  }

  public static void injectMFilterP(AllGameActivity instance, GameContract.Presenter mFilterP) {
    instance.mFilterP = mFilterP;
  }

  public static void injectMGameHolder(AllGameActivity instance, GameHolder mGameHolder) {
    instance.mGameHolder = mGameHolder;
  }
}
