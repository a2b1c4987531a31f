/*
 * A dialog that lists strings as single-choice checkbox rows and reports the chosen index on
 * confirm. Callers set the title, strings and listener first; initWidget then copies the title
 * into tv_title and hands the strings to an ItemChooseAdapter. The adapter writes the tapped index
 * into the shared position field, which onViewClicked checks. Confirm with nothing chosen shows a
 * toast and leaves the dialog open; otherwise the listener gets the index and the dialog closes.
 */
package com.ixralio.jiantin.jiantin.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixralio.common.ui.dialog.AbsDialog;
import com.ixralio.common.utils.ToastUtil;
import com.ixralio.common.widget.recyclerview.SimpleRecyclerAdapter;
import com.ixralio.jiantin.jiantin.R;

import java.util.ArrayList;
import java.util.List;

public class ItemChooseDialog<Data> extends AbsDialog {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    private String title = "";

    /**
     * Index of the checked row, or -1 while nothing is chosen. It is package-private so
     * ItemChooseAdapter can read and write it.
     */
    int position = -1;
    private OnConfirmClickListener onConfirmClickListener;

    private List<String> mData = new ArrayList<>();

    public ItemChooseDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_item_choose;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        tv_title.setText(title);
        SimpleRecyclerAdapter adapter =
                new ItemChooseAdapter(this);
        rv_list.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_list.setAdapter(adapter);
        // Rows follow mData order, so the index passed on confirm counts into all setData lists
        // taken in call order.
        adapter.additionalData(mData);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (position == -1) {
                    ToastUtil.showShortToast(R.string.no_choose);
                    // Returns before dismiss so the user can still pick a row.
                    return;
                }
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onConfirmClick(position);
                }
                dismiss();
                break;
        }
    }

    public void setData(List<String> mData) {
        // Null or empty lists are ignored; otherwise items are appended. For example, calling with
        // [a, b] and then [c] gives three rows, with c at index 2.
        if (mData == null || mData.size() == 0) {
            return;
        }
        this.mData.addAll(mData);
    }

    public void setTitle(String title) {
        // Empty titles are ignored. The title is read only in initWidget, so a later call does not
        // change the shown text.
        if (!TextUtils.isEmpty(title)) {
            this.title = title;
        }
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(int idx);
    }

    class ViewHolder extends SimpleRecyclerAdapter.ViewHolder<String> {
        @BindView(R.id.cb)
        CheckBox cb;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(String s) {
            // The row text belongs to the checkbox itself, so tapping the label also reaches the
            // adapter's click listener and selects the row.
            cb.setText(s);
        }
    }
}
