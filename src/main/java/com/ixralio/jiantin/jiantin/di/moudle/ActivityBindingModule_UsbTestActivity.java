/*
 * Registers USBTestActivity for injection: the module declares USBTestActivitySubcomponent and
 * binds its builder, as an AndroidInjector.Factory, under the USBTestActivity key that
 * dagger.android looks up when the activity is injected.
 */
package com.ixralio.jiantin.jiantin.di.moudle;

import android.app.Activity;

import com.ixralio.common.di.ActivityScoped;
import com.ixralio.jiantin.jiantin.di.moudle.activity.USBTestActivityModule;
import com.ixralio.jiantin.jiantin.ui.activity.USBTestActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_UsbTestActivity.USBTestActivitySubcomponent.class)
public abstract class ActivityBindingModule_UsbTestActivity {

	private ActivityBindingModule_UsbTestActivity() {}

	@Binds
	@IntoMap
	@ActivityKey(USBTestActivity.class)
	abstract AndroidInjector.Factory<? extends Activity>
	bindAndroidInjectorFactory(USBTestActivitySubcomponent.Builder builder);

	@Subcomponent(modules = USBTestActivityModule.class)
	@ActivityScoped
	public interface USBTestActivitySubcomponent extends AndroidInjector<USBTestActivity> {
		/**
		 * create(activity) seeds the activity and then builds the subcomponent with
		 * USBTestActivityModule, which may depend on that activity.
		 */
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<USBTestActivity> {}
	}
}
