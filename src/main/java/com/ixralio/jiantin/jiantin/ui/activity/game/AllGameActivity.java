/*
 * Shows the full game list in a pull-to-refresh RecyclerView and lets the user add one of the
 * games to their own list. initData reuses the list cached in mGameHolder and asks the presenter
 * to fetch only when the holder has none. The presenter answers through refreshAllFilterFinish,
 * which rereads the holder and stops the spinner. Tapping a row asks for confirmation, requests
 * the add and sets RESULT_OK, which MyGameActivity checks before reloading its own list. The
 * presenter needs this activity as its view before any fetch starts.
 */
package com.ixralio.jiantin.jiantin.ui.activity.game;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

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

public class AllGameActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, GameContract.AllFilterView {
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
     * Request code that MyGameActivity passes when opening this screen and matches again in its
     * onActivityResult; it differs from MyGameActivity's own 1000.
     */
    public static final int REQUEST_CODE = 1001;

    private FaceAndFilterListAdapter<FilterResponse.Filter>
            adapter = new FaceAndFilterListAdapter<>(false);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.d("onDestroy");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Logger.d("onStop");
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Registers this activity as the presenter's view so that callbacks such as
        // refreshAllFilterFinish reach this screen.
        mFilterP.setView(this);
        return super.initArgs(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bottom_base;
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

        // The shared layout's bottom button has no role on this screen, so it is hidden.
        btn.setVisibility(View.GONE);
        refresh.setColorSchemeResources(R.color.cyan, R.color.pink);
        refresh.setOnRefreshListener(this);

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(adapter);

        adapter.setOnItemClickListener((holder, item) -> {
            // The presenter call and setResult run only from the callback handed to
            // showChooseDialog; RESULT_OK is set as soon as the add is requested, not when it
            // completes.
            showChooseDialog(getString(R.string.add_game_hint), () -> {
                mFilterP.operateMyFilter(AllGameActivity.this, item.getData().filterno, OperateType.OP_ADD);
                setResult(RESULT_OK);
            });
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // With no cached list there is nothing to show yet, so a fetch starts and the fill below
        // is skipped; the list is filled later in refreshAllFilterFinish.
        if (!mGameHolder.hasAllGame()) {
            onRefresh();
            return;
        }

        adapter.replaceData(FunctionItem
                .getGameListByType(null, -1, mGameHolder.getAllGame()));
    }

    @Override
    public void onRefresh() {
        // The spinner is switched on here as well because initData calls this method directly, not
        // only through a swipe.
        refresh.setRefreshing(true);
        mFilterP.getAllFilter();
    }

    @Override
    public void refreshAllFilterFinish() {
        // Reads the holder rather than taking the data as a parameter, so the list shows whatever
        // the fetch left there; it uses the same conversion as initData.
        adapter.replaceData(FunctionItem
                .getGameListByType(null, -1, mGameHolder.getAllGame()));
        refresh.setRefreshing(false);
    }
}
