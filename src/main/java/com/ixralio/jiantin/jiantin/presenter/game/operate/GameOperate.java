/*
 * Declares three asynchronous filter requests: list every filter, list the user's own, and apply
 * an operation type to one filter number.
 */
package com.ixralio.jiantin.jiantin.presenter.game.operate;

import com.ixralio.common.web.jt.BaseResponse;
import com.ixralio.common.web.jt.JTCallback;
import com.ixralio.common.web.jt.response.FilterResponse;

/**
 * Description: 游戏相关
 */

public interface GameOperate {
    void getAllFilter(JTCallback<FilterResponse> callback);

    void getMyFilter(JTCallback<FilterResponse> callback);

    void operateMyFilter(String filterNo, int opType, JTCallback<BaseResponse> callback);
}
