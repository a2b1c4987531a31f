/*
 * Dagger factory for the @DiJTApi Retrofit: get resolves the builder and client providers at call
 * time and hands them to ApiModule.provideJTRetrofit. Each get call runs the module method again,
 * and this factory itself caches nothing.
 */
package com.ixralio.common.di.moudle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideJTRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideJTRetrofitFactory(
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
    return proxyProvideJTRetrofit(builderProvider.get(), clientProvider.get());
  }

  public static ApiModule_ProvideJTRetrofitFactory create(
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideJTRetrofitFactory(builderProvider, clientProvider);
  }

  public static Retrofit proxyProvideJTRetrofit(Retrofit.Builder builder, OkHttpClient client) {
    // checkNotNull throws NullPointerException with this message if the module method ever returns
    // null, since the binding is not @Nullable.
    return Preconditions.checkNotNull(
        ApiModule.provideJTRetrofit(builder, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
