/*
 * Fills AllFaceActivity's injected fields from four providers. injectMembers first sets the two
 * fragment injectors through the DaggerAppCompatActivity helper, then the presenter and the face
 * holder. Each provider's get is called once per injection, so the scope of the binding decides
 * whether instances are shared. The static inject methods set a single field each; create is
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

public final class AllFaceActivity_MembersInjector
    implements MembersInjector<AllFaceActivity> {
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

  private final Provider<FaceContract.Presenter> mFacePProvider;

  private final Provider<FaceHolder> mFaceHolderProvider;

  public AllFaceActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<FaceContract.Presenter> mFacePProvider,
      Provider<FaceHolder> mFaceHolderProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mFacePProvider = mFacePProvider;
    this.mFaceHolderProvider = mFaceHolderProvider;
  }

  public static MembersInjector<AllFaceActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<FaceContract.Presenter> mFacePProvider,
      Provider<FaceHolder> mFaceHolderProvider) {
    return new AllFaceActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mFacePProvider, mFaceHolderProvider);
  }

  @Override
  public void injectMembers(AllFaceActivity instance) {
    // The base activity's own injected fields are set before this class's fields.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectMFaceP(instance, mFacePProvider.get());
    injectMFaceHolder(instance, mFaceHolderProvider.get());
  }

  /**
   * Assigns the package-visible field directly, which works because this class shares
   * AllFaceActivity's package.
   */
  public static void injectMFaceP(AllFaceActivity instance,
      FaceContract.Presenter mFaceP) {
    instance.mFaceP = mFaceP;
  }

  /**
   * Sets only the face holder, the source the activity reads every list from.
   */
  public static void injectMFaceHolder(AllFaceActivity instance,
      FaceHolder mFaceHolder) {
    instance.mFaceHolder = mFaceHolder;
  }
}
