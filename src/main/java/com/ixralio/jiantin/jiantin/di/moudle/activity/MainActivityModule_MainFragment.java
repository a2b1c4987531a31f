/*
 * Registers the injector for MainFragment. An @IntoMap binding keyed by MainFragment.class exposes
 * the builder of a @FragmentScoped subcomponent, which dagger.android uses each time such a
 * fragment is injected.
 */
package com.ixralio.jiantin.jiantin.di.moudle.activity;

import android.support.v4.app.Fragment;

import com.ixralio.common.di.FragmentScoped;
import com.ixralio.jiantin.jiantin.ui.fragment.main.MainFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_MainFragment.MainFragmentSubcomponent.class)
public abstract class MainActivityModule_MainFragment {
  private MainActivityModule_MainFragment() {}

  /**
   * The builder is the map value; a fragment whose runtime class is not exactly MainFragment gets
   * no match from this entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(MainFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MainFragmentSubcomponent.Builder builder);

  @FragmentScoped
  @Subcomponent
  public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainFragment> {}
  }
}
