/*
 * Reads and updates the logged-in user's profile on a remote service and keeps the locally held
 * User in step. Both requests start from a BaseRequest map, add their fields, sign the map with a
 * packmd5 digest and send it as JSON through JTApi. On success the returned or submitted values
 * are written into the User from UserHolder, and the attached view is told to refresh. The view
 * comes and goes through setView and dropView, so every callback checks it for null.
 */
package com.ixralio.jiantin.jiantin.presenter.userInfo;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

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
import com.ixralio.common.web.jt.response.UserInfoResponse;
import com.ixralio.jiantin.jiantin.R;

import java.util.TreeMap;

import javax.inject.Inject;

public class UserInfoPresenter implements UserInfoContract.Presenter{

    /**
     * Dagger creates this through the empty constructor and fills the two package-private fields
     * afterwards, so they are still null inside the constructor.
     */
    @Inject
    public UserInfoPresenter(){
    }

    private UserInfoContract.View mView;
    @Inject
    UserHolder userHolder;
    @Inject
    JTApi jtApi;

    @Override
    public void setView(UserInfoContract.View view) {
        this.mView = view;
    }

    @Override
    public UserInfoContract.View getView() {
        return mView;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void getUserInfo() {
        User user = userHolder.getUser();
        // Without a logged-in user nothing is requested and the view is not notified.
        if (user == null) return;
        final TreeMap<String, String> params = new BaseRequest(Command.GET_USER_INFO).getMd5Map();
        params.put("uid", user.getUid());
        // packmd5 is added last so the digest covers every other entry but not itself; the TreeMap
        // keeps keys sorted whatever order they are put in.
        params.put("packmd5", MD5Utils.getMd5(params));
        jtApi.getUserInfo(GsonUtil.toJson(params))
                .enqueue(new JTCallback<UserInfoResponse>() {

                    @Override
                    public void onSuccess(UserInfoResponse data) {
                        super.onSuccess(data);
                        user.setSex(data.getSex());
                        user.setAge(data.getAge());
                        // The server's culture field is stored as the user's education.
                        user.setEducation(data.getCulture());
                        user.setHeight(data.getHeight());
                        if (mView != null)
                            mView.refreshUserInfoSuccess();
                    }

                    @Override
                    public void onFailure(int code, String err) {
                        super.onFailure(code, err);
                        ToastUtil.showShortToast(err);
                    }
                });
    }

    @Override
    public void setUserInfo(Context context,final int sex, final int age, final int height, final int education) {
        final User user = userHolder.getUser();
        if (user == null) {
            ToastUtil.showShortToast(R.string.no_login);
            return;
        }
        // The dialog is shown before the request starts and dismissed only in onFinish.
        final ProgressDialog progressDialog = showProgressDialog(context, context.getString(R.string.disposing));
        // 用户信息
        final TreeMap<String, String> params = new BaseRequest(Command.SET_USER_INFO).getMd5Map();
        params.put("uid", user.getUid());
        // The user's phone number is sent as the username.
        params.put("username", user.getPhone());
        params.put("sex", sex + "");
        params.put("age", age + "");
        params.put("height", height + "");
        params.put("culture", education + "");
        params.put("packmd5", MD5Utils.getMd5(params));
        jtApi.setUserInfo(GsonUtil.toJson(params))
                .enqueue(new JTCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        super.onSuccess(data);
                        // The local User takes the values that were submitted, not values read
                        // back from the server.
                        user.setSex(sex);
                        user.setAge(age);
                        user.setEducation(education);
                        user.setHeight(height);
                        if (mView!=null)
                            mView.refreshUserInfoSuccess();
                        ToastUtil.showShortToast(data.getErrmsg());
                    }

                    @Override
                    public void onFailure(int code, String err) {
                        super.onFailure(code, err);
                        ToastUtil.showShortToast(err);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeDialog(progressDialog);
                    }
                });
    }

    protected ProgressDialog showProgressDialog(Context context, String message){
        // A null context yields no dialog, and closeDialog accepts that null.
        if (context == null) return null;
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        // Not cancelable, so the user cannot dismiss it while the request is pending.
        progressDialog.setCancelable(false);
        progressDialog.show();
        return progressDialog;
    }

    protected void closeDialog(Dialog dialog){
        if (dialog == null) return;
        dialog.dismiss();
    }
}
