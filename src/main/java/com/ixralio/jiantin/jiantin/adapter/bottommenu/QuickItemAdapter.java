/*
 * Quick-panel adapter that shows all of its items, each with a hint text taken from the quick_hint
 * array by position. quickAdditionalData adds an item only when USB is connected, rejects an item
 * already present and, once four items are held, asks the user which slot to replace. Each
 * accepted change is saved to PanelSp as JSON. FACE items go through addFace instead: after the
 * user confirms, a WriteFaceTask with a progress dialog is set up, and the list changes only in
 * its result listener when the result is true.
 */
package com.ixralio.jiantin.jiantin.adapter.bottommenu;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.View;

import com.ixvozo.myapplication.USBConfig;
import com.ixralio.common.persistence.PanelSp;
import com.ixralio.common.utils.GsonUtil;
import com.ixralio.common.utils.ToastUtil;
import com.ixralio.common.utils.UIUtil;
import com.ixralio.common.web.jt.response.FaceResponse;
import com.ixralio.jiantin.jiantin.App;
import com.ixralio.jiantin.jiantin.R;
import com.ixralio.jiantin.jiantin.adapter.FunctionItem;
import com.ixralio.jiantin.jiantin.presenter.usb.operate.WriteFace;
import com.ixralio.jiantin.jiantin.presenter.usb.operate.WriteFaceTask;
import com.ixralio.jiantin.jiantin.ui.dialog.ChooseDialog;
import com.ixralio.jiantin.jiantin.ui.dialog.ItemChooseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Description： quick_panel 项 Adapter
 */
public class QuickItemAdapter<Data> extends PanelItemAdapter<Data> {
    private String[] hints;

    /**
     * hidden is false, so PanelItemAdapter.getItemCount never trims the list to three rows.
     */
    public QuickItemAdapter() {
        hidden = false;
        hints = App.getContext().getResources().getStringArray(R.array.quick_hint);
    }

