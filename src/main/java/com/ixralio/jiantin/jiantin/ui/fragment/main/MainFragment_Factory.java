/*
 * Builds MainFragment instances for Dagger: get() creates the fragment through its empty
 * constructor, then sets the user holder as a lazy handle and the two presenters as ready
 * instances. All three come from the providers given to create or to the constructor.
 */
package com.ixralio.jiantin.jiantin.ui.fragment.main;

import com.ixralio.common.holder.UserHolder;
import com.ixralio.jiantin.jiantin.presenter.account.AccountContract;
import com.ixralio.jiantin.jiantin.presenter.tuling.TuLingContract;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainFragment_Factory implements Factory<MainFragment> {
  private final Provider<UserHolder> mUserHolderProvider;

  private final Provider<AccountContract.Presenter> mAccountPProvider;

  private final Provider<TuLingContract.Presenter> mTuLingPProvider;

  public MainFragment_Factory(
      Provider<UserHolder> mUserHolderProvider,
      Provider<AccountContract.Presenter> mAccountPProvider,
      Provider<TuLingContract.Presenter> mTuLingPProvider) {
    this.mUserHolderProvider = mUserHolderProvider;
    this.mAccountPProvider = mAccountPProvider;
    this.mTuLingPProvider = mTuLingPProvider;
  }

  @Override
  public MainFragment get() {
    return provideInstance(mUserHolderProvider, mAccountPProvider, mTuLingPProvider);
  }

  public static MainFragment provideInstance(
      Provider<UserHolder> mUserHolderProvider,
      Provider<AccountContract.Presenter> mAccountPProvider,
      Provider<TuLingContract.Presenter> mTuLingPProvider) {
    MainFragment instance = new MainFragment();
    // DoubleCheck.lazy defers the UserHolder lookup until the first get() and then returns that
    // same object on later calls, so each fragment sees one holder.
    MainFragment_MembersInjector.injectMUserHolder(
        instance, DoubleCheck.lazy(mUserHolderProvider));
    // Both presenters are fetched now, at injection time, unlike the user holder.
    MainFragment_MembersInjector.injectMAccountP(instance, mAccountPProvider.get());
    MainFragment_MembersInjector.injectMTuLingP(instance, mTuLingPProvider.get());
    return instance;
  }

  public static MainFragment_Factory create(
      Provider<UserHolder> mUserHolderProvider,
      Provider<AccountContract.Presenter> mAccountPProvider,
      Provider<TuLingContract.Presenter> mTuLingPProvider) {
    return new MainFragment_Factory(mUserHolderProvider, mAccountPProvider, mTuLingPProvider);
  }

  /**
   * No fields are injected here: mAccountP, mTuLingP and mUserHolder stay null until something
   * injects them, and that must happen before initWidget calls setView on both presenters.
   */
  public static MainFragment newMainFragment() {
    return new MainFragment();
  }
}
