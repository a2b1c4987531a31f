/*
 * Shows one page of items of a single type in a horizontal staggered grid with two rows. The
 * adapter is created together with the fragment, so the parent can set a click listener and
 * replace the data before this page has a view. The parent sets the type before adding the page.
 */
package com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.game;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.ixralio.common.ui.fragment.AbsFragment;
import com.ixralio.common.web.jt.response.FilterResponse;
import com.ixralio.jiantin.jiantin.R;
import com.ixralio.jiantin.jiantin.adapter.bottommenu.FunctionAdapter;
import com.ixralio.usb.usbconnector.core.USBHolder;

import javax.inject.Inject;

public class GameFragment extends AbsFragment {
    @BindView(R.id.rv_game) RecyclerView rv_game;
    protected FunctionAdapter<FilterResponse.Filter> adapter = new FunctionAdapter<>();
    private int type;
    @Inject USBHolder mUsbHolder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // With a span count of 2 and HORIZONTAL orientation, items fill two rows that scroll
        // sideways.
        rv_game.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL));
        rv_game.setAdapter(adapter);
    }
}
