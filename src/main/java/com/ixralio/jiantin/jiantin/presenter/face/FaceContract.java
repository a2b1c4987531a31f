/*
 * Declares one face presenter shared by two screens. The empty View type lets it hold either
 * MyFaceView or AllFaceView and call only the callbacks the attached screen implements.
 */
package com.ixralio.jiantin.jiantin.presenter.face;

import android.content.Context;

import com.ixralio.jiantin.jiantin.presenter.BasePresenter;

/**
 * @Description: 面板的契约类
 */
public interface FaceContract {

    interface Presenter extends BasePresenter<View> {

        void getMyFace();

        void operateMyFace(Context context, String no, int op_type);

        void getAllFace();
    }

    interface View {
    }

    interface MyFaceView extends View {

        void refreshMyFaceFinish();

        void deleteMyFaceSuccess();
    }

    interface AllFaceView extends View {

        void refreshAllFaceFinish();
    }
}
