/*
 * Registers the injector for PanelFragment. An @IntoMap entry keyed by PanelFragment.class holds
 * the builder of a @FragmentScoped subcomponent, and dagger.android uses it to inject each
 * PanelFragment.
 */
package com.ixralio.jiantin.jiantin.di.moudle.activity;

import android.support.v4.app.Fragment;

import com.ixralio.common.di.FragmentScoped;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.PanelFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_PanelFragment.PanelFragmentSubcomponent.class)
public abstract class MainActivityModule_PanelFragment {
  private MainActivityModule_PanelFragment() {}

  /**
   * PanelFragment also appears in MainActivityModule's bottom-menu map, which is a separate
   * binding from this injector entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(PanelFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PanelFragmentSubcomponent.Builder builder);

  @FragmentScoped
  @Subcomponent
  public interface PanelFragmentSubcomponent extends AndroidInjector<PanelFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PanelFragment> {}
  }
}
