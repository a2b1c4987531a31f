/*
 * Registers the injector for BottomFaceFragment. The fragment-keyed multibinding map gets an entry
 * under BottomFaceFragment.class whose value is the builder of a @FragmentScoped subcomponent.
 * dagger.android looks up that builder to inject each fragment of this class.
 */
package com.ixralio.jiantin.jiantin.di.moudle.activity;

import android.support.v4.app.Fragment;

import com.ixralio.common.di.FragmentScoped;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.BottomFaceFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_BottomFaceFragment.BottomFaceFragmentSubcomponent.class)
public abstract class MainActivityModule_BottomFaceFragment {
  private MainActivityModule_BottomFaceFragment() {}

  /**
   * The key is matched against the fragment's exact runtime class, so a subclass of
   * BottomFaceFragment would find no injector here.
   */
  @Binds
  @IntoMap
  @FragmentKey(BottomFaceFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(BottomFaceFragmentSubcomponent.Builder builder);

  @FragmentScoped
  @Subcomponent
  public interface BottomFaceFragmentSubcomponent extends AndroidInjector<BottomFaceFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BottomFaceFragment> {}
  }
}
