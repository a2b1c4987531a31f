/*
 * Dagger factory for UserHolder, which needs a UserDao. The held provider is asked for a DAO each
 * time get or provideInstance builds a holder. newUserHolder takes a ready DAO instead, and unlike
 * the other factories, create builds a fresh factory on each call.
 */
package com.ixralio.common.holder;

import com.ixralio.common.db.dao.UserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserHolder_Factory implements Factory<UserHolder> {
  private final Provider<UserDao> userDaoProvider;

  public UserHolder_Factory(Provider<UserDao> userDaoProvider) {
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public UserHolder get() {
    return provideInstance(userDaoProvider);
  }

  public static UserHolder provideInstance(Provider<UserDao> userDaoProvider) {
    return new UserHolder(userDaoProvider.get());
  }

  public static UserHolder_Factory create(Provider<UserDao> userDaoProvider) {
    return new UserHolder_Factory(userDaoProvider);
  }

  public static UserHolder newUserHolder(UserDao userDao) {
    return new UserHolder(userDao);
  }
}
