/*
 * Base activity that builds its screen in a fixed order once the arguments pass: layout, view
 * binding, then the window, toolbar, widget and data hooks, each empty here for subclasses to
 * fill. The binding made in onCreate is released in onDestroy.
 */
package com.ixralio.common.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import dagger.android.support.DaggerAppCompatActivity;

public abstract class AbsActivity extends DaggerAppCompatActivity {
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are checked first; without valid ones the activity closes before any view is
        // set.
        if (initArgs(getIntent().getExtras())) {
            setContentView(getLayoutId());
            // Bound after setContentView, so the views exist when the later hooks use them.
            unbinder = ButterKnife.bind(this);
            initWindow();
            initToolbar();
            initWidget();
            initData();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when initArgs returned false, since binding never happened.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * Returning false finishes the activity.
     */
    protected boolean initArgs(Bundle bundle) {
        // The default accepts any extras, including a null bundle.
        return true;
    }

    protected void initWindow() {

    }

    protected void initToolbar() {

    }

    protected void initWidget() {

    }

    protected void initData() {

    }

    protected void hiddenKeyBoard() {
        InputMethodManager systemService = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Nothing is hidden when no view has focus or the focused view has no window token.
        if (systemService != null && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                systemService.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
