/*
 * Pairs the user-profile presenter, which loads and saves sex, age, height and education, with a
 * view that is told when a refresh succeeded.
 */
package com.ixralio.jiantin.jiantin.presenter.userInfo;

import android.content.Context;

import com.ixralio.jiantin.jiantin.presenter.BasePresenter;

public interface UserInfoContract {

    interface Presenter extends BasePresenter<View> {

        void getUserInfo();

        void setUserInfo(Context context,int sex, int age, int height, int education);
    }

    interface View{

        void refreshUserInfoSuccess();
    }
}
