/*
 * Dagger factory producing TuLingApi: get fetches a Retrofit from the provider and passes it
 * through ApiModule.provideTuLingApi, with checkNotNull rejecting a null result by throwing
 * NullPointerException.
 */
package com.ixralio.common.di.moudle;

import com.ixralio.common.web.tuling.TuLingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTuLingApiFactory implements Factory<TuLingApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTuLingApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TuLingApi get() {
    return provideInstance(retrofitProvider);
  }

  public static TuLingApi provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideTuLingApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideTuLingApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTuLingApiFactory(retrofitProvider);
  }

  public static TuLingApi proxyProvideTuLingApi(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        ApiModule.provideTuLingApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
