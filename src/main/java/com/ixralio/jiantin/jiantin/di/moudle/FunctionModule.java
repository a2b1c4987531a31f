/*
 * Maps the face and game interfaces to their implementations in the root graph. Every binding is
 * Singleton, so all activities that ask for, say, FaceContract.Presenter share one FacePresenter
 * for the life of the component.
 */
package com.ixralio.jiantin.jiantin.di.moudle;

import com.ixralio.jiantin.jiantin.presenter.face.FaceContract;
import com.ixralio.jiantin.jiantin.presenter.face.FacePresenter;
import com.ixralio.jiantin.jiantin.presenter.face.operate.FaceOperate;
import com.ixralio.jiantin.jiantin.presenter.face.operate.FaceOperateImpl;
import com.ixralio.jiantin.jiantin.presenter.game.GameContract;
import com.ixralio.jiantin.jiantin.presenter.game.GamePresenter;
import com.ixralio.jiantin.jiantin.presenter.game.operate.GameOperate;
import com.ixralio.jiantin.jiantin.presenter.game.operate.GameOperateImpl;

import dagger.Binds;

import javax.inject.Singleton;

/**
 * 表情与游戏功能的 module
 */
@dagger.Module
public abstract class FunctionModule {

    /**
     * Binds only creates an alias: GameOperateImpl, like the other targets here, must itself be
     * obtainable from the graph.
     */
    @Binds @Singleton
    abstract GameOperate gameOperate(GameOperateImpl operate);

    @Binds @Singleton
    abstract GameContract.Presenter gamePresenter(GamePresenter presenter);

    @Binds @Singleton
    abstract FaceOperate faceOperate(FaceOperateImpl operate);

    @Binds @Singleton
    abstract FaceContract.Presenter facePresenter(FacePresenter presenter);
}
