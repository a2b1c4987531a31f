/*
 * Injects dependencies into a BottomFaceFragment that already exists, whereas the factory also
 * creates one. injectMembers sets the inherited bottom_menu field first and then the four fields
 * of the fragment itself. Each static setter assigns one field, and BottomFaceFragment_Factory
 * calls the same setters, so both paths fill the fields the same way.
 */
package com.ixralio.jiantin.jiantin.ui.fragment.bottommenu;

import com.ixralio.common.holder.FaceHolder;
import com.ixralio.jiantin.jiantin.presenter.face.FaceContract;
import com.ixralio.jiantin.jiantin.presenter.usb.operate.USBOperate;
import com.ixralio.usb.usbconnector.core.USBHolder;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

/**
 * BottomFaceFragment 的依赖注入类
 */
public final class BottomFaceFragment_MembersInjector implements MembersInjector<BottomFaceFragment> {
    private final Provider<Map<Class, BaseBottomFragment>> bottom_menuProvider;

    private final Provider<USBHolder> mUsbHolderProvider;

    private final Provider<USBOperate> mUsbOperateProvider;

    private final Provider<FaceHolder> mFaceHolderProvider;

    private final Provider<FaceContract.Presenter> mFacePProvider;

    public BottomFaceFragment_MembersInjector(Provider<Map<Class, BaseBottomFragment>> bottom_menuProvider, Provider<USBHolder> mUsbHolderProvider, Provider<USBOperate> mUsbOperateProvider, Provider<FaceHolder> mFaceHolderProvider, Provider<FaceContract.Presenter> mFacePProvider) {
        this.bottom_menuProvider = bottom_menuProvider;
        this.mUsbHolderProvider = mUsbHolderProvider;
        this.mUsbOperateProvider = mUsbOperateProvider;
        this.mFaceHolderProvider = mFaceHolderProvider;
        this.mFacePProvider = mFacePProvider;
    }

    public static MembersInjector<BottomFaceFragment> create(Provider<Map<Class, BaseBottomFragment>> bottom_menuProvider, Provider<USBHolder> mUsbHolderProvider, Provider<USBOperate> mUsbOperateProvider, Provider<FaceHolder> mFaceHolderProvider, Provider<FaceContract.Presenter> mFacePProvider) {
        return new BottomFaceFragment_MembersInjector(bottom_menuProvider, mUsbHolderProvider, mUsbOperateProvider, mFaceHolderProvider, mFacePProvider);
    }

    @Override
    public void injectMembers(BottomFaceFragment instance) {
        // Each call wraps the map provider in a new lazy holder, so each injected fragment gets
        // its own holder that calls the provider at most once, on first use.
        BaseBottomFragment_MembersInjector.injectBottom_menu(instance, DoubleCheck.lazy(bottom_menuProvider));
        // These four providers are called eagerly, one per field, and injecting the same fragment
        // again overwrites the fields with fresh provider results.
        injectMUsbHolder(instance, mUsbHolderProvider.get());
        injectMUsbOperate(instance, mUsbOperateProvider.get());
        injectMFaceHolder(instance, mFaceHolderProvider.get());
        injectMFaceP(instance, mFacePProvider.get());
    }

    /**
     * Writes the field directly, so the field must be visible within this package; a null argument
     * is stored as given.
     */
    public static void injectMUsbHolder(BottomFaceFragment instance, USBHolder mUsbHolder) {
        instance.mUsbHolder = mUsbHolder;
    }

    public static void injectMUsbOperate(BottomFaceFragment instance, USBOperate mUsbOperate) {
        instance.mUsbOperate = mUsbOperate;
    }

    public static void injectMFaceHolder(BottomFaceFragment instance, FaceHolder mFaceHolder) {
        instance.mFaceHolder = mFaceHolder;
    }

    public static void injectMFaceP(BottomFaceFragment instance, FaceContract.Presenter mFaceP) {
        instance.mFaceP = mFaceP;
    }
}
