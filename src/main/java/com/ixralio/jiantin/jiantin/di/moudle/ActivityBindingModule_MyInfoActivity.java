/*
 * Registers UserInfoActivity for injection under the MyInfo name: UserInfoActivitySubcomponent,
 * built from UserInfoActivityModule, hangs under the root graph, and its builder is the map value
 * that dagger.android finds under the UserInfoActivity key.
 */
package com.ixralio.jiantin.jiantin.di.moudle;

import android.app.Activity;

import com.ixralio.common.di.ActivityScoped;
import com.ixralio.jiantin.jiantin.di.moudle.activity.UserInfoActivityModule;
import com.ixralio.jiantin.jiantin.ui.activity.UserInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_MyInfoActivity.UserInfoActivitySubcomponent.class)
public abstract class ActivityBindingModule_MyInfoActivity {

	private ActivityBindingModule_MyInfoActivity() {}

	@Binds
	@IntoMap
	@ActivityKey(UserInfoActivity.class)
	abstract AndroidInjector.Factory<? extends Activity>
	bindAndroidInjectorFactory(UserInfoActivitySubcomponent.Builder builder);

	@Subcomponent(modules = UserInfoActivityModule.class)
	@ActivityScoped
	public interface UserInfoActivitySubcomponent extends AndroidInjector<UserInfoActivity> {
		/**
		 * create(activity) seeds the activity instance and then builds, giving
		 * UserInfoActivityModule access to the activity itself.
		 */
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<UserInfoActivity> {}
	}
}
