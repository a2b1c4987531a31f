/*
 * Pairs a view that receives the user protocol address with a presenter that fetches it; the
 * presenter reports back through getUrl once loaded.
 */
package com.ixralio.jiantin.jiantin.presenter.userprotocol;

import android.support.annotation.NonNull;

import com.ixralio.jiantin.jiantin.presenter.BasePresenter;

public interface UserProtocolContract {

    interface View {

        /**
         * 获取用户协议成功
         *
         * @param url 用户协议地址
         */
        void getUrl(@NonNull String url);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 获取用户协议
         */
        void getUserProtocol();
    }
}
