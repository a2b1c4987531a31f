/*
 * Dagger factory that turns a Retrofit from its provider into a JTApi via
 * ApiModule.provideJTServerApi, calling the provider and the module method again on every get and
 * caching nothing.
 */
package com.ixralio.common.di.moudle;

import com.ixralio.common.web.jt.JTApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideJTServerApiFactory implements Factory<JTApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideJTServerApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JTApi get() {
    return provideInstance(retrofitProvider);
  }

  public static JTApi provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideJTServerApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideJTServerApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideJTServerApiFactory(retrofitProvider);
  }

  public static JTApi proxyProvideJTServerApi(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        ApiModule.provideJTServerApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
