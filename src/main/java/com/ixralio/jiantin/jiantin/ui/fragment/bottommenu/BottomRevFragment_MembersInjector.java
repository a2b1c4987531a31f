/*
 * Fills the injected fields of a BottomRevFragment that was created elsewhere. injectMembers sets
 * the inherited bottom_menu field first, then mUsbHolder, mRevHolder and mUsbOperate. It uses
 * static setters that BottomRevFragment_Factory also calls, so both paths assign the same fields
 * the same way.
 */
package com.ixralio.jiantin.jiantin.ui.fragment.bottommenu;

import com.ixralio.common.holder.RevHolder;
import com.ixralio.jiantin.jiantin.presenter.usb.operate.USBOperate;
import com.ixralio.usb.usbconnector.core.USBHolder;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

/**
 * BottomRevFragment 的依赖注入类
 */
public final class BottomRevFragment_MembersInjector implements MembersInjector<BottomRevFragment> {
    private final Provider<Map<Class, BaseBottomFragment>> bottom_menuProvider;

    private final Provider<USBHolder> mUsbHolderProvider;

    private final Provider<RevHolder> mRevHolderProvider;

    private final Provider<USBOperate> mUsbOperateProvider;

    public BottomRevFragment_MembersInjector(Provider<Map<Class, BaseBottomFragment>> bottom_menuProvider, Provider<USBHolder> mUsbHolderProvider, Provider<RevHolder> mRevHolderProvider, Provider<USBOperate> mUsbOperateProvider) {
        this.bottom_menuProvider = bottom_menuProvider;
        this.mUsbHolderProvider = mUsbHolderProvider;
        this.mRevHolderProvider = mRevHolderProvider;
        this.mUsbOperateProvider = mUsbOperateProvider;
    }

    public static MembersInjector<BottomRevFragment> create(Provider<Map<Class, BaseBottomFragment>> bottom_menuProvider, Provider<USBHolder> mUsbHolderProvider, Provider<RevHolder> mRevHolderProvider, Provider<USBOperate> mUsbOperateProvider) {
        return new BottomRevFragment_MembersInjector(bottom_menuProvider, mUsbHolderProvider, mRevHolderProvider, mUsbOperateProvider);
    }

    @Override
    public void injectMembers(BottomRevFragment instance) {
        // Each call makes a new lazy holder for the map, which runs the provider at most once,
        // when the fragment first reads it.
        BaseBottomFragment_MembersInjector.injectBottom_menu(instance, DoubleCheck.lazy(bottom_menuProvider));
        // Fetched eagerly; injecting the same fragment twice replaces these fields with new
        // provider results.
        injectMUsbHolder(instance, mUsbHolderProvider.get());
        injectMRevHolder(instance, mRevHolderProvider.get());
        injectMUsbOperate(instance, mUsbOperateProvider.get());
    }

    /**
     * A plain field write with no null check, which requires the field to be visible within this
     * package.
     */
    public static void injectMUsbHolder(BottomRevFragment instance, USBHolder mUsbHolder) {
        instance.mUsbHolder = mUsbHolder;
    }

    public static void injectMRevHolder(BottomRevFragment instance, RevHolder mRevHolder) {
        instance.mRevHolder = mRevHolder;
    }

    public static void injectMUsbOperate(BottomRevFragment instance, USBOperate mUsbOperate) {
        instance.mUsbOperate = mUsbOperate;
    }
}
