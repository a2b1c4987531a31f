/*
 * Implements the filter requests by building a signed JSON body and queuing the injected API call
 * with the caller's callback. Each method first needs a logged-in user; without one it shows a
 * toast and returns, and the callback is never invoked. The body is the command's base map plus
 * the user id and any extra fields.
 */
package com.ixralio.jiantin.jiantin.presenter.game.operate;

import com.ixralio.common.holder.UserHolder;
import com.ixralio.common.utils.GsonUtil;
import com.ixralio.common.utils.ToastUtil;
import com.ixralio.common.utils.md5util.MD5Utils;
import com.ixralio.common.web.jt.BaseRequest;
import com.ixralio.common.web.jt.BaseResponse;
import com.ixralio.common.web.jt.JTApi;
import com.ixralio.common.web.jt.JTCallback;
import com.ixralio.common.web.jt.RequestConfig.Command;
import com.ixralio.common.web.jt.response.FilterResponse;
import com.ixralio.jiantin.jiantin.R;

import java.util.TreeMap;

import javax.inject.Inject;

/**
 * Description: 游戏相关
 */

public class GameOperateImpl implements GameOperate {
    /**
     * Set by injection; the constructor leaves both null, so the request methods need injection
     * done first.
     */
    @Inject UserHolder userHolder;
    @Inject JTApi jtApi;

    @Inject GameOperateImpl() {}

    @Override public void getAllFilter(JTCallback<FilterResponse> callback) {
        if (userHolder.getUser() == null) {
            ToastUtil.showShortToast(R.string.no_login);
            return;
        }

        // A TreeMap keeps keys sorted, so the digest and the serialized JSON both see the fields
        // in key order.
        TreeMap<String, String> map = new BaseRequest(Command.GET_ALL_FILTER).getMd5Map();
        map.put("uid", userHolder.getUser().getUid() + "");
        map.put("packmd5", MD5Utils.getMd5(map));

        jtApi.getAllFilter(GsonUtil.toJson(map)).enqueue(callback);
    }

    @Override public void getMyFilter(JTCallback<FilterResponse> callback) {
        if (userHolder.getUser() == null) {
            ToastUtil.showShortToast(R.string.no_login);
            return;
        }

        TreeMap<String, String> map = new BaseRequest(Command.GET_MY_FILTER).getMd5Map();
        map.put("uid", userHolder.getUser().getUid() + "");
        map.put("packmd5", MD5Utils.getMd5(map));

        jtApi.getMyFilter(GsonUtil.toJson(map)).enqueue(callback);
    }

    @Override public void operateMyFilter(String filterNo, int opType, JTCallback<BaseResponse> callback) {
        if (userHolder.getUser() == null) {
            ToastUtil.showShortToast(R.string.no_login);
            return;
        }

        TreeMap<String, String> map = new BaseRequest(Command.OPERATE_MY_FILTER).getMd5Map();
        map.put("uid", userHolder.getUser().getUid() + "");
        map.put("filterno", filterNo + "");
        map.put("optype", opType + "");
        // The digest covers every entry added above; packmd5 goes in last so it is not part of its
        // own input, and any field added after this line would be left out of the digest.
        map.put("packmd5", MD5Utils.getMd5(map));

        jtApi.operateMyFilter(GsonUtil.toJson(map)).enqueue(callback);
    }

}
