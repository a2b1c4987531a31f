/*
 * Lists the user's own faces, lets them delete one after confirmation, and opens AllFaceActivity
 * from the bottom button to add more. The first list comes from FaceHolder's cached data during
 * widget setup. Refreshes go through the presenter's getMyFace, which reports back via
 * refreshMyFaceFinish. When the add screen returns RESULT_OK the list is fetched again. Each
 * finished refresh or deletion sets RESULT_OK, so the screen that started this one learns the list
 * may have changed.
 */
package com.ixralio.jiantin.jiantin.ui.activity.face;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
 * 我的表情
 */
public class MyFaceActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, FaceContract.MyFaceView {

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
    public static final int REQUEST_CODE = 1002;

    private FaceAndFilterListAdapter<FaceResponse.Face> adapter = new FaceAndFilterListAdapter<>(true);


    @Override
    protected void onStart() {
        super.onStart();
        // The view is registered on every onStart rather than once, so this screen becomes the
        // presenter's view again whenever it returns to the foreground.
        mFaceP.setView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the add screen triggers a reload; leaving it with back keeps the
        // current list.
        if (requestCode == AllFaceActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            onRefresh();
        }
    }


    @Override
    protected void initToolbar() {
        super.initToolbar();
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar_title.setText(getIntentTitle());
        toolbar.setNavigationOnClickListener((view) -> MyFaceActivity.this.finish());
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        btn.setText(R.string.add_face);
        refresh.setColorSchemeResources(R.color.cyan, R.color.pink);
        refresh.setOnRefreshListener(this);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(adapter);
        // Shows the cached faces straight away without a network fetch or spinner.
        adapter.replaceData(FunctionItem.getFaceList(null, mFaceHolder.getMyFace()));
        adapter.setOnItemClickListener((holder, item) ->
                showChooseDialog(getString(R.string.delete_face_hint), () -> mFaceP.operateMyFace(MyFaceActivity.this, item.getData().expno, OperateType.OP_DEL)));
    }

    @OnClick(R.id.btn)
    public void onButtonClicked(Button button) {
        // The button's label is passed on as the next screen's title, and its result comes back to
        // onActivityResult under AllFaceActivity.REQUEST_CODE.
        toActivityHaveTitle(AllFaceActivity.REQUEST_CODE, AllFaceActivity.class, button.getText().toString());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bottom_base;
    }


    @Override
    public void onRefresh() {
        refresh.setRefreshing(true);
        // The list is not touched here; it updates only when refreshMyFaceFinish is called.
        mFaceP.getMyFace();
    }

    @Override
    public void refreshMyFaceFinish() {
        // Data is replaced before the spinner stops.
        adapter.replaceData(FunctionItem.getFaceList(null, mFaceHolder.getMyFace()));
        refresh.setRefreshing(false);
        setResult(RESULT_OK);
    }

    @Override
    public void deleteMyFaceSuccess() {
        // Starts a fresh fetch, so the deleted face disappears only once refreshMyFaceFinish runs.
        onRefresh();
        setResult(RESULT_OK);
    }

}
