/*
 * Dagger factory for UserDao: get and provideInstance pull a Context from the provider on every
 * call and construct a fresh UserDao, while create and newUserDao let callers build the factory or
 * the DAO directly.
 */
package com.ixralio.common.db.dao;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDao_Factory implements Factory<UserDao> {
  private final Provider<Context> contextProvider;

  public UserDao_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDao get() {
    return provideInstance(contextProvider);
  }

  public static UserDao provideInstance(Provider<Context> contextProvider) {
    return new UserDao(contextProvider.get());
  }

  public static UserDao_Factory create(Provider<Context> contextProvider) {
    return new UserDao_Factory(contextProvider);
  }

  public static UserDao newUserDao(Context context) {
    return new UserDao(context);
  }
}
