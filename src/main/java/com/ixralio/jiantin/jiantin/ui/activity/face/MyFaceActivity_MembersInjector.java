/*
 * Fills MyFaceActivity's injected fields from four providers. injectMembers first sets the two
 * fragment injectors through the DaggerAppCompatActivity helper, then the face holder and then the
 * presenter. Each provider's get is called once per injection, so sharing between instances
 * depends on the binding's scope. The static inject methods each set a single field; create is
 * equivalent to the constructor.
 */
package com.ixralio.jiantin.jiantin.ui.activity.face;

import android.support.v4.app.Fragment;

import com.ixralio.common.holder.FaceHolder;
import com.ixralio.jiantin.jiantin.presenter.face.FaceContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MyFaceActivity_MembersInjector
    implements MembersInjector<MyFaceActivity> {
  /**
   * Supplies the injector for support-library fragments, passed to the base activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  /**
   * Supplies the injector for framework fragments, passed to the base activity.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<FaceHolder> mFaceHolderProvider;

  private final Provider<FaceContract.Presenter> mFacePProvider;

  public MyFaceActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<FaceHolder> mFaceHolderProvider,
      Provider<FaceContract.Presenter> mFacePProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mFaceHolderProvider = mFaceHolderProvider;
    this.mFacePProvider = mFacePProvider;
  }

  public static MembersInjector<MyFaceActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<FaceHolder> mFaceHolderProvider,
      Provider<FaceContract.Presenter> mFacePProvider) {
    return new MyFaceActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mFaceHolderProvider, mFacePProvider);
  }

  @Override
  public void injectMembers(MyFaceActivity instance) {
    // The base activity's fields are injected before this class's own fields.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectMFaceHolder(instance, mFaceHolderProvider.get());
    injectMFaceP(instance, mFacePProvider.get());
  }

  /**
   * Assigns the package-visible field directly, which works because this class shares
   * MyFaceActivity's package.
   */
  public static void injectMFaceHolder(MyFaceActivity instance,
      FaceHolder mFaceHolder) {
    instance.mFaceHolder = mFaceHolder;
  }

  /**
   * Sets the presenter, which the activity registers itself with in onStart.
   */
  public static void injectMFaceP(MyFaceActivity instance,
      FaceContract.Presenter mFaceP) {
    instance.mFaceP = mFaceP;
  }
}
