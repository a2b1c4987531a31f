/*
 * Declares the requests for the user's face list, the full face list and an operation on one face;
 * each result reaches the caller only through the supplied JTCallback.
 */
package com.ixralio.jiantin.jiantin.presenter.face.operate;

import com.ixralio.common.web.jt.BaseResponse;
import com.ixralio.common.web.jt.JTCallback;
import com.ixralio.common.web.jt.response.FaceResponse;

public interface FaceOperate {

    /**
     * 1014我的表情列表
     */
    void getMyFace(JTCallback<FaceResponse> jtCallback);

    /**
     * 1013全部表情
     */
    void getAllFace(JTCallback<FaceResponse> jtCallback);

    /**
     * 1018操作表情
     */
    void operateMyFace(String expNo, int opType, JTCallback<BaseResponse> jtCallback);

}
