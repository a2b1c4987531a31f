/*
 * Creates FaceOperateImpl instances for the injection graph. get builds a fresh object on every
 * call by running the empty constructor, then setting userHolder and jtApi from the stored
 * providers through the members injector's static methods. create only wraps the providers, while
 * newFaceOperateImpl returns an object whose two fields are still null.
 */
package com.ixralio.jiantin.jiantin.presenter.face.operate;

import com.ixralio.common.holder.UserHolder;
import com.ixralio.common.web.jt.JTApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceOperateImpl_Factory implements Factory<FaceOperateImpl> {
  private final Provider<UserHolder> userHolderProvider;

  private final Provider<JTApi> jtApiProvider;

  public FaceOperateImpl_Factory(
      Provider<UserHolder> userHolderProvider, Provider<JTApi> jtApiProvider) {
    this.userHolderProvider = userHolderProvider;
    this.jtApiProvider = jtApiProvider;
  }

  @Override
  public FaceOperateImpl get() {
    return provideInstance(userHolderProvider, jtApiProvider);
  }

  /**
   * Each provider's get is called once per new instance, the user holder first.
   */
  public static FaceOperateImpl provideInstance(
      Provider<UserHolder> userHolderProvider, Provider<JTApi> jtApiProvider) {
    FaceOperateImpl instance = new FaceOperateImpl();
    FaceOperateImpl_MembersInjector.injectUserHolder(instance, userHolderProvider.get());
    FaceOperateImpl_MembersInjector.injectJtApi(instance, jtApiProvider.get());
    return instance;
  }

  public static FaceOperateImpl_Factory create(
      Provider<UserHolder> userHolderProvider, Provider<JTApi> jtApiProvider) {
    return new FaceOperateImpl_Factory(userHolderProvider, jtApiProvider);
  }

  public static FaceOperateImpl newFaceOperateImpl() {
    return new FaceOperateImpl();
  }
}
