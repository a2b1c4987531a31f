/*
 * Sets up Dagger injection for the main screen. Eight @ContributesAndroidInjector methods each
 * give one fragment type its own fragment-scoped injector. Four @Binds methods map presenter
 * contracts to concrete presenters. One static @Provides method gathers the five bottom-menu
 * fragments into a map keyed by class. That map needs an instance of each of the five fragment
 * types from the graph.
 */
package com.ixralio.jiantin.jiantin.di.moudle.activity;

import com.ixralio.common.di.ActivityScoped;
import com.ixralio.common.di.FragmentScoped;
import com.ixralio.jiantin.jiantin.presenter.account.AccountContract;
import com.ixralio.jiantin.jiantin.presenter.account.AccountPresenter;
import com.ixralio.jiantin.jiantin.presenter.tuling.TuLingContract;
import com.ixralio.jiantin.jiantin.presenter.tuling.TuLingPresenter;
import com.ixralio.jiantin.jiantin.presenter.update.UpAppContract;
import com.ixralio.jiantin.jiantin.presenter.update.UpAppPresenter;
import com.ixralio.jiantin.jiantin.presenter.update.UsbUpdateContract;
import com.ixralio.jiantin.jiantin.presenter.update.UsbUpdatePresenter;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.BaseBottomFragment;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.BottomBeautifySoundFragment;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.BottomFaceFragment;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.BottomRevFragment;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.PanelFragment;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.game.BottomGameFragment;
import com.ixralio.jiantin.jiantin.ui.fragment.main.LeftMenuFragment;
import com.ixralio.jiantin.jiantin.ui.fragment.main.MainFragment;
import com.ixralio.jiantin.jiantin.ui.fragment.main.USBStateFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import java.util.HashMap;
import java.util.Map;

@Module
public abstract class MainActivityModule {

    @FragmentScoped
    @ContributesAndroidInjector
    abstract USBStateFragment usbFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract MainFragment mainFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract LeftMenuFragment leftMenuFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract PanelFragment panelFragment();

    /**
     * The method name differs from its return type; the injector it contributes is for
     * BottomGameFragment.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract BottomGameFragment bottomFilterFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract BottomFaceFragment bottomFaceFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract BottomRevFragment bottomRevFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract BottomBeautifySoundFragment bottomBeautifySoundFragment();

    @ActivityScoped
    @Binds
    abstract AccountContract.Presenter accountPresenter(AccountPresenter accountPresenter);

    @ActivityScoped
    @Binds
    abstract UsbUpdateContract.Presenter usbUpdatePresenter(UsbUpdatePresenter usbUpdatePresenter);

    @ActivityScoped
    @Binds
    abstract UpAppContract.Presenter upAppPresenter(UpAppPresenter upAppPresenter);

    @ActivityScoped
    @Binds
    abstract TuLingContract.Presenter tulingPresenter(TuLingPresenter tulingPresenter);



    /**
     * Keys are each argument's runtime class, so a lookup must use the concrete class, such as
     * BottomFaceFragment.class. get(BaseBottomFragment.class) returns null.
     */
    @ActivityScoped
    @Provides
    static Map<Class, BaseBottomFragment> bottom_menu(PanelFragment panelFragment, BottomGameFragment bottomFilterFragment,
                                                      BottomFaceFragment bottomFaceFragment, BottomRevFragment bottomRevFragment, BottomBeautifySoundFragment bottomBeautifySoundFragment) {
        // A HashMap keeps no insertion order. If two arguments shared a runtime class, the later
        // put would replace the earlier entry.
        Map<Class, BaseBottomFragment> result = new HashMap<>();
        result.put(panelFragment.getClass(), panelFragment);
        result.put(bottomFilterFragment.getClass(), bottomFilterFragment);
        result.put(bottomFaceFragment.getClass(), bottomFaceFragment);
        result.put(bottomRevFragment.getClass(), bottomRevFragment);
        result.put(bottomBeautifySoundFragment.getClass(), bottomBeautifySoundFragment);
        return result;
    }

}
