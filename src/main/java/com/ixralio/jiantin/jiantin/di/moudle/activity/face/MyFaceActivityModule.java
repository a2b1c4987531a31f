package com.ixralio.jiantin.jiantin.di.moudle.activity.face;

import dagger.Module;

/**
 * @Description: 我的面板 Module
 */
@Module
public abstract class MyFaceActivityModule {
}
