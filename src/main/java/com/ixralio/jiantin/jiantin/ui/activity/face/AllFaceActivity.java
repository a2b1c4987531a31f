/*
 * Shows the full face catalogue in a pull-to-refresh list and lets the user add one to their own
 * set. The list is always read from the injected FaceHolder. The presenter's getAllFace fetches
 * the data and reports back through refreshAllFaceFinish, which reloads the adapter from the
 * holder. initArgs hands this screen to the presenter as its view so those callbacks arrive here.
 * Tapping an item asks for confirmation, then asks the presenter to add the face and sets
 * RESULT_OK, which MyFaceActivity uses to reload its own list.
 */
package com.ixralio.jiantin.jiantin.ui.activity.face;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.ixralio.common.holder.FaceHolder;
import com.ixralio.common.web.jt.RequestConfig.OperateType;
import com.ixralio.common.web.jt.response.FaceResponse;
import com.ixralio.jiantin.jiantin.R;
import com.ixralio.jiantin.jiantin.adapter.FaceAndFilterListAdapter;
import com.ixralio.jiantin.jiantin.adapter.FunctionItem;
import com.ixralio.jiantin.jiantin.presenter.face.FaceContract;
import com.ixralio.jiantin.jiantin.ui.BaseActivity;

import javax.inject.Inject;

/**
 * 所有表情
 */
public class AllFaceActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, FaceContract.AllFaceView {


    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.btn)
    Button btn;
    @Inject
    FaceHolder mFaceHolder;
    @Inject
    FaceContract.Presenter mFaceP;

    private FaceAndFilterListAdapter<FaceResponse.Face> adapter = new FaceAndFilterListAdapter<>(false);
    /**
     * MyFaceActivity starts this screen with this code and matches the returned result against it.
     */
    public static final int REQUEST_CODE = 1003;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bottom_base;
    }

    @Override
    protected void onDestroy() {
        // The adapter's media player is released before the activity is torn down.
        adapter.closeMediaPlayer();
        super.onDestroy();
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        mFaceP.setView(this);
        return super.initArgs(bundle);
    }


    @Override
    protected void initToolbar() {
        super.initToolbar();
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar_title.setText(getIntentTitle());
        toolbar.setNavigationOnClickListener((view) -> AllFaceActivity.this.finish());
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The shared bottom layout's button has no use on this screen, so it is hidden.
        btn.setVisibility(View.GONE);
        refresh.setColorSchemeResources(R.color.cyan, R.color.pink);
        refresh.setOnRefreshListener(this);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(adapter);
        adapter.startAudition();
        adapter.setOnItemClickListener((holder, item) ->
                showChooseDialog(getString(R.string.add_face_hint), () -> {
                    mFaceP.operateMyFace(AllFaceActivity.this, item.getData().expno, OperateType.OP_ADD);
                    // RESULT_OK is set as soon as the add is requested, without waiting for the
                    // presenter's outcome.
                    setResult(RESULT_OK);
                }));
    }

    @Override
    protected void initData() {
        super.initData();
        // Cached data is shown directly; only an empty holder triggers a fetch, with the spinner
        // shown by onRefresh.
        if (!mFaceHolder.hasAllFace()) {
            onRefresh();
        } else {
            adapter.replaceData(FunctionItem.getFaceList(null, mFaceHolder.getAllFace()));
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is turned on by hand because onRefresh is also called from initData, not
        // just by a swipe.
        refresh.setRefreshing(true);
        mFaceP.getAllFace();
    }

    @Override
    public void refreshAllFaceFinish() {
        // Stops the spinner and replaces the whole list with the holder's current faces.
        refresh.setRefreshing(false);
        adapter.replaceData(FunctionItem.getFaceList(null, mFaceHolder.getAllFace()));
    }
}
