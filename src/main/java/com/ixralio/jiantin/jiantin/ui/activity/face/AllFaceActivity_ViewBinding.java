/*
 * Binds the toolbar title, toolbar, refresh layout, list and bottom button of the all-faces screen
 * onto its fields, and nulls them on unbind. Either constructor can be used, the one-argument form
 * searching the window decor view.
 */
package com.ixralio.jiantin.jiantin.ui.activity.face;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralio.jiantin.jiantin.R;

public class AllFaceActivity_ViewBinding implements Unbinder {
    private AllFaceActivity target;

    @UiThread
    public AllFaceActivity_ViewBinding(AllFaceActivity target) {
        // The decor view is used as the root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllFaceActivity_ViewBinding(AllFaceActivity target, View source) {
        this.target = target;

        // Every lookup throws if the id is missing or has the wrong view class, so a layout change
        // surfaces at bind time.
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllFaceActivity target = this.target;
        // Nulling target first makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the view fields drops the activity's references to the view hierarchy.
        target.toolbar_title = null;
        target.toolbar = null;
        target.refresh = null;
        target.rv_list = null;
        target.btn = null;
    }
}
