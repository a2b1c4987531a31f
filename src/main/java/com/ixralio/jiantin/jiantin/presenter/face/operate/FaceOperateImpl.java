/*
 * Implements FaceOperate by building a signed request map for each call, serializing it to JSON
 * and enqueuing the matching JTApi call with the caller's JTCallback. All three methods follow one
 * pattern: read the logged-in user from the injected UserHolder, start from the command's base
 * map, add fields, sign and send. Both injected fields must be set before any method runs.
 */
package com.ixralio.jiantin.jiantin.presenter.face.operate;

import com.ixralio.common.db.bean.User;
import com.ixralio.common.holder.UserHolder;
import com.ixralio.common.utils.GsonUtil;
import com.ixralio.common.utils.ToastUtil;
import com.ixralio.common.utils.md5util.MD5Utils;
import com.ixralio.common.web.jt.BaseRequest;
import com.ixralio.common.web.jt.BaseResponse;
import com.ixralio.common.web.jt.JTApi;
import com.ixralio.common.web.jt.JTCallback;
import com.ixralio.common.web.jt.RequestConfig.Command;
import com.ixralio.common.web.jt.response.FaceResponse;
import com.ixralio.jiantin.jiantin.R;

import java.util.TreeMap;

import javax.inject.Inject;

public class FaceOperateImpl implements FaceOperate {

    @Inject
    UserHolder userHolder;
    @Inject
    JTApi jtApi;

    @Inject
    FaceOperateImpl() {
    }

    @Override
    public void getMyFace(JTCallback<FaceResponse> jtCallback) {
        User user = userHolder.getUser();
        // With no logged-in user a toast is shown and the method returns without sending anything,
        // so jtCallback is never called.
        if (user == null) {
            ToastUtil.showShortToast(R.string.no_login);
            return;
        }
        TreeMap<String, String> map = new BaseRequest(Command.GET_MY_FACE).getMd5Map();
        map.put("uid", user.getUid() + "");
        // packmd5 is computed over every entry already in the sorted TreeMap and put last, so any
        // field added after this line would not be covered by it.
        map.put("packmd5", MD5Utils.getMd5(map));
        jtApi.getMyFace(GsonUtil.toJson(map)).enqueue(jtCallback);
    }

    @Override
    public void getAllFace(JTCallback<FaceResponse> jtCallback) {
        User user = userHolder.getUser();
        if (user == null) {
            ToastUtil.showShortToast(R.string.no_login);
            return;
        }
        TreeMap<String, String> map = new BaseRequest(Command.GET_ALL_FACE).getMd5Map();
        map.put("uid", user.getUid() + "");
        map.put("packmd5", MD5Utils.getMd5(map));
        jtApi.getAllFace(GsonUtil.toJson(map)).enqueue(jtCallback);
    }

    @Override
    public void operateMyFace(String expNo, int opType, JTCallback<BaseResponse> jtCallback) {
        User user = userHolder.getUser();
        if (user == null) {
            ToastUtil.showShortToast(R.string.no_login);
            return;
        }
        TreeMap<String, String> map = new BaseRequest(Command.OPERATE_MY_FACE).getMd5Map();
        map.put("uid", user.getUid() + "");
        // String concatenation turns a null expNo into the text "null" instead of throwing.
        map.put("expno", expNo+"");
        map.put("optype", opType+"");
        map.put("packmd5", MD5Utils.getMd5(map));
        jtApi.operateMyFace(GsonUtil.toJson(map)).enqueue(jtCallback);
    }
}
