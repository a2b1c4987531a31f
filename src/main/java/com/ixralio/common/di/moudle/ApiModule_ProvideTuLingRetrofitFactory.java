/*
 * Dagger factory for the @DiTuLingApi Retrofit: provideInstance reads one Retrofit.Builder and one
 * OkHttpClient from the providers and calls ApiModule.provideTuLingRetrofit, which applies the
 * tuling base URL setting. No instance is cached here, so each get builds a new Retrofit.
 */
package com.ixralio.common.di.moudle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTuLingRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideTuLingRetrofitFactory(
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(builderProvider, clientProvider);
  }

  public static Retrofit provideInstance(
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    return proxyProvideTuLingRetrofit(builderProvider.get(), clientProvider.get());
  }

  /**
   * create only stores the providers; nothing is resolved until get is called.
   */
  public static ApiModule_ProvideTuLingRetrofitFactory create(
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideTuLingRetrofitFactory(builderProvider, clientProvider);
  }

  public static Retrofit proxyProvideTuLingRetrofit(Retrofit.Builder builder, OkHttpClient client) {
    // Wraps the module call so a null Retrofit fails fast with NullPointerException and this
    // message instead of reaching injection sites.
    return Preconditions.checkNotNull(
        ApiModule.provideTuLingRetrofit(builder, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
