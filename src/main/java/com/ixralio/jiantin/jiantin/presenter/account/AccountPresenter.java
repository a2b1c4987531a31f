/*
 * Drives phone-number account setup against the JTApi server and stores the resulting user.
 * register sends the phone and keeps it, and login sends the MD5 of the entered code under that
 * phone. setNickName completes an account whose login response lacked a nickname, so the calls
 * must come in that order. Each request is a sorted key map signed with a packmd5 digest and sent
 * asynchronously as JSON. Its callback writes the user to UserDao and UserHolder and reports
 * progress to the attached view.
 */
package com.ixralio.jiantin.jiantin.presenter.account;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.ixralio.common.db.bean.User;
import com.ixralio.common.db.dao.UserDao;
import com.ixralio.common.holder.UserHolder;
import com.ixralio.common.utils.GsonUtil;
import com.ixralio.common.utils.md5util.MD5Utils;
import com.ixralio.common.web.jt.BaseRequest;
import com.ixralio.common.web.jt.JTApi;
import com.ixralio.common.web.jt.JTCallback;
import com.ixralio.common.web.jt.RequestConfig.Command;
import com.ixralio.common.web.jt.response.LoginResponse;
import com.ixralio.common.web.jt.response.RegisterResponse;
import com.ixralio.common.web.jt.response.SetNickNameResponse;
import com.ixralio.jiantin.jiantin.App;
import com.ixralio.jiantin.jiantin.R;

import dagger.Lazy;

import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * @Description: Account Presenter
 */
public class AccountPresenter implements AccountContract.Presenter {

    /**
     * Each Lazy asks its provider only on the first get(), so a presenter that never makes a
     * request never asks for the API client, DAO or holder.
     */
    @Inject
    Lazy<JTApi> jtServerApi;
    @Inject
    Lazy<UserDao> userDao;
    @Inject
    Lazy<UserHolder> userHolder;

    private AccountContract.View mView;
    /**
     * Read at construction, so the App context must already exist when the presenter is built.
     */
    private Resources resources = App.getContext().getResources();
    /**
     * Set by register and sent as the username by login and setNickName, so register must run
     * first on the same instance.
     */
    private String userPhone = "";
    /**
     * Set in login's success callback. setNickName stores it with the new nickname, so it must
     * follow a login whose response had no nickname.
     */
    private User user;

    @Inject
    public AccountPresenter() {
    }

    @Override
    public void setView(AccountContract.View view) {
        mView = view;
    }

    @Override
    public AccountContract.View getView() {
        return mView;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void checkLogin() {
        // Only the first stored user is reported, and a null or empty result is passed on as null.
        // The view must be attached, since mView is used here without a null check.
        List<User> users = userDao.get().queryALL();
        if (users == null || users.size() == 0) {
            mView.checkFirstUse(null);
        } else {
            mView.checkFirstUse(users.get(0));
        }
    }

    @Override
    public void register(@NonNull String userPhone) {
        this.userPhone = userPhone;
        // 1024: 注册请求
        TreeMap<String, String> map = new BaseRequest(Command.REGISTER).getMd5Map();
        map.put("username", userPhone);
        // The digest is computed over the map as it stands, so every other field must be put
        // before this line.
        map.put("packmd5", MD5Utils.getMd5(map));
        String json = GsonUtil.toJson(map);
        Logger.d(json);
        // Callbacks run after the request completes, when the view may already have been dropped,
        // hence the null check before each view call.
        jtServerApi.get().register(json).enqueue(new JTCallback<RegisterResponse>() {
            @Override
            public void onSuccess(RegisterResponse response) {
                super.onSuccess(response);
                if (mView == null) return;
                mView.inputAuthCode();
                mView.addDataToMainList(1,
                        resources.getString(R.string.input_auth_code));
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                if (mView == null) return;
                // With errorCode 404 and errorMsg "not found", the list line reads "code: 404msg:
                // not found".
                mView.addDataToMainList(1,
                        "code: " + errorCode + "msg: " + errorMsg);
            }
        });
    }

    @Override
    public void login(@NonNull String authCode) {
        // 1025: 登录请求
        TreeMap<String, String> map = new BaseRequest(Command.LOGIN).getMd5Map();
        map.put("username", userPhone);
        // The entered code is sent only as its MD5 hash.
        map.put("code", MD5Utils.getMd5(authCode));
        map.put("registertype", "1");
        map.put("packmd5", MD5Utils.getMd5(map));
        jtServerApi.get().login(GsonUtil.toJson(map)).enqueue(new JTCallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse response) {
                super.onSuccess(response);
                // Kept in the field so a later setNickName can reuse its uid and phone.
                user = new User(response.getId(),
                        response.getUsername(), response.getNickname());
                // Without a nickname, nothing is saved yet; the view is asked for one, and the
                // user is stored only after setNickName succeeds.
                if (TextUtils.isEmpty(user.getNickname())){
                    if (mView == null) return;
                    mView.addDataToMainList(AccountContract.STATE_LOGIN_SUCCESSFUL,
                            resources.getString(R.string.hint_set_nickname));
                    mView.setNickName();
                } else {
                    // Saving comes before the view check, so the user is persisted even if the
                    // view was dropped during the request.
                    userDao.get().add(user);
                    userHolder.get().setUser(user);
                    if (mView == null) return;
                    mView.addDataToMainList(AccountContract.STATE_LOGIN_SUCCESSFUL,
                            response.getErrmsg());
                    mView.onLoginSuccess(user);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                if (mView == null) return;
                mView.addDataToMainList(AccountContract.STATE_LOGIN_SUCCESSFUL,
                        "code: " + errorCode + "msg: " + errorMsg);
            }
        });
    }

    @Override
    public void setNickName(String nickName) {
        // Only null is rejected here; an empty nickname is still sent.
        if (nickName == null){
            return;
        }
        // 1026: 设置昵称请求
        TreeMap<String, String> map = new BaseRequest(Command.SET_NICK_NAME).getMd5Map();
        map.put("username", userPhone);
        map.put("nickname", nickName);
        map.put("packmd5", MD5Utils.getMd5(map));
        jtServerApi.get().setNickName(GsonUtil.toJson(map))
                .enqueue(new JTCallback<SetNickNameResponse>() {
                    @Override
                    public void onSuccess(SetNickNameResponse response) {
                        super.onSuccess(response);
                        // The rebuilt user takes uid and phone from the login response and only
                        // the nickname from this call.
                        user = new User(user.getUid(), user.getPhone(), nickName);
                        userDao.get().add(user);
                        userHolder.get().setUser(user);
                        if (mView == null) return;
                        mView.addDataToMainList(AccountContract.STATE_LOGIN_SUCCESSFUL,
                                response.getErrmsg());
                        mView.onLoginSuccess(user);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                        if (mView == null) return;
                        mView.addDataToMainList(AccountContract.STATE_LOGIN_SUCCESSFUL,
                                "code: " + errorCode + "msg: " + errorMsg);
                    }
                });
    }
}
