/*
 * Registers UsbPermissionActivity with dagger.android: UsbPermissionActivitySubcomponent uses
 * UsbPermissionActivityModule plus the root graph's Singleton bindings, such as the USB state
 * presenter, and its builder is keyed by the activity class in the injector-factory map.
 */
package com.ixralio.jiantin.jiantin.di.moudle;

import android.app.Activity;

import com.ixralio.common.di.ActivityScoped;
import com.ixralio.jiantin.jiantin.di.moudle.activity.UsbPermissionActivityModule;
import com.ixralio.jiantin.jiantin.ui.activity.UsbPermissionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_UsbPermissionActivity.UsbPermissionActivitySubcomponent.class)
public abstract class ActivityBindingModule_UsbPermissionActivity {

	private ActivityBindingModule_UsbPermissionActivity() {}

	@Binds
	@IntoMap
	@ActivityKey(UsbPermissionActivity.class)
	abstract AndroidInjector.Factory<? extends Activity>
	bindAndroidInjectorFactory(UsbPermissionActivitySubcomponent.Builder builder);

	/**
	 * A new subcomponent is built for each injection, so ActivityScoped instances are not shared
	 * between two UsbPermissionActivity instances.
	 */
	@Subcomponent(modules = UsbPermissionActivityModule.class)
	@ActivityScoped
	public interface UsbPermissionActivitySubcomponent extends AndroidInjector<UsbPermissionActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<UsbPermissionActivity> {}
	}
}