    @Override
    protected PanelItemAdapter.ViewHolder<Data> onCreateViewHolder(@NonNull View convertView, int viewType) {
        convertView.setPadding(0, -UIUtil.dp2px(8), 0, UIUtil.dp2px(8));
        return new QuickItemAdapter.ViewHolder<>(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull FunctionAdapter.ViewHolder<Data> holder, FunctionItem<Data> data, int position) {
        // The cast holds because onCreateViewHolder here only creates QuickItemAdapter.ViewHolder
        // instances.
        ViewHolder<Data> viewHolder = (ViewHolder<Data>) holder;
        super.onBindViewHolder(holder, data, position);

        // Rows at positions at or past hints.length get no hint set.
        if (position < hints.length)
            viewHolder.tv_hint.setHint(hints[position]);
    }

    /**
     * Example: with two non-FACE items, adding a new one appends it at index 2, saves the list and
     * calls notifyItemInserted(2). Adding an item equal to one already present only shows the
     * repeat toast. With exactly four items, the new item goes to the replacement dialog instead.
     */
    public void quickAdditionalData(FunctionItem item) {
        if (!mUsbHolder.isConnected()) {
            ToastUtil.showShortToast(R.string.usb_no_connected);
            return;
        }

        if (item == null) {
            ToastUtil.showShortToast(R.string.data_error);
        } else if (mDataList.isEmpty()) {
            // addFace returns true only for non-FACE items; for FACE items, the append happens
            // later in the write task's result listener.
            if (addFace(-1, item)) {
                mDataList.add(item);
                PanelSp.saveQuickConfig(GsonUtil.toJson(mDataList));
                notifyItemInserted(mDataList.size() - 1);
            }
        } else {
            for (FunctionItem<Data> data : mDataList) {
                if (data.equals(item)) {
                    ToastUtil.showShortToast(R.string.panel_quick_repeat_hint);
                    return;
                }
            }

            if (mDataList.size() == 4) {
                showPanelQuickDialog(item);
            } else {
                if (addFace(-1, item)) {
                    mDataList.add(item);
                    PanelSp.saveQuickConfig(GsonUtil.toJson(mDataList));
                    notifyItemInserted(mDataList.size() - 1);
                }
            }
        }
    }

    private void showPanelQuickDialog(FunctionItem<Data> item) {
        ItemChooseDialog dialog = new ItemChooseDialog<>(mContext);
        dialog.setTitle(mContext.getString(R.string.panel_quick_full_hint));

        List<String> list = new ArrayList<>();
        for (FunctionItem<Data> data : mDataList) {
            list.add(data.getName());
        }
        dialog.setData(list);
        // selectPosition is the index in the name list, which matches mDataList because the names
        // were added in list order.
        dialog.setOnConfirmClickListener(selectPosition -> {
            if (addFace(selectPosition, item)) {
                mDataList.set(selectPosition, item);
                PanelSp.saveQuickConfig(GsonUtil.toJson(mDataList));
                notifyItemChanged(selectPosition);
            }
        });
        dialog.show();
    }

    private boolean addFace(int position, FunctionItem item) {
        // Returns true when the caller should update the list itself, and false for FACE items,
        // whose update waits for the confirm dialog and a successful write. Without confirmation,
        // nothing changes.
        if (item != null && item.functionType == USBConfig.FunctionType.FACE) {
            showChooseDialog(String.format(mContext.getString(R.string.write_face), item.getName()), () -> {
                // FACE items must carry a FaceResponse.Face as data. Its expcontent JSON is parsed
                // into Content, and a failed parse shows data_error and sets up no write.
                FaceResponse.Face.Content content =
                        GsonUtil.toObj(((FaceResponse.Face) item.getData()).expcontent, FaceResponse.Face.Content.class);
                if (content == null) {
                    ToastUtil.showShortToast(R.string.data_error);
                } else {
                    WriteFaceTask writeFaceTask = new WriteFaceTask(mUsbHolder,
                            new WriteFace(content.bin_url, position >= 0 ? position : mDataList.size()));
                    ProgressDialog dialog = showProgressDialog(mContext.getString(R.string.writing_face), (d, w) -> writeFaceTask.cancel(true));
                    writeFaceTask.setOnProgressListener((max, progress) -> {
                        dialog.setMax(max);
                        dialog.setProgress(progress);
                    });
                    writeFaceTask.setOnTaskResultListener(b -> {
                        dialog.dismiss();
                        // mContext must be an Activity here, or this cast fails.
                        UIUtil.checkDeviceHasNavigationBar((Activity) mContext);

                        if (!b)
                            return;

                        // position was fixed when addFace was called: -1 hands the item to
                        // additionalData, while a slot index replaces that row.
                        if (position == -1)
                            additionalData(item);

                        if (position >= 0) {
                            mDataList.set(position, item);
                            notifyItemChanged(position);
                        }

                        PanelSp.saveQuickConfig(GsonUtil.toJson(mDataList));
                    });
                }
            });
            return false;
        } else {
            return true;
        }
    }

    private ChooseDialog showChooseDialog(String message, ChooseDialog.OnConfirmClickListener l) {
        ChooseDialog dialog = new ChooseDialog(mContext);
        dialog.setMessage(message);
        dialog.setOnConfirmClickListener(l);
        dialog.show();
        return dialog;
    }

    private ProgressDialog showProgressDialog(String message, DialogInterface.OnClickListener l) {
        ProgressDialog dialog = new ProgressDialog(mContext);
        dialog.setMessage(message);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Back and outside touches do not close the dialog, so only the task result or the Cancel
        // button closes it while writing.
        dialog.setCancelable(false);
        dialog.setButton(ProgressDialog.BUTTON_NEGATIVE, mContext.getString(R.string.cancel), l);

        dialog.show();

        return dialog;
    }

    public static class ViewHolder<Data> extends PanelItemAdapter.ViewHolder<Data> {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(FunctionItem<Data> data) {
            super.onBind(data);

            tv_hint.setVisibility(View.VISIBLE);
        }
    }
}
