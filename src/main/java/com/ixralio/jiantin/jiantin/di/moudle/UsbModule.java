/*
 * Supplies the USB layer to the root graph: the state presenter is a Singleton alias of
 * USBStatePresenter, while USBOperate and USBHolder come from their getInstance methods.
 */
package com.ixralio.jiantin.jiantin.di.moudle;

import com.ixralio.jiantin.jiantin.presenter.usb.USBStateContract;
import com.ixralio.jiantin.jiantin.presenter.usb.USBStatePresenter;
import com.ixralio.jiantin.jiantin.presenter.usb.operate.USBOperate;
import com.ixralio.jiantin.jiantin.presenter.usb.operate.USBOperateImpl;
import com.ixralio.usb.usbconnector.core.USBHolder;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * USB 通信的 module
 */

@dagger.Module
public abstract class UsbModule {

    @Singleton
    @Binds
    abstract USBStateContract.Presenter usbPresenter(USBStatePresenter presenter);

    /**
     * Unscoped, so each request calls getInstance again; a null return fails injection with a
     * NullPointerException.
     */
    @Provides
    static USBOperate usbOperate() {
        return USBOperateImpl.getInstance();
    }

    @Provides
    static USBHolder usbHolder() {
        return USBHolder.getInstance();
    }

}
