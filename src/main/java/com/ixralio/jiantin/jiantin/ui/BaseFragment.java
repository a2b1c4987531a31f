/*
 * Fragment counterpart of BaseActivity. It re-applies navigation bar handling after the keyboard
 * is hidden, shows the shared confirm dialog, and starts activities with a title extra.
 */
package com.ixralio.jiantin.jiantin.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ixralio.common.ui.fragment.AbsFragment;
import com.ixralio.common.utils.UIUtil;
import com.ixralio.jiantin.jiantin.ui.dialog.ChooseDialog;

public abstract class BaseFragment extends AbsFragment {

    @Override
    protected void hiddenKeyBoard() {
        super.hiddenKeyBoard();
        UIUtil.solveNavigationBar(mActivity);
    }

    /**
     * 显示通用对话框
     *
     * @param message  message
     * @param listener 点击事件
     */
    public ChooseDialog showChooseDialog(String message,
                                         ChooseDialog.OnConfirmClickListener listener) {
        ChooseDialog dialog = new ChooseDialog(mContext);
        dialog.setMessage(message);
        dialog.setOnConfirmClickListener(listener);
        dialog.show();
        return dialog;
    }

    /**
     * 发送数据title给Activity
     */
    protected void toActivityHaveTitle(int requestCode,
                                       @NonNull Class<? extends Activity> activity,
                                       String title) {
        Intent intent = new Intent(mActivity, activity);
        // Same intent_title key that BaseActivity.getIntentTitle reads in the started activity.
        intent.putExtra("intent_title", title);
        // Started from the fragment, so the result comes back to this fragment's onActivityResult
        // with requestCode.
        startActivityForResult(intent, requestCode);
    }
}
