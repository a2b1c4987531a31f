/*
 * Base activity that keeps the navigation bar handled and the toolbar clear of the status bar. It
 * re-applies solveNavigationBar after resume, configuration changes, keyboard hiding and dialog
 * closing. It also hides the keyboard on touch-down and passes screen titles between activities
 * under the intent_title extra. It adds helpers for a confirm dialog and a non-cancelable progress
 * dialog.
 */
package com.ixralio.jiantin.jiantin.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;

import com.ixralio.common.ui.activity.AbsActivity;
import com.ixralio.common.utils.UIUtil;
import com.ixralio.jiantin.jiantin.R;
import com.ixralio.jiantin.jiantin.ui.dialog.ChooseDialog;

public abstract class BaseActivity extends AbsActivity {

    @Override
    protected void onResume() {
        super.onResume();
        // Applied on each resume, and again on configuration change below, so the bar handling
        // holds after returning to the screen or rotating it.
        UIUtil.solveNavigationBar(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        UIUtil.solveNavigationBar(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touch-down triggers keyboard hiding; moves and releases go straight to the
        // superclass.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            hiddenKeyBoard();
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        // 设置沉浸式状态栏
        setImmersionStatusBar();
    }

    /**
     * 设置沉浸式状态栏
     */
    protected void setImmersionStatusBar() {
        // With no toolbar view in the layout nothing is padded. Otherwise its top padding becomes
        // the status bar height and the other sides become zero, replacing any layout padding.
        View view = findViewById(R.id.toolbar);
        if (view != null) {
            view.setPadding(0, UIUtil.getStatusBarHeight(), 0, 0);
        }
    }

    @Override
    protected void hiddenKeyBoard() {
        super.hiddenKeyBoard();
        UIUtil.solveNavigationBar(this);
    }

    /**
     * 获取界面标题
     */
    protected String getIntentTitle() {
        String title = getIntent().getStringExtra("intent_title");
        // A missing extra yields an empty string rather than null, so the result can be used as a
        // title directly.
        return title == null ? "" : title;
    }

    /**
     * 发送数据title给Activity
     */
    protected void toActivityHaveTitle(int requestCode,
                                       @NonNull Class<? extends Activity> activity,
                                       String title) {
        Intent intent = new Intent(this, activity);
        // Stored under the same key that getIntentTitle reads, so the started activity can pick
        // the title up.
        intent.putExtra("intent_title", title);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 显示通用对话框
     */
    public ChooseDialog showChooseDialog(String message,
                                         ChooseDialog.OnConfirmClickListener listener) {
        ChooseDialog dialog = new ChooseDialog(this);
        dialog.setMessage(message);
        dialog.setOnConfirmClickListener(listener);
        dialog.show();
        return dialog;
    }

    protected ProgressDialog showProgressDialog(String msg) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(msg);
        // Back presses won't dismiss it; the caller keeps the returned dialog and passes it to
        // closeDialog.
        progressDialog.setCancelable(false);
        progressDialog.show();
        return progressDialog;
    }

    protected void closeDialog(Dialog dialog) {
        // Null is accepted, so callers can close a dialog reference that was never created.
        if (dialog == null) return;
        dialog.dismiss();
        UIUtil.solveNavigationBar(this);
    }
}
