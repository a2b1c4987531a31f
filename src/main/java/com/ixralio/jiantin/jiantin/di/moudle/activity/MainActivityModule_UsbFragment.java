/*
 * Registers the injector for USBStateFragment. An @IntoMap entry keyed by USBStateFragment.class
 * holds the builder of a @FragmentScoped subcomponent, and dagger.android uses it to inject each
 * fragment of that class.
 */
package com.ixralio.jiantin.jiantin.di.moudle.activity;

import android.support.v4.app.Fragment;

import com.ixralio.common.di.FragmentScoped;
import com.ixralio.jiantin.jiantin.ui.fragment.main.USBStateFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_UsbFragment.USBStateFragmentSubcomponent.class)
public abstract class MainActivityModule_UsbFragment {
  private MainActivityModule_UsbFragment() {}

  /**
   * The key is USBStateFragment, the return type of MainActivityModule.usbFragment; the class name
   * here does not match it.
   */
  @Binds
  @IntoMap
  @FragmentKey(USBStateFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(USBStateFragmentSubcomponent.Builder builder);

  @FragmentScoped
  @Subcomponent
  public interface USBStateFragmentSubcomponent extends AndroidInjector<USBStateFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<USBStateFragment> {}
  }
}
