/*
 * Sets TuLingPresenter's two Lazy fields on an existing instance, either from the held providers
 * in injectMembers or through the static setters the factory also calls.
 */
package com.ixralio.jiantin.jiantin.presenter.tuling;

import com.ixralio.common.holder.UserHolder;
import com.ixralio.common.web.tuling.TuLingApi;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TuLingPresenter_MembersInjector implements MembersInjector<TuLingPresenter> {
  private final Provider<UserHolder> userHolderProvider;

  private final Provider<TuLingApi> tuLingApiProvider;

  public TuLingPresenter_MembersInjector(
      Provider<UserHolder> userHolderProvider, Provider<TuLingApi> tuLingApiProvider) {
    this.userHolderProvider = userHolderProvider;
    this.tuLingApiProvider = tuLingApiProvider;
  }

  public static MembersInjector<TuLingPresenter> create(
      Provider<UserHolder> userHolderProvider, Provider<TuLingApi> tuLingApiProvider) {
    return new TuLingPresenter_MembersInjector(userHolderProvider, tuLingApiProvider);
  }

  @Override
  public void injectMembers(TuLingPresenter instance) {
    // New Lazy wrappers are made on every call, so re-injecting an instance discards anything the
    // old wrappers had cached.
    injectUserHolder(instance, DoubleCheck.lazy(userHolderProvider));
    injectTuLingApi(instance, DoubleCheck.lazy(tuLingApiProvider));
  }

  /**
   * Stores the wrapper as given; the wrapped value is resolved only when the presenter calls
   * get().
   */
  public static void injectUserHolder(TuLingPresenter instance, Lazy<UserHolder> userHolder) {
    instance.userHolder = userHolder;
  }

  public static void injectTuLingApi(TuLingPresenter instance, Lazy<TuLingApi> tuLingApi) {
    instance.tuLingApi = tuLingApi;
  }
}
