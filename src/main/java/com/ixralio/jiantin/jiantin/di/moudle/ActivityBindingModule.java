/*
 * Lists each activity that dagger.android can inject and the module each one uses. Each
 * ContributesAndroidInjector method yields a subcomponent that is a child of the root graph, so
 * its activity can receive Singleton bindings, such as the presenters from FunctionModule and
 * UsbModule, alongside its own module's bindings. A new subcomponent is built for each injected
 * activity, and ActivityScoped bindings live only as long as that subcomponent.
 */
package com.ixralio.jiantin.jiantin.di.moudle;

import com.ixralio.common.di.ActivityScoped;
import com.ixralio.jiantin.jiantin.di.moudle.activity.MainActivityModule;
import com.ixralio.jiantin.jiantin.di.moudle.activity.USBTestActivityModule;
import com.ixralio.jiantin.jiantin.di.moudle.activity.UsbPermissionActivityModule;
import com.ixralio.jiantin.jiantin.di.moudle.activity.UserInfoActivityModule;
import com.ixralio.jiantin.jiantin.di.moudle.activity.UserProtocolActivityModule;
import com.ixralio.jiantin.jiantin.di.moudle.activity.face.AllFaceActivityModule;
import com.ixralio.jiantin.jiantin.di.moudle.activity.face.MyFaceActivityModule;
import com.ixralio.jiantin.jiantin.di.moudle.activity.game.AllGameActivityModule;
import com.ixralio.jiantin.jiantin.di.moudle.activity.game.MyGameActivityModule;
import com.ixralio.jiantin.jiantin.ui.activity.MainActivity;
import com.ixralio.jiantin.jiantin.ui.activity.USBTestActivity;
import com.ixralio.jiantin.jiantin.ui.activity.UsbPermissionActivity;
import com.ixralio.jiantin.jiantin.ui.activity.UserInfoActivity;
import com.ixralio.jiantin.jiantin.ui.activity.UserProtocolActivity;
import com.ixralio.jiantin.jiantin.ui.activity.face.AllFaceActivity;
import com.ixralio.jiantin.jiantin.ui.activity.face.MyFaceActivity;
import com.ixralio.jiantin.jiantin.ui.activity.game.AllGameActivity;
import com.ixralio.jiantin.jiantin.ui.activity.game.MyGameActivity;

import dagger.android.ContributesAndroidInjector;

/** Activity的module */
@dagger.Module
public abstract class ActivityBindingModule {

    @ActivityScoped
    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract MainActivity mainActivity();

    /**
     * The method name differs from the activity here: the holder class for this subcomponent is
     * ActivityBindingModule_MyInfoActivity.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = UserInfoActivityModule.class)
    abstract UserInfoActivity myInfoActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = MyFaceActivityModule.class)
    abstract MyFaceActivity myFaceActivity();

    /**
     * Injects MyGameActivity, but its holder class is ActivityBindingModule_MyFilterActivity, so
     * search by method name rather than activity name.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = MyGameActivityModule.class)
    abstract MyGameActivity myFilterActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = AllFaceActivityModule.class)
    abstract AllFaceActivity allFaceActivity();

    /**
     * Same mismatch here: AllGameActivity is held by ActivityBindingModule_AllFilterActivity.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = AllGameActivityModule.class)
    abstract AllGameActivity allFilterActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = UserProtocolActivityModule.class)
    abstract UserProtocolActivity userProtocolActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = UsbPermissionActivityModule.class)
    abstract UsbPermissionActivity usbPermissionActivity();

    /**
     * A new activity needs a method like these; an activity without one has no injector factory to
     * look up.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = USBTestActivityModule.class)
    abstract USBTestActivity usbTestActivity();
}
