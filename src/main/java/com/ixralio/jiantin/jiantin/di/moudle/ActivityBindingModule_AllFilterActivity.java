/*
 * Registers AllGameActivity for injection despite the AllFilter class name: it declares
 * AllGameActivitySubcomponent, built from AllGameActivityModule, and maps its builder under the
 * AllGameActivity key so each injected activity gets its own subcomponent.
 */
package com.ixralio.jiantin.jiantin.di.moudle;

import android.app.Activity;

import com.ixralio.common.di.ActivityScoped;
import com.ixralio.jiantin.jiantin.di.moudle.activity.game.AllGameActivityModule;
import com.ixralio.jiantin.jiantin.ui.activity.game.AllGameActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_AllFilterActivity.AllGameActivitySubcomponent.class)
public abstract class ActivityBindingModule_AllFilterActivity {

	private ActivityBindingModule_AllFilterActivity() {}

	@Binds
	@IntoMap
	@ActivityKey(AllGameActivity.class)
	abstract AndroidInjector.Factory<? extends Activity>
	bindAndroidInjectorFactory(AllGameActivitySubcomponent.Builder builder);

	@Subcomponent(modules = AllGameActivityModule.class)
	@ActivityScoped
	public interface AllGameActivitySubcomponent extends AndroidInjector<AllGameActivity> {
		/**
		 * create(activity) seeds the activity into the subcomponent before building, so
		 * AllGameActivityModule bindings may depend on it.
		 */
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<AllGameActivity> {}
	}
}
