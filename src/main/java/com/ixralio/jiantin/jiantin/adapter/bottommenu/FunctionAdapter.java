/*
 * Adapter for a bottom list of checkbox rows, each showing a FunctionItem's name and checked flag.
 * A click first goes through onClickIntercept, which checks the shared USB connection and the USB
 * end command. onItemClick then checks the clicked item and unchecks the other items of its
 * function type. The changeChecked, cleanChecked and findItem helpers let outside code select,
 * clear or look up items, and each checked-state change redraws the whole list.
 */
package com.ixralio.jiantin.jiantin.adapter.bottommenu;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;

import com.ixralio.common.utils.ToastUtil;
import com.ixralio.common.widget.recyclerview.SimpleRecyclerAdapter;
import com.ixralio.jiantin.jiantin.R;
import com.ixralio.jiantin.jiantin.adapter.FunctionItem;
import com.ixralio.jiantin.jiantin.presenter.usb.operate.USBOperateImpl;
import com.ixralio.usb.usbconnector.core.USBHolder;

import java.util.Collection;

/**
 * Description： bottom list 功能适配器
 */
@SuppressWarnings("unchecked")
public class FunctionAdapter<Data> extends SimpleRecyclerAdapter<FunctionItem<Data>, FunctionAdapter.ViewHolder<Data>> {
    /**
     * Shared USB connection holder. Only the no-argument constructor sets it, so with the list
     * constructor it stays null and onClickIntercept skips the connection check.
     */
    protected USBHolder mUsbHolder;

    public FunctionAdapter() {
        mUsbHolder = USBHolder.getInstance();
    }

    public FunctionAdapter(Collection<FunctionItem<Data>> dataList) {
        super(dataList);
    }

    @Override
    protected FunctionAdapter.ViewHolder<Data> onCreateViewHolder(@NonNull View convertView, int viewType) {
        return new FunctionAdapter.ViewHolder<>(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull FunctionAdapter.ViewHolder<Data> holder, int position) {
        super.onBindViewHolder(holder, position);

        FunctionItem<Data> item = mDataList.get(position);
        // The checked state is read from the model on each bind, so a reused holder does not keep
        // another row's check mark.
        holder.cb.setChecked(item.isChecked());
    }

    @Override
    protected int getLayoutIdFromItemViewType(int viewType, FunctionItem<Data> data) {
        return R.layout.view_checkbox_bottom_list;
    }

    @Override
    public boolean onClickIntercept(@NonNull FunctionAdapter.ViewHolder<Data> holder, FunctionItem<Data> data, int position) {
        // When disconnected, the box is reset to the model's value, undoing the toggle the touch
        // just made, and true is returned. Otherwise the result is the negation of sendEnd(), so a
        // failed end command also gives true.
        if (mUsbHolder != null && !mUsbHolder.isConnected()) {
            holder.cb.setChecked(data.isChecked());
            ToastUtil.showShortToast(R.string.usb_no_connected);
            return true;
        }

        return !USBOperateImpl.getInstance().sendEnd();
    }

    @Override
    public void onItemClick(FunctionAdapter.ViewHolder<Data> holder, FunctionItem<Data> data) {
        super.onItemClick(holder, data);

        changeChecked(data);
    }

    @Override
    public void update(FunctionItem<Data> data, SimpleRecyclerAdapter.ViewHolder<FunctionItem<Data>> holder) {

    }

    /**
     * Radio-style selection within one functionType: for items A and B of type X and C of type Y,
     * changeChecked(B) checks B, unchecks A and leaves C alone. Items are compared by id, so the
     * loop skips B itself.
     */
    public void changeChecked(FunctionItem data) {
        data.setChecked(true);

        for (FunctionItem item : mDataList) {
            if (item.functionType == data.functionType &&
                    !item.getId().equals(data.getId())) {
                item.setChecked(false);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    /**
     * Unlike the item overload, this ignores functionType: only the items whose id equals the
     * argument end up checked, and all others are unchecked. An empty or null id changes nothing.
     */
    public void changeChecked(String id) {
        if (TextUtils.isEmpty(id))
            return;

        for (FunctionItem<Data> item : mDataList) {
            if (item.getId().equals(id))
                item.setChecked(true);
            else
                item.setChecked(false);
        }

        notifyDataSetChanged();
    }

    /**
     * Matches with equals and returns the list's own instance, which may be a different object
     * from the argument; returns null when nothing matches.
     */
    public FunctionItem<Data> findItem(FunctionItem data) {
        for (FunctionItem<Data> item : mDataList) {
            if (data.equals(item))
                return item;
        }
        return null;
    }

    public FunctionItem<Data> findItem(String id) {
        for (FunctionItem<Data> item : mDataList) {
            if (item.getId().equals(id))
                return item;
        }
        return null;
    }

    public void cleanChecked() {
        for (FunctionItem<Data> item : mDataList) {
            item.setChecked(false);
        }

        notifyDataSetChanged();
    }

    public static class ViewHolder<Data> extends SimpleRecyclerAdapter.ViewHolder<FunctionItem<Data>> {
        @BindView(R.id.cb)
        public CheckBox cb;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(FunctionItem<Data> data) {
            cb.setText(data.getName());
        }
    }
}
