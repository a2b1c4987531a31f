/*
 * Fills the package-private Lazy fields of an existing AccountPresenter. injectMembers wraps each
 * stored provider in a fresh DoubleCheck.lazy. The static inject methods instead assign a Lazy the
 * caller already built, which is how AccountPresenter_Factory uses them. This class must live in
 * the presenter's package because the fields have no access modifier.
 */
package com.ixralio.jiantin.jiantin.presenter.account;

import com.ixralio.common.db.dao.UserDao;
import com.ixralio.common.holder.UserHolder;
import com.ixralio.common.web.jt.JTApi;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AccountPresenter_MembersInjector implements MembersInjector<AccountPresenter> {
  private final Provider<JTApi> jtServerApiProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<UserHolder> userHolderProvider;

  public AccountPresenter_MembersInjector(
      Provider<JTApi> jtServerApiProvider,
      Provider<UserDao> userDaoProvider,
      Provider<UserHolder> userHolderProvider) {
    this.jtServerApiProvider = jtServerApiProvider;
    this.userDaoProvider = userDaoProvider;
    this.userHolderProvider = userHolderProvider;
  }

  public static MembersInjector<AccountPresenter> create(
      Provider<JTApi> jtServerApiProvider,
      Provider<UserDao> userDaoProvider,
      Provider<UserHolder> userHolderProvider) {
    return new AccountPresenter_MembersInjector(
        jtServerApiProvider, userDaoProvider, userHolderProvider);
  }

  @Override
  public void injectMembers(AccountPresenter instance) {
    // Each call makes new Lazy wrappers, so injecting the same presenter twice drops any
    // dependency it had already resolved and fetches it again on next use.
    instance.jtServerApi = DoubleCheck.lazy(jtServerApiProvider);
    instance.userDao = DoubleCheck.lazy(userDaoProvider);
    instance.userHolder = DoubleCheck.lazy(userHolderProvider);
  }

  /**
   * Each static setter overwrites one field and does no wrapping of its own.
   */
  public static void injectJtServerApi(
      AccountPresenter instance, Lazy<JTApi> jtServerApi) {
    instance.jtServerApi = jtServerApi;
  }

  public static void injectUserDao(
      AccountPresenter instance, Lazy<UserDao> userDao) {
    instance.userDao = userDao;
  }

  public static void injectUserHolder(
      AccountPresenter instance, Lazy<UserHolder> userHolder) {
    instance.userHolder = userHolder;
  }
}
