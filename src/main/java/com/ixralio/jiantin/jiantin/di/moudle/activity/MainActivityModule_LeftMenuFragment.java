/*
 * Registers the injector for LeftMenuFragment. An @IntoMap entry keyed by LeftMenuFragment.class
 * points to the builder of a @FragmentScoped subcomponent, and dagger.android calls it to inject
 * each fragment of that exact class.
 */
package com.ixralio.jiantin.jiantin.di.moudle.activity;

import android.support.v4.app.Fragment;

import com.ixralio.common.di.FragmentScoped;
import com.ixralio.jiantin.jiantin.ui.fragment.main.LeftMenuFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_LeftMenuFragment.LeftMenuFragmentSubcomponent.class)
public abstract class MainActivityModule_LeftMenuFragment {
  /**
   * The private constructor keeps this abstract, binding-only module from being instantiated.
   */
  private MainActivityModule_LeftMenuFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(LeftMenuFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(LeftMenuFragmentSubcomponent.Builder builder);

  @FragmentScoped
  @Subcomponent
  public interface LeftMenuFragmentSubcomponent extends AndroidInjector<LeftMenuFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LeftMenuFragment> {}
  }
}
