/*
 * Loads and changes face lists through FaceOperate, keeps the results in FaceHolder, then tells
 * whichever view is attached. Each callback casts mView only after an instanceof check, which also
 * skips the call once dropView has cleared it, so one presenter serves both view types.
 * operateMyFace blocks the screen with a progress dialog until the request finishes. For deletions
 * it also clears the local FaceSp entry.
 */
package com.ixralio.jiantin.jiantin.presenter.face;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.ixralio.common.holder.FaceHolder;
import com.ixralio.common.persistence.FaceSp;
import com.ixralio.common.utils.ToastUtil;
import com.ixralio.common.utils.UIUtil;
import com.ixralio.common.web.jt.BaseResponse;
import com.ixralio.common.web.jt.JTCallback;
import com.ixralio.common.web.jt.RequestConfig.OperateType;
import com.ixralio.common.web.jt.response.FaceResponse;
import com.ixralio.jiantin.jiantin.R;
import com.ixralio.jiantin.jiantin.presenter.face.operate.FaceOperate;

import javax.inject.Inject;

/**
 * @Description: 面板的 Presenter
 */
public class FacePresenter implements FaceContract.Presenter {

    /**
     * Injected directly rather than lazily, so both are obtained when the presenter is built.
     */
    @Inject
    FaceOperate mFaceOperate;
    @Inject
    FaceHolder mFaceHolder;

    private FaceContract.View mView;

    @Inject
    FacePresenter() {
    }

    @Override
    public void setView(FaceContract.View view) {
        mView = view;
    }

    @Override
    public FaceContract.View getView() {
        return mView;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void getMyFace() {
        mFaceOperate.getMyFace(new JTCallback<FaceResponse>() {
            @Override
            public void onSuccess(FaceResponse response) {
                super.onSuccess(response);
                // The holder is updated before the view is told, so the view reads the new list
                // when it refreshes.
                mFaceHolder.setMyFace(response.getFace());
                if (mView instanceof FaceContract.MyFaceView) {
                    ((FaceContract.MyFaceView) mView).refreshMyFaceFinish();
                }
            }

            // refreshMyFaceFinish is reached from both onSuccess and onFinish, so the view must
            // tolerate being told more than once per request.
            @Override
            public void onFinish() {
                super.onFinish();
                if (mView instanceof FaceContract.MyFaceView) {
                    ((FaceContract.MyFaceView) mView).refreshMyFaceFinish();
                }
            }
        });
    }

    @Override
    public void operateMyFace(Context context, String no, int op_type) {
        ProgressDialog progressDialog = showProgressDialog(context,
                context.getString(R.string.disposing));
        mFaceOperate.operateMyFace(no, op_type, new JTCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                super.onSuccess(response);
                // 2: 删除
                if (op_type == OperateType.OP_DEL) {
                    FaceSp.remove(no);
                }
                if (mView instanceof FaceContract.MyFaceView) {
                    ((FaceContract.MyFaceView) mView).deleteMyFaceSuccess();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                // Failures surface only as a toast; the view is not notified.
                ToastUtil.showShortToast(errorMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void getAllFace() {
        // Only success reaches the view; with no onFailure or onFinish override, the view hears
        // nothing when the load fails.
        mFaceOperate.getAllFace(new JTCallback<FaceResponse>() {
            @Override
            public void onSuccess(FaceResponse response) {
                super.onSuccess(response);
                mFaceHolder.setAllFace(response.getFace());
                if (mView instanceof FaceContract.AllFaceView) {
                    ((FaceContract.AllFaceView) mView).refreshAllFaceFinish();
                }
            }
        });
    }

    private ProgressDialog showProgressDialog(Context context, String msg) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(msg);
        // Not cancelable, so the dialog stays until onFinish dismisses it.
        progressDialog.setCancelable(false);
        // The cast requires context to be an Activity; otherwise dismissing the dialog throws
        // ClassCastException.
        progressDialog.setOnDismissListener(dialog -> UIUtil.solveNavigationBar((Activity) context));
        progressDialog.show();
        return progressDialog;
    }
}
