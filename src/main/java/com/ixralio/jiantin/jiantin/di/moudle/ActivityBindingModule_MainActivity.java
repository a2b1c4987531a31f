/*
 * Dagger Android wiring for MainActivity. The module puts a subcomponent builder into the activity
 * injector map under MainActivity's class. The subcomponent is built with MainActivityModule, is
 * @ActivityScoped, and injects each MainActivity.
 */
package com.ixralio.jiantin.jiantin.di.moudle;

import android.app.Activity;

import com.ixralio.common.di.ActivityScoped;
import com.ixralio.jiantin.jiantin.di.moudle.activity.MainActivityModule;
import com.ixralio.jiantin.jiantin.ui.activity.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_MainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBindingModule_MainActivity {

	/**
	 * The module is used only through its abstract binding, so it is never instantiated.
	 */
	private ActivityBindingModule_MainActivity() {}

	@Binds
	@IntoMap
	@ActivityKey(MainActivity.class)
	abstract AndroidInjector.Factory<? extends Activity>
	bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

	/**
	 * ActivityScoped bindings get one instance per subcomponent, that is, per injected
	 * MainActivity.
	 */
	@Subcomponent(modules = MainActivityModule.class)
	@ActivityScoped
	public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
	}
}
