/*
 * Registers MyFaceActivity for injection: MyFaceActivitySubcomponent is declared as a child of the
 * root graph, and its builder is bound into the map keyed by activity class that dagger.android
 * consults when a MyFaceActivity is injected.
 */
package com.ixralio.jiantin.jiantin.di.moudle;

import android.app.Activity;

import com.ixralio.common.di.ActivityScoped;
import com.ixralio.jiantin.jiantin.di.moudle.activity.face.MyFaceActivityModule;
import com.ixralio.jiantin.jiantin.ui.activity.face.MyFaceActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_MyFaceActivity.MyFaceActivitySubcomponent.class)
public abstract class ActivityBindingModule_MyFaceActivity {

	private ActivityBindingModule_MyFaceActivity() {}

	@Binds
	@IntoMap
	@ActivityKey(MyFaceActivity.class)
	abstract AndroidInjector.Factory<? extends Activity>
	bindAndroidInjectorFactory(MyFaceActivitySubcomponent.Builder builder);

	/**
	 * ActivityScoped bindings from MyFaceActivityModule exist once per subcomponent, that is, once
	 * per injected activity.
	 */
	@Subcomponent(modules = MyFaceActivityModule.class)
	@ActivityScoped
	public interface MyFaceActivitySubcomponent extends AndroidInjector<MyFaceActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<MyFaceActivity> {}
	}
}
