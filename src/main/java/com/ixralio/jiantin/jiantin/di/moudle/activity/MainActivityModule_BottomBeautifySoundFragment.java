/*
 * Registers how dagger.android injects a BottomBeautifySoundFragment. A @Binds @IntoMap entry,
 * keyed by that class, points to the builder of a fragment-scoped subcomponent. The dispatching
 * injector takes that builder, creates a subcomponent for the fragment instance and injects it.
 */
package com.ixralio.jiantin.jiantin.di.moudle.activity;

import android.support.v4.app.Fragment;

import com.ixralio.common.di.FragmentScoped;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.BottomBeautifySoundFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_BottomBeautifySoundFragment.BottomBeautifySoundFragmentSubcomponent.class)
public abstract class MainActivityModule_BottomBeautifySoundFragment {
  /**
   * The private constructor is there because the module holds only abstract bindings and is never
   * instantiated.
   */
  private MainActivityModule_BottomBeautifySoundFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(BottomBeautifySoundFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(BottomBeautifySoundFragmentSubcomponent.Builder builder);

  @FragmentScoped
  @Subcomponent
  public interface BottomBeautifySoundFragmentSubcomponent extends AndroidInjector<BottomBeautifySoundFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BottomBeautifySoundFragment> {}
  }
}
