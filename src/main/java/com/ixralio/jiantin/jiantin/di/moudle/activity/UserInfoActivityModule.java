/*
 * Supplies the user-info presenter to the Dagger graph that includes this module.
 */
package com.ixralio.jiantin.jiantin.di.moudle.activity;

import com.ixralio.common.di.ActivityScoped;
import com.ixralio.jiantin.jiantin.presenter.userInfo.UserInfoContract;
import com.ixralio.jiantin.jiantin.presenter.userInfo.UserInfoPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserInfoActivityModule {

	@ActivityScoped
	@Binds
	abstract UserInfoContract.Presenter userinfoPresenter(UserInfoPresenter presenter);

}
