/*
 * Assigns FaceOperate and FaceHolder to the package-private fields of an existing FacePresenter.
 * injectMembers pulls a value from each stored provider at the moment it runs. The static setters
 * instead take values the caller already obtained, as FacePresenter_Factory does.
 */
package com.ixralio.jiantin.jiantin.presenter.face;

import com.ixralio.common.holder.FaceHolder;
import com.ixralio.jiantin.jiantin.presenter.face.operate.FaceOperate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacePresenter_MembersInjector implements MembersInjector<FacePresenter> {
  private final Provider<FaceOperate> mFaceOperateProvider;

  private final Provider<FaceHolder> mFaceHolderProvider;

  public FacePresenter_MembersInjector(
      Provider<FaceOperate> mFaceOperateProvider, Provider<FaceHolder> mFaceHolderProvider) {
    this.mFaceOperateProvider = mFaceOperateProvider;
    this.mFaceHolderProvider = mFaceHolderProvider;
  }

  public static MembersInjector<FacePresenter> create(
      Provider<FaceOperate> mFaceOperateProvider, Provider<FaceHolder> mFaceHolderProvider) {
    return new FacePresenter_MembersInjector(mFaceOperateProvider, mFaceHolderProvider);
  }

  @Override
  public void injectMembers(FacePresenter instance) {
    // Whether repeated injection yields the same objects depends on how the providers are scoped.
    instance.mFaceOperate = mFaceOperateProvider.get();
    instance.mFaceHolder = mFaceHolderProvider.get();
  }

  /**
   * Each setter overwrites one field, and this class must stay in the presenter's package to reach
   * it.
   */
  public static void injectMFaceOperate(
      FacePresenter instance, FaceOperate mFaceOperate) {
    instance.mFaceOperate = mFaceOperate;
  }

  public static void injectMFaceHolder(
      FacePresenter instance, FaceHolder mFaceHolder) {
    instance.mFaceHolder = mFaceHolder;
  }
}
