/*
 * Panel variant of FunctionAdapter that shows each item in an item_panel row with a name text and
 * a checkbox that is visible only for checked non-FACE items. The list can collapse to its first
 * three items, and changeHidden flips that state and redraws.
 */
package com.ixralio.jiantin.jiantin.adapter.bottommenu;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvozo.myapplication.USBConfig;
import com.ixralio.jiantin.jiantin.R;
import com.ixralio.jiantin.jiantin.adapter.FunctionItem;

import java.util.Collection;

/**
 * Description： panel item 适配器
 */
@SuppressWarnings({"unchecked", "WeakerAccess"})
public class PanelItemAdapter<Data> extends FunctionAdapter<Data> {
    protected boolean hidden = true;

    public PanelItemAdapter() {
    }

    public PanelItemAdapter(Collection<FunctionItem<Data>> dataList) {
        super(dataList);
    }

    @Override
    protected PanelItemAdapter.ViewHolder<Data> onCreateViewHolder(@NonNull View convertView, int viewType) {
        return new PanelItemAdapter.ViewHolder<>(convertView);
    }

    @Override
    public int getItemCount() {
        // Collapsed lists show at most three rows: five items give 3 when hidden and 5 when
        // expanded, while two items give 2 either way.
        return hidden && mDataList.size() >= 3 ? 3 : mDataList.size();
    }

    @Override
    protected int getLayoutIdFromItemViewType(int viewType, FunctionItem<Data> data) {
        return R.layout.item_panel;
    }

    public void changeHidden() {
        hidden = !hidden;
        notifyDataSetChanged();
    }

    public static class ViewHolder<Data> extends FunctionAdapter.ViewHolder<Data> {
        @BindView(R.id.tv_hint)
        TextView tv_hint;
        @BindView(R.id.tv_content)
        TextView tv_content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @SuppressWarnings("SuspiciousMethodCalls")
        @Override
        protected void onBind(FunctionItem<Data> data) {
            tv_content.setText(data.getName());

            // This does not call super.onBind, so the checkbox gets no text here. It only marks a
            // checked item, and FACE items never show it.
            cb.setVisibility(data.functionType != USBConfig.FunctionType.FACE && data.isChecked() ?
                    View.VISIBLE : View.GONE);
        }
    }
}
