/*
 * Supplies the bottom-menu map to the Dagger graph. It holds one Provider per fragment type. On
 * each get() it asks all five for an instance, in a fixed order, and passes them to
 * MainActivityModule.bottom_menu. The class itself caches nothing, so each call builds a new
 * HashMap. create and the constructor do the same job.
 */
package com.ixralio.jiantin.jiantin.di.moudle.activity;

import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.BaseBottomFragment;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.BottomBeautifySoundFragment;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.BottomFaceFragment;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.BottomRevFragment;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.PanelFragment;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.game.BottomGameFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class MainActivityModule_Bottom_menuFactory implements Factory<Map<Class, BaseBottomFragment>> {
  /**
   * The five providers are stored as given and only read when get() runs, not at construction.
   */
  private final Provider<PanelFragment> panelFragmentProvider;

  private final Provider<BottomGameFragment> bottomFilterFragmentProvider;

  private final Provider<BottomFaceFragment> bottomFaceFragmentProvider;

  private final Provider<BottomRevFragment> bottomRevFragmentProvider;

  private final Provider<BottomBeautifySoundFragment> bottomBeautifySoundFragmentProvider;

  public MainActivityModule_Bottom_menuFactory(Provider<PanelFragment> panelFragmentProvider,
      Provider<BottomGameFragment> bottomFilterFragmentProvider,
      Provider<BottomFaceFragment> bottomFaceFragmentProvider,
      Provider<BottomRevFragment> bottomRevFragmentProvider,
      Provider<BottomBeautifySoundFragment> bottomBeautifySoundFragmentProvider) {
    this.panelFragmentProvider = panelFragmentProvider;
    this.bottomFilterFragmentProvider = bottomFilterFragmentProvider;
    this.bottomFaceFragmentProvider = bottomFaceFragmentProvider;
    this.bottomRevFragmentProvider = bottomRevFragmentProvider;
    this.bottomBeautifySoundFragmentProvider = bottomBeautifySoundFragmentProvider;
  }

  /**
   * This method delegates to provideInstance, which calls every provider again on each call.
   */
  @Override
  public Map<Class, BaseBottomFragment> get() {
    return provideInstance(panelFragmentProvider, bottomFilterFragmentProvider, bottomFaceFragmentProvider, bottomRevFragmentProvider, bottomBeautifySoundFragmentProvider);
  }

  /**
   * Java evaluates the arguments left to right. So the providers are asked in this order: panel,
   * game, face, rev and beautify-sound. A provider that throws stops the call before any later one
   * runs.
   */
  public static Map<Class, BaseBottomFragment> provideInstance(
      Provider<PanelFragment> panelFragmentProvider,
      Provider<BottomGameFragment> bottomFilterFragmentProvider,
      Provider<BottomFaceFragment> bottomFaceFragmentProvider,
      Provider<BottomRevFragment> bottomRevFragmentProvider,
      Provider<BottomBeautifySoundFragment> bottomBeautifySoundFragmentProvider) {
    return proxyBottom_menu(panelFragmentProvider.get(), bottomFilterFragmentProvider.get(), bottomFaceFragmentProvider.get(), bottomRevFragmentProvider.get(), bottomBeautifySoundFragmentProvider.get());
  }

  /**
   * This static factory is the same as calling the constructor with the same five providers.
   */
  public static MainActivityModule_Bottom_menuFactory create(
      Provider<PanelFragment> panelFragmentProvider,
      Provider<BottomGameFragment> bottomFilterFragmentProvider,
      Provider<BottomFaceFragment> bottomFaceFragmentProvider,
      Provider<BottomRevFragment> bottomRevFragmentProvider,
      Provider<BottomBeautifySoundFragment> bottomBeautifySoundFragmentProvider) {
    return new MainActivityModule_Bottom_menuFactory(panelFragmentProvider, bottomFilterFragmentProvider, bottomFaceFragmentProvider, bottomRevFragmentProvider, bottomBeautifySoundFragmentProvider);
  }

  /**
   * This method gives callers outside the package a public route to the package-private
   * bottom_menu.
   */
  public static Map<Class, BaseBottomFragment> proxyBottom_menu(PanelFragment panelFragment,
      BottomGameFragment bottomFilterFragment, BottomFaceFragment bottomFaceFragment,
      BottomRevFragment bottomRevFragment, BottomBeautifySoundFragment bottomBeautifySoundFragment) {
    // checkNotNull throws a NullPointerException with this message if bottom_menu returns null.
    // The shown body always returns a new map, so this check passes.
    return Preconditions.checkNotNull(MainActivityModule.bottom_menu(panelFragment, bottomFilterFragment, bottomFaceFragment, bottomRevFragment, bottomBeautifySoundFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
