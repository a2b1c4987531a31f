/*
 * Dagger module with the networking objects; as @Singleton providers they each give one instance
 * per component.
 */
package com.ixralio.common.di.moudle;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * 网络 module: one OkHttpClient and one Retrofit.Builder for the whole app.
 */
@dagger.Module
public abstract class WebModule {

    @Provides
    @Singleton
    static OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    /**
     * The client is built once from the shared builder, so later changes to that builder do not
     * reach it.
     */
    @Provides
    @Singleton
    static OkHttpClient provideClient(OkHttpClient.Builder builder) {
        return builder.build();
    }

    @Provides
    @Singleton
    static Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }
}
