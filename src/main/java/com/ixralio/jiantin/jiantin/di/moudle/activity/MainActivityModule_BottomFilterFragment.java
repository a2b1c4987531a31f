/*
 * Registers the injector for BottomGameFragment. An @IntoMap entry keyed by
 * BottomGameFragment.class exposes the builder of a @FragmentScoped subcomponent. dagger.android
 * then uses it to inject each fragment of that exact class.
 */
package com.ixralio.jiantin.jiantin.di.moudle.activity;

import android.support.v4.app.Fragment;

import com.ixralio.common.di.FragmentScoped;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.game.BottomGameFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_BottomFilterFragment.BottomGameFragmentSubcomponent.class)
public abstract class MainActivityModule_BottomFilterFragment {
  private MainActivityModule_BottomFilterFragment() {}

  /**
   * The key and the subcomponent both name BottomGameFragment, the return type of
   * MainActivityModule.bottomFilterFragment.
   */
  @Binds
  @IntoMap
  @FragmentKey(BottomGameFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(BottomGameFragmentSubcomponent.Builder builder);

  @FragmentScoped
  @Subcomponent
  public interface BottomGameFragmentSubcomponent extends AndroidInjector<BottomGameFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BottomGameFragment> {}
  }
}
