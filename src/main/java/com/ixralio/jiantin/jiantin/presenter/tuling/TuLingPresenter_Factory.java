/*
 * Builds TuLingPresenter instances for Dagger: each get() creates a new presenter and gives it
 * Lazy wrappers over the two providers instead of their values.
 */
package com.ixralio.jiantin.jiantin.presenter.tuling;

import com.ixralio.common.holder.UserHolder;
import com.ixralio.common.web.tuling.TuLingApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TuLingPresenter_Factory implements Factory<TuLingPresenter> {
  private final Provider<UserHolder> userHolderProvider;

  private final Provider<TuLingApi> tuLingApiProvider;

  public TuLingPresenter_Factory(
      Provider<UserHolder> userHolderProvider, Provider<TuLingApi> tuLingApiProvider) {
    this.userHolderProvider = userHolderProvider;
    this.tuLingApiProvider = tuLingApiProvider;
  }

  @Override
  public TuLingPresenter get() {
    return provideInstance(userHolderProvider, tuLingApiProvider);
  }

  public static TuLingPresenter provideInstance(
      Provider<UserHolder> userHolderProvider, Provider<TuLingApi> tuLingApiProvider) {
    TuLingPresenter instance = new TuLingPresenter();
    // DoubleCheck.lazy defers the provider call until the first get() and then reuses that value,
    // so building a presenter resolves neither dependency; each presenter gets its own wrappers,
    // so values are cached per instance.
    TuLingPresenter_MembersInjector.injectUserHolder(instance, DoubleCheck.lazy(userHolderProvider));
    TuLingPresenter_MembersInjector.injectTuLingApi(instance, DoubleCheck.lazy(tuLingApiProvider));
    return instance;
  }

  public static TuLingPresenter_Factory create(
      Provider<UserHolder> userHolderProvider, Provider<TuLingApi> tuLingApiProvider) {
    return new TuLingPresenter_Factory(userHolderProvider, tuLingApiProvider);
  }

  /**
   * Returns a presenter with both Lazy fields null; its send method needs them injected first.
   */
  public static TuLingPresenter newTuLingPresenter() {
    return new TuLingPresenter();
  }
}
