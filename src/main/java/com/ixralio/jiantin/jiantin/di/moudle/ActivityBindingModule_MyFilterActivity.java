/*
 * Registers MyGameActivity, not a filter activity, for injection: MyGameActivitySubcomponent is
 * built from MyGameActivityModule, and its builder is stored under the MyGameActivity key of the
 * injector-factory map.
 */
package com.ixralio.jiantin.jiantin.di.moudle;

import android.app.Activity;

import com.ixralio.common.di.ActivityScoped;
import com.ixralio.jiantin.jiantin.di.moudle.activity.game.MyGameActivityModule;
import com.ixralio.jiantin.jiantin.ui.activity.game.MyGameActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_MyFilterActivity.MyGameActivitySubcomponent.class)
public abstract class ActivityBindingModule_MyFilterActivity {

	/**
	 * The private constructor means the module cannot be instantiated from outside; only its
	 * abstract declarations matter.
	 */
	private ActivityBindingModule_MyFilterActivity() {}

	/**
	 * A second entry under the same key would be a duplicate map binding and is rejected.
	 */
	@Binds
	@IntoMap
	@ActivityKey(MyGameActivity.class)
	abstract AndroidInjector.Factory<? extends Activity>
	bindAndroidInjectorFactory(MyGameActivitySubcomponent.Builder builder);

	@Subcomponent(modules = MyGameActivityModule.class)
	@ActivityScoped
	public interface MyGameActivitySubcomponent extends AndroidInjector<MyGameActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<MyGameActivity> {}
	}
}
