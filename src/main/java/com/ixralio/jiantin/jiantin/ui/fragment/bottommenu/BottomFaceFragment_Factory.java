/*
 * Builds a BottomFaceFragment and fills its injected fields from five providers. get() forwards to
 * provideInstance, which constructs the fragment, sets the inherited bottom_menu field through a
 * lazy wrapper, and then sets the four fields that BottomFaceFragment declares with values fetched
 * at once. Every get() call produces a new fragment, because the factory keeps no instance of its
 * own.
 */
package com.ixralio.jiantin.jiantin.ui.fragment.bottommenu;

import com.ixralio.common.holder.FaceHolder;
import com.ixralio.jiantin.jiantin.presenter.face.FaceContract;
import com.ixralio.jiantin.jiantin.presenter.usb.operate.USBOperate;
import com.ixralio.usb.usbconnector.core.USBHolder;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * BottomFaceFragment 的依赖注入生成类
 */
public final class BottomFaceFragment_Factory implements Factory<BottomFaceFragment> {
    /**
     * Not resolved when the fragment is built, because it is wrapped by DoubleCheck.lazy; that
     * wrapper calls the provider at most once, on first use, and reuses the map afterwards.
     */
    private final Provider<Map<Class, BaseBottomFragment>> bottom_menuProvider;

    private final Provider<USBHolder> mUsbHolderProvider;

    private final Provider<USBOperate> mUsbOperateProvider;

    private final Provider<FaceHolder> mFaceHolderProvider;

    private final Provider<FaceContract.Presenter> mFacePProvider;

    public BottomFaceFragment_Factory(Provider<Map<Class, BaseBottomFragment>> bottom_menuProvider, Provider<USBHolder> mUsbHolderProvider, Provider<USBOperate> mUsbOperateProvider, Provider<FaceHolder> mFaceHolderProvider, Provider<FaceContract.Presenter> mFacePProvider) {
        this.bottom_menuProvider = bottom_menuProvider;
        this.mUsbHolderProvider = mUsbHolderProvider;
        this.mUsbOperateProvider = mUsbOperateProvider;
        this.mFaceHolderProvider = mFaceHolderProvider;
        this.mFacePProvider = mFacePProvider;
    }

    @Override
    public BottomFaceFragment get() {
        return provideInstance(bottom_menuProvider, mUsbHolderProvider,
                mUsbOperateProvider, mFaceHolderProvider, mFacePProvider);
    }

    public static BottomFaceFragment provideInstance(Provider<Map<Class, BaseBottomFragment>> bottom_menuProvider, Provider<USBHolder> mUsbHolderProvider, Provider<USBOperate> mUsbOperateProvider, Provider<FaceHolder> mFaceHolderProvider, Provider<FaceContract.Presenter> mFacePProvider) {
        BottomFaceFragment instance = new BottomFaceFragment();
        // The superclass field is injected before the subclass fields, and only this one is
        // deferred. The other four providers are called here, so any failure in them surfaces
        // while the fragment is being built.
        BaseBottomFragment_MembersInjector.injectBottom_menu(instance, DoubleCheck.lazy(bottom_menuProvider));
        BottomFaceFragment_MembersInjector.injectMUsbHolder(instance, mUsbHolderProvider.get());
        BottomFaceFragment_MembersInjector.injectMUsbOperate(instance, mUsbOperateProvider.get());
        BottomFaceFragment_MembersInjector.injectMFaceHolder(instance, mFaceHolderProvider.get());
        BottomFaceFragment_MembersInjector.injectMFaceP(instance, mFacePProvider.get());
        return instance;
    }

    public static BottomFaceFragment_Factory create(Provider<Map<Class, BaseBottomFragment>> bottom_menuProvider, Provider<USBHolder> mUsbHolderProvider, Provider<USBOperate> mUsbOperateProvider, Provider<FaceHolder> mFaceHolderProvider, Provider<FaceContract.Presenter> mFacePProvider) {
        return new BottomFaceFragment_Factory(bottom_menuProvider, mUsbHolderProvider, mUsbOperateProvider, mFaceHolderProvider, mFacePProvider);
    }

    /**
     * Returns a fragment with none of its injected fields set; they stay null until a members
     * injector runs on it.
     */
    public static BottomFaceFragment newBottomFaceFragment() {
        return new BottomFaceFragment();
    }
}
