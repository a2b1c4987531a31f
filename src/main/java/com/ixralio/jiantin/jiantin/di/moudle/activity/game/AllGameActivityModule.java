package com.ixralio.jiantin.jiantin.di.moudle.activity.game;

import dagger.Module;

/**
 * @Description: 所有游戏 Activity Module
 */
@Module
public abstract class AllGameActivityModule {
}
