/*
 * Sets the injected jtApi field on an existing UserProtocolPresenter. The static injectJtApi is
 * shared with the factory, while injectMembers takes the value from the stored provider.
 */
package com.ixralio.jiantin.jiantin.presenter.userprotocol;

import com.ixralio.common.web.jt.JTApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 用户协议
 */
public final class UserProtocolPresenter_MembersInjector implements MembersInjector<UserProtocolPresenter> {

    private final Provider<JTApi> jtApiProvider;

    public UserProtocolPresenter_MembersInjector(Provider<JTApi> jtApiProvider) {
        this.jtApiProvider = jtApiProvider;
    }

    public static MembersInjector<UserProtocolPresenter> create(Provider<JTApi> jtApiProvider) {
        return new UserProtocolPresenter_MembersInjector(jtApiProvider);
    }

    @Override
    public void injectMembers(UserProtocolPresenter instance) {
        injectJtApi(instance, jtApiProvider.get());
    }

    public static void injectJtApi(UserProtocolPresenter instance, JTApi jtApi) {
        // A direct field write works because jtApi is package-private and this class is in the
        // same package.
        instance.jtApi = jtApi;
    }
}
