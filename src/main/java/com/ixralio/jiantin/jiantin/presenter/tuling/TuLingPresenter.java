/*
 * Sends user text to the TuLing API and posts each reply or error back to the attached view as a
 * list item of type 1. The async callbacks read the view field when the reply lands, so they act
 * on whichever view is attached at that moment. Both injected dependencies are Lazy and are
 * resolved on first use.
 */
package com.ixralio.jiantin.jiantin.presenter.tuling;

import android.content.res.Resources;
import android.support.annotation.NonNull;

import com.orhanobut.logger.Logger;
import com.ixralio.common.holder.UserHolder;
import com.ixralio.common.web.tuling.TuLingApi;
import com.ixralio.common.web.tuling.TuLingRequest;
import com.ixralio.common.web.tuling.TuLingResponse;
import com.ixralio.jiantin.jiantin.App;
import com.ixralio.jiantin.jiantin.R;

import dagger.Lazy;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description: 图灵bot交互
 */
public class TuLingPresenter implements TuLingContract.Presenter {

    @Inject Lazy<TuLingApi> tuLingApi;
    @Inject Lazy<UserHolder> userHolder;

    private TuLingContract.View mView;
    /**
     * Read when the presenter is constructed, so the App context must exist before injection.
     */
    private Resources resources = App.getContext().getResources();

    @Inject TuLingPresenter() {}

    @Override public void setView(TuLingContract.View mView) {
        this.mView = mView;
    }

    @Override public TuLingContract.View getView() {
        return mView;
    }

    @Override public void dropView() {
        this.mView = null;
    }

    @Override public void sendTextToTuLing(@NonNull String text) {
        // Needs a logged-in user, since getUser() is dereferenced directly. A reply that comes
        // after dropView is dropped.
        tuLingApi.get().sendText(new TuLingRequest(new TuLingRequest.Perception(new TuLingRequest.Perception.InputText(text)), new TuLingRequest.UserInfo(userHolder.get().getUser().getUid()))).enqueue(new Callback<TuLingResponse>() {
            @Override public void onResponse(Call<TuLingResponse> call, Response<TuLingResponse> response) {
                if (mView == null) return;
                if (!response.isSuccessful()) {
                    // Example: a 500 reply shows the failure text followed directly by "code:
                    // 500", with no space between them.
                    mView.addDataToMainList(1, resources.getString(R.string.server_request_failed) + "code: " + response.code());
                    return;

                }
                // Each result becomes its own list item, in the order the body lists them.
                for (TuLingResponse.Results data : response.body().getResults()) {
                    mView.addDataToMainList(1, String.valueOf(data.values.value));
                }
            }

            @Override public void onFailure(Call<TuLingResponse> call, Throwable t) {
                String msg = t.getMessage();
                // Logged before the view check, so failures are recorded even after the view is
                // dropped.
                Logger.e(msg, t);
                if (mView == null) return;
                // A null message skips the timeout check and shows the request failure text.
                if (msg != null && msg.contains("timeout")) {
                    mView.addDataToMainList(1, resources.getString(R.string.connect_timeout));
                } else {
                    mView.addDataToMainList(1, msg != null ? msg : resources.getString(R.string.server_request_failed));
                }
            }
        });
    }
}
