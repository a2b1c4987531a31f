/*
 * Registers the injector for BottomRevFragment. An @IntoMap binding exposes the builder of a
 * fragment-scoped subcomponent, and the dispatching injector uses it each time it injects such a
 * fragment.
 */
package com.ixralio.jiantin.jiantin.di.moudle.activity;

import android.support.v4.app.Fragment;

import com.ixralio.common.di.FragmentScoped;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.BottomRevFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * The class key is BottomRevFragment; lookups go by the key type.
 */
@Module(subcomponents = MainActivityModule_BottomRevFragment.BottomRevFragmentSubcomponent.class)
public abstract class MainActivityModule_BottomRevFragment {
  private MainActivityModule_BottomRevFragment() {}

  /**
   * The Builder is accepted as the Factory because AndroidInjector.Builder implements
   * AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(BottomRevFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(BottomRevFragmentSubcomponent.Builder builder);

  @FragmentScoped
  @Subcomponent
  public interface BottomRevFragmentSubcomponent extends AndroidInjector<BottomRevFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BottomRevFragment> {}
  }
}
