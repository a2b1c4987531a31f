/*
 * A recycler adapter for ItemChooseDialog's list that renders each string as a checkbox row and
 * keeps a single selection in the dialog's position field. Tapping a row's checkbox stores that
 * row's index there and rebinds every row, so only the matching row stays checked. The dialog then
 * reads position on confirm.
 */
package com.ixralio.jiantin.jiantin.ui.dialog;

import android.support.annotation.NonNull;
import android.view.View;

import com.ixralio.common.widget.recyclerview.SimpleRecyclerAdapter;
import com.ixralio.jiantin.jiantin.R;

class ItemChooseAdapter extends SimpleRecyclerAdapter<String, ItemChooseDialog<?>.ViewHolder> {
    final ItemChooseDialog dialog;

    ItemChooseAdapter(ItemChooseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    protected int getLayoutIdFromItemViewType(int viewType, String s) {
        return R.layout.item_choose;
    }

    @Override
    protected ItemChooseDialog.ViewHolder onCreateViewHolder(@NonNull View rootView, int viewType) {
        // ViewHolder is an inner class of the dialog, so it has to be created through a dialog
        // instance.
        return dialog.new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemChooseDialog.ViewHolder holder, final int i) {
        super.onBindViewHolder(holder, i);
        if (dialog.position == i) {
            holder.cb.setChecked(true);
        } else {
            holder.cb.setChecked(false);
        }
        holder.cb.setOnClickListener(view -> {
            dialog.position = i;
            // A full rebind clears the old check. For example, with row 1 checked, tapping row 3
            // sets position to 3, and row 1 is then rebound unchecked.
            notifyDataSetChanged();
        });
    }
}
