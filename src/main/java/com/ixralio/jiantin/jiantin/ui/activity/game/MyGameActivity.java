/*
 * Shows the user's own games and lets them delete entries or open AllGameActivity to add more.
 * initWidget fills the list from mGameHolder at once. A swipe, a successful delete or a RESULT_OK
 * return from AllGameActivity calls onRefresh, which asks the presenter to fetch.
 * refreshMyFilterFinish then rereads the holder. Both a finished refresh and a delete set
 * RESULT_OK for whatever started this screen, and onStart points the presenter at this activity.
 */
package com.ixralio.jiantin.jiantin.ui.activity.game;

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

import com.orhanobut.logger.Logger;
import com.ixralio.common.holder.GameHolder;
import com.ixralio.common.web.jt.RequestConfig.OperateType;
import com.ixralio.common.web.jt.response.FilterResponse;
import com.ixralio.jiantin.jiantin.R;
import com.ixralio.jiantin.jiantin.adapter.FaceAndFilterListAdapter;
import com.ixralio.jiantin.jiantin.adapter.FunctionItem;
import com.ixralio.jiantin.jiantin.presenter.game.GameContract;
import com.ixralio.jiantin.jiantin.ui.BaseActivity;

import javax.inject.Inject;

public class MyGameActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, GameContract.MyFilterView {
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

    @Inject GameContract.Presenter mFilterP;
    @Inject GameHolder mGameHolder;
    /**
     * Differs from AllGameActivity's 1001; onActivityResult below matches on the other activity's
     * code, not this one.
     */
    public static final int REQUEST_CODE = 1000;

    private FaceAndFilterListAdapter<FilterResponse.Filter>
            adapter = new FaceAndFilterListAdapter<>(true);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bottom_base;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start rather than once, so the registration is repeated each time the
        // screen returns to the foreground, including after AllGameActivity closes.
        mFilterP.setView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d("onActivityResult");
        // For example, backing out of AllGameActivity without adding anything leaves the default
        // RESULT_CANCELED, so no refresh happens; confirming an add there sets RESULT_OK and the
        // list reloads.
        if (requestCode == AllGameActivity.REQUEST_CODE && resultCode == RESULT_OK)
            onRefresh();
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar_title.setText(getIntentTitle());
        toolbar
                .setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        btn.setText(R.string.add_game);
        refresh.setColorSchemeResources(R.color.cyan, R.color.pink);
        refresh.setOnRefreshListener(this);

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(adapter);

        // Shows the cached list straight away; no fetch is started here.
        adapter.replaceData(FunctionItem
                .getGameListByType(null, -1, mGameHolder.getMyGame()));

        adapter.setOnItemClickListener((holder, item) -> {
            showChooseDialog(getString(R.string.delete_game_hint),
                    () -> mFilterP.operateMyFilter(MyGameActivity.this, item.getData().filterno, OperateType.OP_DEL));
        });
    }

    @OnClick({R.id.btn})
    public void onButtonClicked(Button button) {
        // Passes the button text, which initWidget set to R.string.add_game, as the new screen's
        // title, along with the request code that onActivityResult checks on return.
        toActivityHaveTitle(AllGameActivity.REQUEST_CODE,
                AllGameActivity.class, button.getText().toString());
    }

    @Override
    public void onRefresh() {
        refresh.setRefreshing(true);
        mFilterP.getMyFilter();
    }

    @Override
    public void refreshMyFilterFinish() {
        adapter.replaceData(FunctionItem
                .getGameListByType(null, -1, mGameHolder.getMyGame()));
        refresh.setRefreshing(false);
        // Tells the caller that the list may have changed, even when the refresh came from a plain
        // swipe.
        setResult(RESULT_OK);
    }

    @Override
    public void deleteMyFilterSuccess() {
        onRefresh();
        setResult(RESULT_OK);
    }
}
