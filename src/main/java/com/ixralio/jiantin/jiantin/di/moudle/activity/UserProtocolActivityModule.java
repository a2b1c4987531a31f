/*
 * Supplies the user-protocol presenter to the Dagger graph that includes this module.
 */
package com.ixralio.jiantin.jiantin.di.moudle.activity;

import com.ixralio.common.di.ActivityScoped;
import com.ixralio.jiantin.jiantin.presenter.userprotocol.UserProtocolContract;
import com.ixralio.jiantin.jiantin.presenter.userprotocol.UserProtocolPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserProtocolActivityModule {

	@ActivityScoped
	@Binds
	abstract UserProtocolContract.Presenter userProtocolPresenter(UserProtocolPresenter presenter);

}
