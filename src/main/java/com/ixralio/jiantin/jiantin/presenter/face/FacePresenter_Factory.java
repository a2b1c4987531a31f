/*
 * Builds FacePresenter instances: get creates a new presenter each time and injects its two fields
 * through FacePresenter_MembersInjector's static setters. Unlike the account factory, each
 * provider is called at once, so FaceOperate and FaceHolder are resolved while the presenter is
 * built.
 */
package com.ixralio.jiantin.jiantin.presenter.face;

import com.ixralio.common.holder.FaceHolder;
import com.ixralio.jiantin.jiantin.presenter.face.operate.FaceOperate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacePresenter_Factory implements Factory<FacePresenter> {
  private final Provider<FaceOperate> mFaceOperateProvider;

  private final Provider<FaceHolder> mFaceHolderProvider;

  public FacePresenter_Factory(
      Provider<FaceOperate> mFaceOperateProvider, Provider<FaceHolder> mFaceHolderProvider) {
    this.mFaceOperateProvider = mFaceOperateProvider;
    this.mFaceHolderProvider = mFaceHolderProvider;
  }

  @Override
  public FacePresenter get() {
    return provideInstance(mFaceOperateProvider, mFaceHolderProvider);
  }

  public static FacePresenter provideInstance(
      Provider<FaceOperate> mFaceOperateProvider, Provider<FaceHolder> mFaceHolderProvider) {
    FacePresenter instance = new FacePresenter();
    FacePresenter_MembersInjector.injectMFaceOperate(instance, mFaceOperateProvider.get());
    FacePresenter_MembersInjector.injectMFaceHolder(instance, mFaceHolderProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor.
   */
  public static FacePresenter_Factory create(
      Provider<FaceOperate> mFaceOperateProvider, Provider<FaceHolder> mFaceHolderProvider) {
    return new FacePresenter_Factory(mFaceOperateProvider, mFaceHolderProvider);
  }

  /**
   * Creates a presenter with both fields left null, so its methods cannot run until both are set.
   */
  public static FacePresenter newFacePresenter() {
    return new FacePresenter();
  }
}
