/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package com.ixralio.jiantin.jiantin.di.moudle.activity.face;

import dagger.Module;

@Module
public abstract class AllFaceActivityModule {
}
