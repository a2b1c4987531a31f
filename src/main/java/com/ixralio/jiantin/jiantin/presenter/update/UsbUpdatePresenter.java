/*
 * Requests a headset update URL from the server and passes it to an attached view. getUsbUpdateUrl
 * builds a request map, adds an MD5 field, and sends it as JSON through the lazily fetched JTApi.
 * The callback passes a valid URL to the view, shows a toast on a bad URL or a failure, and
 * signals the view again from onFinish. The view can be dropped while a request is pending, so
 * each callback checks mView for null.
 */
package com.ixralio.jiantin.jiantin.presenter.update;

import android.support.annotation.Nullable;

import com.ixralio.common.utils.GsonUtil;
import com.ixralio.common.utils.TextUtil;
import com.ixralio.common.utils.ToastUtil;
import com.ixralio.common.utils.md5util.MD5Utils;
import com.ixralio.common.web.jt.BaseRequest;
import com.ixralio.common.web.jt.JTApi;
import com.ixralio.common.web.jt.JTCallback;
import com.ixralio.common.web.jt.RequestConfig.Command;
import com.ixralio.common.web.jt.response.UpAppResponse;

import dagger.Lazy;

import java.util.TreeMap;

import javax.inject.Inject;

public class UsbUpdatePresenter implements UsbUpdateContract.Presenter {

  @Nullable
  UsbUpdateContract.View mView;

  /**
   * Set from outside after construction, not by the constructor; the JTApi itself is only obtained
   * on the first get().
   */
  @Inject Lazy<JTApi> jtApi;

  @Inject UsbUpdatePresenter() {
  }

  @Override
  public void setView(UsbUpdateContract.View view) {
    mView = view;
  }

  @Nullable
  @Override
  public UsbUpdateContract.View getView() {
    return mView;
  }

  @Override
  public void dropView() {
    mView = null;
  }

  @Override public void getUsbUpdateUrl() {
    int version = 1;
    TreeMap<String, String> map = new BaseRequest(Command.UP_HEADSET).getMd5Map();
    map.put("versioncode", String.valueOf(version));
    // This is put after versioncode, so the map given to getMd5 already holds versioncode but not
    // packmd5.
    map.put("packmd5", MD5Utils.getMd5(map));
    jtApi.get().upApp(GsonUtil.toJson(map))
        .enqueue(new JTCallback<UpAppResponse>() {
          @Override public void onSuccess(UpAppResponse response) {
            super.onSuccess(response);
            String url = response.getAppurl();
            if (TextUtil.isUrl(url)) {
              if (mView != null) {
                mView.getUsbUpdateUrlFinished(false, url);
              }
            } else {
              ToastUtil.showShortToast("UpApp url error");
            }
          }

          @Override public void onFailure(int code, String message) {
            super.onFailure(code, message);
            ToastUtil.showShortToast(message);
          }

          @Override public void onFinish() {
            super.onFinish();
            if (mView != null) {
              mView.getUsbUpdateUrlFinished(true, null);
            }
          }
        });
  }
}
