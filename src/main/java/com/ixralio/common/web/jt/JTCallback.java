/*
 * Base Retrofit callback that turns each outcome into hooks for subclasses. An errcode of 0 or 1
 * calls onSuccess. Any other errcode, and any network failure, calls onFailure(code, msg).
 * onFinish runs after each of these paths. A non-2xx HTTP status only shows a toast and then calls
 * onFinish.
 */
package com.ixralio.common.web.jt;

import com.orhanobut.logger.Logger;
import com.ixralio.common.AbsApp;
import com.ixralio.common.R;
import com.ixralio.common.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JTCallback<Result extends BaseResponse> implements Callback<Result> {

    /**
     * Local codes, not sent by the server, that onFailure(int, String) receives for transport
     * errors.
     */
    public static final int CODE_ON_TIME_OUT = -9000;
    public static final int CODE_ON_FAILURE = -9001;


    @Override
    public void onResponse(Call<Result> call, Response<Result> res) {

        // An HTTP error status shows a toast with its code and calls onFinish. Neither onSuccess
        // nor onFailure runs.
        if (!res.isSuccessful()) {
            ToastUtil.showShortToast(AbsApp.getContext().getString(R.string.server_request_failed) + "code: " + res.code());
            onFinish();
            return;
        }

        Result base = res.body();
        int errcode = base.getErrcode();

        switch (errcode) {
            case 0:
                onSuccess(base);
                break;
            case 1:
                onSuccess(base);
                break;
            default:
                onFailure(errcode, base.getErrmsg());
                break;
        }

        onFinish();
    }

    @Override
    public void onFailure(Call<Result> call, Throwable t) {
        String msg = t.getMessage() + "";
        Logger.e(msg);
        // A timeout is recognised only by the word "timeout" in the exception message. A null
        // message becomes "null" and is reported as CODE_ON_FAILURE.
        if (msg.contains("timeout")) {
            onFailure(CODE_ON_TIME_OUT, AbsApp.getContext().getString(R.string.connect_timeout));
        } else {
            onFailure(CODE_ON_FAILURE, msg);
        }
        onFinish();
    }

    //后面含义为，一个请求结束
    public void onFinish() {}

    //成功处理
    public void onSuccess(Result base) {}

    //错误处理
    public void onFailure(int code, String msg) {
        // Server errcodes are not shown by default. Only the two local network codes show a toast
        // unless a subclass overrides this.
        if (code == CODE_ON_TIME_OUT || code == CODE_ON_FAILURE)
            ToastUtil.showShortToast(msg);
    }
}
