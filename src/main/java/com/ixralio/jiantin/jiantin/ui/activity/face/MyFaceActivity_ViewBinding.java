/*
 * Binds the my-faces screen's views onto its fields and wires the bottom button's click to
 * onButtonClicked. The button view is kept in btnView so that unbind can remove its listener as
 * well as null the fields. unbind works once per binding.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.jiantin.jiantin.R;

public class MyFaceActivity_ViewBinding implements Unbinder {
    private MyFaceActivity target;

    /**
     * Held only so unbind can detach the click listener after target's fields are cleared.
     */
    private View btnView;

    @UiThread
    public MyFaceActivity_ViewBinding(MyFaceActivity target) {
        // The decor view is used as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyFaceActivity_ViewBinding(final MyFaceActivity target, View source) {
        this.target = target;

        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        View view;
        // One lookup serves both the field and the click handler, and castView then checks that
        // the view is a Button.
        view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onButtonClicked'");
        target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
        btnView = view;
        // The debouncing listener filters out rapid repeated clicks, so one tap opens the add
        // screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is cast to Button to match onButtonClicked's parameter, and a
                // mismatch throws.
                target.onButtonClicked(Utils.castParam(clicked, "doClick", 0, "onButtonClicked", 0, Button.class));
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFaceActivity target = this.target;
        // Nulling target first makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_title = null;
        target.toolbar = null;
        target.refresh = null;
        target.rv_list = null;
        target.btn = null;

        // Removing the listener stops a later click from reaching an activity that is being
        // destroyed.
        btnView.setOnClickListener(null);
        btnView = null;
    }
}
