/*
 * Binds Application as Context, so every Context injection receives the Application.
 */
package com.ixralio.common.di.moudle;

import android.app.Application;
import android.content.Context;

import dagger.Binds;

@dagger.Module
public abstract class AppModule {

    @Binds
    abstract Context bindContext(Application application);
}
