/*
 * Adapter for the main chat list. Each row's type picks a right or a left layout, and the view
 * holder puts the row's content text into that layout.
 */
package com.ixralio.jiantin.jiantin.adapter.mainlist;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.ixralio.common.widget.recyclerview.SimpleRecyclerAdapter;
import com.ixralio.jiantin.jiantin.R;

/**
 * 主界面聊天列表: app messages on the left, the user's on the right.
 */
public class MainListAdapter extends SimpleRecyclerAdapter<MainList, MainListAdapter.ViewHolder> {

    @Override
    protected int getLayoutIdFromItemViewType(int position, MainList data) {
        // Only type 2 goes right; type 1 and any other value use the left layout.
        return data.type == 2 ? R.layout.item_main_list_right : R.layout.item_main_list_left;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull View convertView, int viewType) {
        return new ViewHolder(convertView);
    }

    static class ViewHolder extends SimpleRecyclerAdapter.ViewHolder<MainList> {
        TextView tv_content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both layouts need a view with id tv_content, since the holder looks it up without
            // knowing which layout it got.
            tv_content = itemView.findViewById(R.id.tv_content);
        }

        @Override
        protected void onBind(MainList data) {
            tv_content.setText(data.content);
        }
    }
}
