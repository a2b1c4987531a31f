/*
 * Builds a BottomRevFragment with its four injected fields set. get() forwards to provideInstance,
 * which constructs the fragment and fills the inherited bottom_menu field before the USBHolder,
 * RevHolder and USBOperate fields declared by the subclass. Nothing is cached here, so every get()
 * returns a new fragment.
 */
package com.ixralio.jiantin.jiantin.ui.fragment.bottommenu;

import com.ixralio.common.holder.RevHolder;
import com.ixralio.jiantin.jiantin.presenter.usb.operate.USBOperate;
import com.ixralio.usb.usbconnector.core.USBHolder;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * BottomRevFragment 的依赖注入生成类
 */
public final class BottomRevFragment_Factory implements Factory<BottomRevFragment> {
    /**
     * Wrapped in DoubleCheck.lazy when used, so the map is fetched only when the fragment first
     * reads it, and is then reused.
     */
    private final Provider<Map<Class, BaseBottomFragment>> bottom_menuProvider;

    private final Provider<USBHolder> mUsbHolderProvider;

    private final Provider<RevHolder> mRevHolderProvider;

    private final Provider<USBOperate> mUsbOperateProvider;

    public BottomRevFragment_Factory(Provider<Map<Class, BaseBottomFragment>> bottom_menuProvider, Provider<USBHolder> mUsbHolderProvider, Provider<RevHolder> mRevHolderProvider, Provider<USBOperate> mUsbOperateProvider) {
        this.bottom_menuProvider = bottom_menuProvider;
        this.mUsbHolderProvider = mUsbHolderProvider;
        this.mRevHolderProvider = mRevHolderProvider;
        this.mUsbOperateProvider = mUsbOperateProvider;
    }

    @Override
    public BottomRevFragment get() {
        return provideInstance(bottom_menuProvider, mUsbHolderProvider, mRevHolderProvider, mUsbOperateProvider);
    }

    public static BottomRevFragment provideInstance(Provider<Map<Class, BaseBottomFragment>> bottom_menuProvider, Provider<USBHolder> mUsbHolderProvider, Provider<RevHolder> mRevHolderProvider, Provider<USBOperate> mUsbOperateProvider) {
        BottomRevFragment instance = new BottomRevFragment();
        BaseBottomFragment_MembersInjector.injectBottom_menu(instance, DoubleCheck.lazy(bottom_menuProvider));
        // These three providers are called eagerly, in field order, while the fragment is being
        // built.
        BottomRevFragment_MembersInjector.injectMUsbHolder(instance, mUsbHolderProvider.get());
        BottomRevFragment_MembersInjector.injectMRevHolder(instance, mRevHolderProvider.get());
        BottomRevFragment_MembersInjector.injectMUsbOperate(instance, mUsbOperateProvider.get());
        return instance;
    }

    public static BottomRevFragment_Factory create(Provider<Map<Class, BaseBottomFragment>> bottom_menuProvider, Provider<USBHolder> mUsbHolderProvider, Provider<RevHolder> mRevHolderProvider, Provider<USBOperate> mUsbOperateProvider) {
        return new BottomRevFragment_Factory(bottom_menuProvider, mUsbHolderProvider, mRevHolderProvider, mUsbOperateProvider);
    }

    /**
     * Returns a bare fragment; its injected fields stay null until
     * BottomRevFragment_MembersInjector or provideInstance fills them.
     */
    public static BottomRevFragment newBottomRevFragment() {
        return new BottomRevFragment();
    }
}
