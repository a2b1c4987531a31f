/*
 * Dagger factory that gives a new Retrofit.Builder from WebModule on each get. Its static methods
 * let components call the module without making a factory instance.
 */
package com.ixralio.common.di.moudle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Has no state, so one shared instance serves every create() call.
 */
public final class WebModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private static final WebModule_ProvideRetrofitBuilderFactory INSTANCE =
      new WebModule_ProvideRetrofitBuilderFactory();

  @Override
  public Retrofit.Builder get() {
    return provideInstance();
  }

  public static Retrofit.Builder provideInstance() {
    return proxyProvideRetrofitBuilder();
  }

  public static WebModule_ProvideRetrofitBuilderFactory create() {
    return INSTANCE;
  }

  public static Retrofit.Builder proxyProvideRetrofitBuilder() {
    // A null from the module fails here with NullPointerException and this message, not later
    // where the builder is injected.
    return Preconditions.checkNotNull(
        WebModule.provideRetrofitBuilder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
