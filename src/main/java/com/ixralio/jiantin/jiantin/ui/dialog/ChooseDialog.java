/*
 * A confirm/cancel dialog that shows one message. show() writes the stored message into
 * tv_message. Cancel only dismisses, and confirm calls the optional OnConfirmClickListener before
 * dismissing. ChooseDialog_ViewBinding fills the text view fields and routes both buttons' clicks
 * to onViewClicked. setMessage and setOnConfirmClickListener only store values, so they take
 * effect at the next show().
 */
package com.ixralio.jiantin.jiantin.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixralio.common.ui.dialog.AbsDialog;
import com.ixralio.jiantin.jiantin.R;

public class ChooseDialog extends AbsDialog {

    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    /**
     * Starts empty and setMessage never stores null or empty, so the last non-empty message stays
     * until replaced.
     */
    private String msg = "";
    private OnConfirmClickListener onConfirmClickListener;

    public ChooseDialog(Context context) {
        // Applies the MyDialog style by default; the two-argument constructor lets a caller choose
        // another theme.
        super(context, R.style.MyDialog);
    }

    public ChooseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ChooseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose;
    }


    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    @Override
    public void show() {
        super.show();
        // The text is applied after super.show(), so a message changed between two shows appears
        // on the second one.
        tv_message.setText(msg);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onConfirmClick();
                }
                // Dismisses whether or not a listener is set, so with no listener confirm behaves
                // like cancel.
                dismiss();
                break;
        }
    }

    public void setMessage(String msg) {
        // Null or empty input is ignored and the previous message is kept.
        if (!TextUtils.isEmpty(msg)) {
            this.msg = msg;
        }
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
