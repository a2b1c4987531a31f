/*
 * Builds AccountPresenter instances for Dagger: get creates a fresh presenter on each call and
 * fills its three Lazy fields through the members injector's static setters. Each dependency is
 * wrapped with DoubleCheck.lazy. It is therefore fetched from its provider only when the presenter
 * first uses it, and that presenter then reuses it.
 */
package com.ixralio.jiantin.jiantin.presenter.account;

import com.ixralio.common.db.dao.UserDao;
import com.ixralio.common.holder.UserHolder;
import com.ixralio.common.web.jt.JTApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final Provider<JTApi> jtServerApiProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<UserHolder> userHolderProvider;

  public AccountPresenter_Factory(
      Provider<JTApi> jtServerApiProvider,
      Provider<UserDao> userDaoProvider,
      Provider<UserHolder> userHolderProvider) {

    this.jtServerApiProvider = jtServerApiProvider;

    this.userDaoProvider = userDaoProvider;

    this.userHolderProvider = userHolderProvider;
  }

  @Override
  public AccountPresenter get() {
    return provideInstance(jtServerApiProvider, userDaoProvider, userHolderProvider);
  }

  public static AccountPresenter provideInstance(
      Provider<JTApi> jtServerApiProvider,
      Provider<UserDao> userDaoProvider,
      Provider<UserHolder> userHolderProvider) {
    // A new instance per call; this factory keeps no presenter between calls.
    AccountPresenter instance = new AccountPresenter();
    AccountPresenter_MembersInjector.injectJtServerApi(
        instance, DoubleCheck.lazy(jtServerApiProvider));
    AccountPresenter_MembersInjector.injectUserDao(instance, DoubleCheck.lazy(userDaoProvider));
    AccountPresenter_MembersInjector.injectUserHolder(
        instance, DoubleCheck.lazy(userHolderProvider));
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same three providers.
   */
  public static AccountPresenter_Factory create(
      Provider<JTApi> jtServerApiProvider,
      Provider<UserDao> userDaoProvider,
      Provider<UserHolder> userHolderProvider) {
    return new AccountPresenter_Factory(jtServerApiProvider, userDaoProvider, userHolderProvider);
  }

  /**
   * Returns a presenter with no fields injected; its Lazy fields stay null until set.
   */
  public static AccountPresenter newAccountPresenter() {
    return new AccountPresenter();
  }
}
