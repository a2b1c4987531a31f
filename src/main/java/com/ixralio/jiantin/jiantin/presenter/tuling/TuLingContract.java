/*
 * Pairs a chat view, which appends typed text items to its main list, with a presenter that sends
 * user text to TuLing.
 */
package com.ixralio.jiantin.jiantin.presenter.tuling;

import android.support.annotation.NonNull;

import com.ixralio.jiantin.jiantin.presenter.BasePresenter;

/**
 * Description: 图灵bot交互中介者
 */
public interface TuLingContract {

    interface View {
        void addDataToMainList(int itemType, @NonNull String content);
    }

    interface Presenter extends BasePresenter<View> {
        void sendTextToTuLing(@NonNull String text);
    }

}
