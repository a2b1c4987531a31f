/*
 * Root dependency graph for the app: a Singleton-scoped component built from the six listed
 * modules that injects App through AndroidInjector, and whose activity subcomponents inherit its
 * bindings. Callers must pass the Application to app() before build(), because that call is what
 * places the instance in the graph.
 */
package com.ixralio.jiantin.jiantin.di;

import android.app.Application;

import com.ixralio.common.di.moudle.ApiModule;
import com.ixralio.common.di.moudle.AppModule;
import com.ixralio.jiantin.jiantin.App;
import com.ixralio.jiantin.jiantin.di.moudle.ActivityBindingModule;
import com.ixralio.jiantin.jiantin.di.moudle.FunctionModule;
import com.ixralio.jiantin.jiantin.di.moudle.UsbModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class, //dagger.android.support 模块
        AppModule.class,
        ApiModule.class,
        UsbModule.class,
        FunctionModule.class,
        ActivityBindingModule.class
})
public interface AppComponent extends AndroidInjector<App> {

    // Lets code holding the component fetch the OkHttpClient from the graph directly, without
    // field injection.
    OkHttpClient getOkHttpClient();

    @Component.Builder
    interface Builder {
        /** 把应用 application 的实例绑定到该 Component */
        @BindsInstance
        Builder app(Application application);

        /** 构建 App Component */
        AppComponent build();
    }

}
