/*
 * Ties AllFaceActivity into dagger.android: the module declares AllFaceActivitySubcomponent under
 * the root graph and puts its builder into the injector-factory map keyed by activity class, where
 * injection looks it up to build a fresh subcomponent for each activity.
 */
package com.ixralio.jiantin.jiantin.di.moudle;

import android.app.Activity;

import com.ixralio.common.di.ActivityScoped;
import com.ixralio.jiantin.jiantin.di.moudle.activity.face.AllFaceActivityModule;
import com.ixralio.jiantin.jiantin.ui.activity.face.AllFaceActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_AllFaceActivity.AllFaceActivitySubcomponent.class)
public abstract class ActivityBindingModule_AllFaceActivity {

	private ActivityBindingModule_AllFaceActivity() {}

	/**
	 * The builder itself serves as the AndroidInjector.Factory stored under this key.
	 */
	@Binds
	@IntoMap
	@ActivityKey(AllFaceActivity.class)
	abstract AndroidInjector.Factory<? extends Activity>
	bindAndroidInjectorFactory(AllFaceActivitySubcomponent.Builder builder);

	@Subcomponent(modules = AllFaceActivityModule.class)
	@ActivityScoped
	public interface AllFaceActivitySubcomponent extends AndroidInjector<AllFaceActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<AllFaceActivity> {}
	}
}
