/*
 * Registers UserProtocolActivity for injection: UserProtocolActivitySubcomponent is a child of the
 * root graph built from UserProtocolActivityModule, and its builder becomes the injector-factory
 * map entry for the UserProtocolActivity key.
 */
package com.ixralio.jiantin.jiantin.di.moudle;

import android.app.Activity;

import com.ixralio.common.di.ActivityScoped;
import com.ixralio.jiantin.jiantin.di.moudle.activity.UserProtocolActivityModule;
import com.ixralio.jiantin.jiantin.ui.activity.UserProtocolActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_UserProtocolActivity.UserProtocolActivitySubcomponent.class)
public abstract class ActivityBindingModule_UserProtocolActivity {

	private ActivityBindingModule_UserProtocolActivity() {}

	/**
	 * The abstract Builder is the value for this key; Dagger supplies its implementation and calls
	 * it to create one subcomponent for each injection.
	 */
	@Binds
	@IntoMap
	@ActivityKey(UserProtocolActivity.class)
	abstract AndroidInjector.Factory<? extends Activity>
	bindAndroidInjectorFactory(UserProtocolActivitySubcomponent.Builder builder);

	@Subcomponent(modules = UserProtocolActivityModule.class)
	@ActivityScoped
	public interface UserProtocolActivitySubcomponent extends AndroidInjector<UserProtocolActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<UserProtocolActivity> {}
	}
}
