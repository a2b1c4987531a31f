/*
 * Requests the user protocol from the server and hands its address to the attached view. setView
 * attaches a view and dropView detaches it. getUserProtocol signs a command map and enqueues the
 * call. On success it forwards the URL only if a view is still attached.
 */
package com.ixralio.jiantin.jiantin.presenter.userprotocol;

import android.support.annotation.Nullable;

import com.ixralio.common.utils.GsonUtil;
import com.ixralio.common.utils.md5util.MD5Utils;
import com.ixralio.common.web.jt.BaseRequest;
import com.ixralio.common.web.jt.JTApi;
import com.ixralio.common.web.jt.JTCallback;
import com.ixralio.common.web.jt.RequestConfig.Command;
import com.ixralio.common.web.jt.response.UserProtocolResponse;

import java.util.TreeMap;

import javax.inject.Inject;

/**
 * 用户协议
 */
public class UserProtocolPresenter implements UserProtocolContract.Presenter {

    /**
     * Null while no view is attached; it is read again inside the async callback, so it can change
     * between request and reply.
     */
    @Nullable
    private UserProtocolContract.View mView;
    @Inject
    JTApi jtApi;

    @Inject
    UserProtocolPresenter() {
    }

    @Override
    public void setView(UserProtocolContract.View view) {
        mView = view;
    }

    @Override
    public UserProtocolContract.View getView() {
        return mView;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void getUserProtocol() {
        TreeMap<String, String> map = new BaseRequest(Command.USER_PROTOCOL).getMd5Map();
        // The digest is computed before packmd5 is put in, so it covers only the request fields
        // and not itself.
        map.put("packmd5", MD5Utils.getMd5(map));
        jtApi.userProtocol(GsonUtil.toJson(map))
                .enqueue(new JTCallback<UserProtocolResponse>() {

                    @Override
                    public void onSuccess(UserProtocolResponse response) {
                        // A reply that arrives after dropView stops here, before the base callback
                        // runs, so a detached view is never touched.
                        if (mView == null) {
                            return;
                        }
                        super.onSuccess(response);
                        mView.getUrl(response.getUrl());
                    }
                });
    }
}
