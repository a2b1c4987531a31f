/*
 * Holds an address, a send length and an int data array; checkParam only tests that sendData is
 * non-null.
 */
package com.ixralio.jiantin.jiantin.presenter.usb.operate;

public class EffectParam {
  public int address;
  public int sendLength;
  public int[] sendData;

  public EffectParam(int address, int sendLength, int[] sendData) {
    this.address = address;
    this.sendLength = sendLength;
    this.sendData = sendData;
  }

  public boolean checkParam() {
    return sendData != null;
  }
}
