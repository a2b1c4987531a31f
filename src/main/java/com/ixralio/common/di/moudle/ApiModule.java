/*
 * Dagger module that builds two Retrofit clients, one per backend, and turns each into its API
 * interface with Retrofit.create. Both go through createRetrofit, which sets the base URL, the
 * injected OkHttpClient and a Gson converter from GsonUtil. The base URL comes from a system
 * property and falls back to a built-in default when the property is unset. Including WebModule
 * brings in the OkHttpClient binding.
 */
package com.ixralio.common.di.moudle;

import com.ixralio.common.utils.GsonUtil;
import com.ixralio.common.web.jt.DiJTApi;
import com.ixralio.common.web.jt.JTApi;
import com.ixralio.common.web.tuling.DiTuLingApi;
import com.ixralio.common.web.tuling.TuLingApi;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 *  全局module
 */
@dagger.Module(includes = WebModule.class)
public abstract class ApiModule  {

    @DiTuLingApi
    @Provides
    @Singleton
    static Retrofit provideTuLingRetrofit(Retrofit.Builder builder, OkHttpClient client) {
       // Retrofit requires the base URL to end with a slash. The setting jiantin.tuling.url points it
       // elsewhere (a stand-in on this machine).
       return createRetrofit(builder,client, System.getProperty("jiantin.tuling.url", "http://openapi.tuling123.com/"));
    }

    @Provides
    @Singleton
   static TuLingApi provideTuLingApi(@DiTuLingApi Retrofit retrofit) {
       return retrofit.create(TuLingApi.class);
   }

    @DiJTApi
    @Provides
    @Singleton
    static Retrofit provideJTRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        // The setting jiantin.jt.url points it elsewhere (a stand-in on this machine).
        return createRetrofit(builder,client,    System.getProperty("jiantin.jt.url", "https://www.service.example/"));
    }

    @Provides
    @Singleton
    static JTApi provideJTServerApi(@DiJTApi Retrofit retrofit) {
        return retrofit.create(JTApi.class);
    }


    protected static Retrofit createRetrofit(Retrofit.Builder builder, OkHttpClient client, String baseUrl) {
        return builder.baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonUtil.getGson()))
                .build();
    }
}
