/*
 * Presenter for the filter lists: it forwards each request to the injected GameOperate and, on
 * success, stores the returned filters in the shared GameHolder before notifying the view. The
 * view is attached with setView and cleared with dropView. Callbacks check the view's type when
 * they run, and instanceof is false for null, so a dropped view gets nothing. Operations on a
 * single filter block the screen with a progress dialog until the request finishes.
 */
package com.ixralio.jiantin.jiantin.presenter.game;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.ixralio.common.holder.GameHolder;
import com.ixralio.common.persistence.GameSp;
import com.ixralio.common.utils.ToastUtil;
import com.ixralio.common.utils.UIUtil;
import com.ixralio.common.web.jt.BaseResponse;
import com.ixralio.common.web.jt.JTCallback;
import com.ixralio.common.web.jt.RequestConfig.OperateType;
import com.ixralio.common.web.jt.response.FilterResponse;
import com.ixralio.jiantin.jiantin.R;
import com.ixralio.jiantin.jiantin.presenter.game.operate.GameOperate;

import javax.inject.Inject;

public class GamePresenter implements GameContract.Presenter {

    @Inject
    GameOperate mGameOperate;
    @Inject
    GameHolder mGameHolder;
    private GameContract.View mView;

    @Inject
    GamePresenter() {
    }

    @Override
    public void setView(GameContract.View view) {
        this.mView = view;
    }

    @Override
    public GameContract.View getView() {
        return mView;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void getAllFilter() {
        mGameOperate.getAllFilter(new JTCallback<FilterResponse>() {
            @Override
            public void onSuccess(FilterResponse response) {
                super.onSuccess(response);
                // The full list replaces what GameHolder held as all games. Only an AllFilterView
                // is notified; other views see just the updated holder.
                mGameHolder.setAllGame(response.getFilters());
                if (mView instanceof GameContract.AllFilterView) {
                    ((GameContract.AllFilterView) mView).refreshAllFilterFinish();
                }
            }

            // As in getMyFilter: a failed request ends the refresh too.
            @Override
            public void onFinish() {
                super.onFinish();
                if (mView instanceof GameContract.AllFilterView) {
                    ((GameContract.AllFilterView) mView).refreshAllFilterFinish();
                }
            }
        });
    }

    @Override
    public void getMyFilter() {
        mGameOperate.getMyFilter(new JTCallback<FilterResponse>() {
            @Override
            public void onSuccess(FilterResponse response) {
                super.onSuccess(response);
                // Stores into the user's own list in GameHolder, kept apart from the full list set
                // by getAllFilter.
                mGameHolder.setMyGame(response.getFilters());
                if (mView instanceof GameContract.MyFilterView) {
                    ((GameContract.MyFilterView) mView).refreshMyFilterFinish();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (mView instanceof GameContract.MyFilterView) {
                    ((GameContract.MyFilterView) mView).refreshMyFilterFinish();
                }
            }
        });
    }

    @Override
    public void operateMyFilter(Context context, String no, int opType) {
        // context must be an Activity, because the dialog's dismiss listener casts it; any other
        // Context fails when the dialog closes.
        ProgressDialog progressDialog = showProgressDialog(context, context.getString(R.string.disposing));
        mGameOperate.operateMyFilter(no, opType, new JTCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                super.onSuccess(response);
                ToastUtil.showShortToast(response.getErrmsg());
                // Only a delete also drops the local GameSp entry keyed by the filter number;
                // other operation types leave it in place.
                if (opType == OperateType.OP_DEL) {
                    GameSp.remove(no);
                }
                // deleteMyFilterSuccess is called after any successful operation, not only after
                // deletes.
                if (mView instanceof GameContract.MyFilterView) {
                    ((GameContract.MyFilterView) mView).deleteMyFilterSuccess();
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                super.onFailure(statusCode, errorMsg);
                ToastUtil.showShortToast(errorMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Dismissing here covers both success and failure, and it also triggers the
                // navigation-bar handling set up in showProgressDialog.
                progressDialog.dismiss();
            }
        });
    }

    private ProgressDialog showProgressDialog(Context context, String msg) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(msg);
        // Not cancelable, so the user cannot close the dialog before onFinish dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setOnDismissListener(dialog -> UIUtil.solveNavigationBar((Activity) context));
        progressDialog.show();
        return progressDialog;
    }
}
