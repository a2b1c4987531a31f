/*
 * Fills the three dependency fields of a MainFragment from providers held since construction.
 * injectMembers resolves the providers in turn: the user holder is wrapped in a DoubleCheck lazy,
 * while both presenters are fetched at once. Each static inject method writes one field, so it can
 * be called alone by code that already holds the value, as USBStateFragment_Factory does for its
 * own class.
 */
package com.ixralio.jiantin.jiantin.ui.fragment.main;

import com.ixralio.common.holder.UserHolder;
import com.ixralio.jiantin.jiantin.presenter.account.AccountContract;
import com.ixralio.jiantin.jiantin.presenter.tuling.TuLingContract;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<UserHolder> mUserHolderProvider;

  private final Provider<AccountContract.Presenter> mAccountPProvider;

  private final Provider<TuLingContract.Presenter> mTuLingPProvider;

  public MainFragment_MembersInjector(
      Provider<UserHolder> mUserHolderProvider,
      Provider<AccountContract.Presenter> mAccountPProvider,
      Provider<TuLingContract.Presenter> mTuLingPProvider) {
    this.mUserHolderProvider = mUserHolderProvider;
    this.mAccountPProvider = mAccountPProvider;
    this.mTuLingPProvider = mTuLingPProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<UserHolder> mUserHolderProvider,
      Provider<AccountContract.Presenter> mAccountPProvider,
      Provider<TuLingContract.Presenter> mTuLingPProvider) {
    return new MainFragment_MembersInjector(mUserHolderProvider, mAccountPProvider, mTuLingPProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // DoubleCheck.lazy defers mUserHolderProvider.get() until the fragment first calls get() on
    // the Lazy, then caches that result for later calls.
    injectMUserHolder(instance, DoubleCheck.lazy(mUserHolderProvider));
    // The presenters are resolved eagerly here, so a failing provider throws during injection
    // rather than at first use.
    injectMAccountP(instance, mAccountPProvider.get());
    injectMTuLingP(instance, mTuLingPProvider.get());
  }

  public static void injectMUserHolder(MainFragment instance, Lazy<UserHolder> mUserHolder) {
    instance.mUserHolder = mUserHolder;
  }

  public static void injectMAccountP(MainFragment instance, AccountContract.Presenter mAccountP) {
    instance.mAccountP = mAccountP;
  }

  public static void injectMTuLingP(MainFragment instance, TuLingContract.Presenter mTuLingP) {
    instance.mTuLingP = mTuLingP;
  }
}
