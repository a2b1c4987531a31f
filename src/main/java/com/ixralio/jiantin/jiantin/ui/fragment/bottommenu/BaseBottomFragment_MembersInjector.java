/*
 * Fills the bottom_menu field of a BaseBottomFragment. It wraps the map provider in
 * DoubleCheck.lazy, so the map is fetched on the first get() and then cached. The static setter is
 * reused by subclass injectors and factories.
 */
package com.ixralio.jiantin.jiantin.ui.fragment.bottommenu;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

public final class BaseBottomFragment_MembersInjector implements MembersInjector<BaseBottomFragment> {
  private final Provider<Map<Class,BaseBottomFragment>> bottom_menuProvider;

  public BaseBottomFragment_MembersInjector(Provider<Map<Class,BaseBottomFragment>> bottom_menuProvider) {
    this.bottom_menuProvider = bottom_menuProvider;
  }

  public static MembersInjector<BaseBottomFragment> create(Provider<Map<Class,BaseBottomFragment>> bottom_menuProvider) {
    return new BaseBottomFragment_MembersInjector(bottom_menuProvider);
  }

  @Override
  public void injectMembers(BaseBottomFragment instance) {
    // A new Lazy is made for each injection, so each fragment resolves the map on its own first
    // use.
    injectBottom_menu(instance, DoubleCheck.lazy(bottom_menuProvider));
  }

  public static void injectBottom_menu(
      BaseBottomFragment instance,
      Lazy<Map<Class,BaseBottomFragment>> bottom_menuLazy) {
    instance.bottom_menu = bottom_menuLazy;
  }
}
