/*
 * Declares an empty Dagger module that adds no bindings to its graph.
 */
package com.ixralio.jiantin.jiantin.di.moudle.activity;

import dagger.Module;

@Module
public abstract class USBTestActivityModule {

}
