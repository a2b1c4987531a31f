/*
 * Pairs the account presenter's operations with the view callbacks it drives through the login
 * flow. checkLogin reports any stored user, register leads to inputAuthCode, and login leads to
 * either setNickName or onLoginSuccess.
 */
package com.ixralio.jiantin.jiantin.presenter.account;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ixralio.common.db.bean.User;
import com.ixralio.jiantin.jiantin.presenter.BasePresenter;

public interface AccountContract {

    /**
     * Step values a presenter passes as the first argument of addDataToMainList.
     */
    int STATE_FIRST_USE = 0;
    int STATE_LOGIN_SUCCESSFUL = 1;
    int STATE_AUTH_CODE = 2;
    int STATE_NICK_NAME = 3;

    interface Presenter extends BasePresenter<View> {

        void checkLogin();

        void register(@NonNull String userPhone);

        void login(@NonNull String authCode);

        void setNickName(String nickName);
    }

    interface View {

        /**
         * 刷新显示
         *
         * @param step             步骤
         * @param addMainListMsg   添加入列表的消息
         */
        void addDataToMainList(int step, @NonNull String addMainListMsg);

        /**
         * Receives null when no user is stored locally.
         */
        void checkFirstUse(@Nullable User user);

        void inputAuthCode();

        void setNickName();

        void onLoginSuccess(@NonNull User user);
    }
}
