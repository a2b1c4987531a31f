package com.ixralio.common.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.app.AppCompatDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixralio.common.utils.UIUtil;

public abstract class AbsDialog extends AppCompatDialog {
    private Unbinder bind;
    protected Activity mActivity;

    /**
     * The context must be an Activity or this cast throws. The other constructors leave mActivity
     * null, so solveNavigationBar returns early for them.
     */
    public AbsDialog(Context context) {
        super(context);
        mActivity = (Activity) context;
    }

    public AbsDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected AbsDialog(Context context, boolean cancelable, final DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, or ButterKnife finds no views.
        setContentView(getLayoutId());
        bind = ButterKnife.bind(this);
    }

    @Override
    public void show() {
        // super.show() creates the dialog on its first call, so views are bound before initWidget
        // runs. onCreate does not rerun, so a dismissed dialog is bound again here. initWidget runs
        // again on every show.
        super.show();
        if (bind == null) bind = ButterKnife.bind(this);
        UIUtil.solveNavigationBar(mActivity);
        initWidget();
    }

    @LayoutRes
    protected abstract int getLayoutId();

    @Override
    public void dismiss() {
        super.dismiss();
        // A second dismiss finds the views already unbound.
        if (bind != null) {
            bind.unbind();
            bind = null;
        }
        UIUtil.solveNavigationBar(mActivity);
    }

    protected void initWidget() {

    }

}
