/*
 * Single-method callback that receives one boolean success flag.
 */
package com.ixralio.jiantin.jiantin.presenter.usb.operate;

public interface OnTaskResultListener {
  void onResult(boolean success);
}
