/*
 * Builds UserProtocolPresenter instances for Dagger. Each get creates a new presenter with the
 * no-argument constructor. It then sets the presenter's jtApi field through the members injector,
 * taking a value from the provider on every call.
 */
package com.ixralio.jiantin.jiantin.presenter.userprotocol;

import com.ixralio.common.web.jt.JTApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProtocolPresenter_Factory implements Factory<UserProtocolPresenter> {

    private final Provider<JTApi> jtApiProvider;

    public UserProtocolPresenter_Factory(Provider<JTApi> jtApiProvider) {
        this.jtApiProvider = jtApiProvider;
    }

    @Override
    public UserProtocolPresenter get() {
        return provideInstance(jtApiProvider);
    }

    public static UserProtocolPresenter provideInstance(Provider<JTApi> jtApiProvider) {
        UserProtocolPresenter instance = newUserProtocolPresenter();
        // The field is set after construction because the presenter receives jtApi by field
        // injection, not through its constructor.
        UserProtocolPresenter_MembersInjector.injectJtApi(instance, jtApiProvider.get());
        return instance;
    }

    public static UserProtocolPresenter_Factory create(Provider<JTApi> jtApiProvider) {
        return new UserProtocolPresenter_Factory(jtApiProvider);
    }

    public static UserProtocolPresenter newUserProtocolPresenter() {
        return new UserProtocolPresenter();
    }
}
