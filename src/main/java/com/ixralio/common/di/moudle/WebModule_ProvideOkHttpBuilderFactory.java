/*
 * Dagger factory for OkHttpClient.Builder with no dependencies, so a single static INSTANCE serves
 * every create call. get still calls WebModule.provideOkHttpBuilder each time and null-checks its
 * result.
 */
package com.ixralio.common.di.moudle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class WebModule_ProvideOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private static final WebModule_ProvideOkHttpBuilderFactory INSTANCE =
      new WebModule_ProvideOkHttpBuilderFactory();

  @Override
  public OkHttpClient.Builder get() {
    return provideInstance();
  }

  public static OkHttpClient.Builder provideInstance() {
    return proxyProvideOkHttpBuilder();
  }

  public static WebModule_ProvideOkHttpBuilderFactory create() {
    return INSTANCE;
  }

  public static OkHttpClient.Builder proxyProvideOkHttpBuilder() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNull(
        WebModule.provideOkHttpBuilder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
