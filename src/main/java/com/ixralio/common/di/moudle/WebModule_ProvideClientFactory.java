/*
 * Dagger factory for OkHttpClient: get takes an OkHttpClient.Builder from its provider and passes
 * it to WebModule.provideClient. The non-null result is the client that ApiModule's two Retrofit
 * methods take.
 */
package com.ixralio.common.di.moudle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class WebModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient.Builder> builderProvider;

  public WebModule_ProvideClientFactory(Provider<OkHttpClient.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(builderProvider);
  }

  public static OkHttpClient provideInstance(Provider<OkHttpClient.Builder> builderProvider) {
    return proxyProvideClient(builderProvider.get());
  }

  public static WebModule_ProvideClientFactory create(
      Provider<OkHttpClient.Builder> builderProvider) {
    return new WebModule_ProvideClientFactory(builderProvider);
  }

  public static OkHttpClient proxyProvideClient(OkHttpClient.Builder builder) {
    // A null client from the module method triggers NullPointerException here with the
    // non-@Nullable message.
    return Preconditions.checkNotNull(
        WebModule.provideClient(builder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
