/*
 * Tracks a USB device's connection state and reports it to the view as a flag with a localized
 * message. init creates the UsbOperate, registers this presenter as its state and permission
 * listener, and loads resources, so it must run before connect or any callback. onDeviceState
 * updates the connected flag, and that flag decides whether connect starts a connection or only
 * shows a toast.
 */
package com.ixralio.jiantin.jiantin.presenter.usb;

import android.content.res.Resources;

import com.ixralio.common.utils.ToastUtil;
import com.ixralio.jiantin.jiantin.App;
import com.ixralio.jiantin.jiantin.R;
import com.ixralio.usb.usbconnector.IUsbOperate;
import com.ixralio.usb.usbconnector.core.OnDevicePermissionListener;
import com.ixralio.usb.usbconnector.core.OnDeviceStateListener;
import com.ixralio.usb.usbconnector.core.UsbOperate;

import javax.inject.Inject;

public class USBStatePresenter implements USBStateContract.Presenter
    , OnDeviceStateListener, OnDevicePermissionListener {

  /**
   * Starts false, so the first connect() always goes to iUsbOperate.
   */
  private boolean connected = false;

  private USBStateContract.View mView;

  private Resources resources;

  @Inject USBStatePresenter() {}

  @Override
  public void setView(USBStateContract.View view) {
    mView = view;
  }

  @Override
  public USBStateContract.View getView() {
    return mView;
  }

  @Override
  public void dropView() {
    mView = null;
  }

  /**
   * Stays null until init() runs.
   */
  private IUsbOperate iUsbOperate;

  @Override public void init() {
    resources = App.getContext().getResources();
    iUsbOperate = new UsbOperate();
    iUsbOperate.setOnDeviceStateListener(this);
    iUsbOperate.setOnDevicePermissionListener(this);
  }

  @Override public void connect() {
    if (!connected) {
      iUsbOperate.connected(App.getContext());
    } else {
      // Example: after ACTION_USB_CONNECTED sets connected to true, a further connect() only shows
      // this toast.
      ToastUtil.showShortToast(R.string.usb_ok);
    }
  }

  /**
   * A state not listed leaves connected unchanged and reports an empty message. Both the attached
   * state and ACTION_USB_NO_CONNECTED set connected to false and show the insert message. Without
   * a view (after dropView) the state is not shown.
   */
  @Override public void onDeviceState(String state) {
    // Returning here also skips the connected update, so an event that arrives with no view leaves
    // the flag unchanged.
    if (mView == null) return;
    String msg = "";
    switch (state) {
      case "ACTION_DEVICE_UNKNOWN":
        msg = resources.getString(R.string.usb_device_unknown);
        connected = false;
        mView.setUsbState(connected, msg);
        // The case reports and returns on its own; the outcome is the same as a break to the final
        // setUsbState call.
        return;
      case "ACTION_DEVICE_UNKNOWN_INTERFACE":
        msg = resources.getString(R.string.usb_device_unknown);
        connected = false;
        mView.setUsbState(connected, msg);
        return;
      case "android.hardware.usb.action.USB_DEVICE_ATTACHED":
        msg = resources.getString(R.string.usb_insert);
        connected = false;
        break;
      case "android.hardware.usb.action.USB_DEVICE_DETACHED":
        msg = resources.getString(R.string.usb_no_insert);
        connected = false;
        break;
      case "ACTION_USB_CONNECTED":
        msg = resources.getString(R.string.usb_connected);
        connected = true;
        break;
      case "ACTION_USB_NO_CONNECTED":
        msg = resources.getString(R.string.usb_insert);
        connected = false;
        break;
    }
    mView.setUsbState(connected, msg);
  }

  @Override public void onDevicePermission(boolean usbPermission) {
    // Only a denial is reported; a granted permission sends nothing to the view.
    if (!usbPermission && mView != null) {
      mView.setUsbState(false, resources.getString(R.string.usb_no_permissions));
    }
  }
}
