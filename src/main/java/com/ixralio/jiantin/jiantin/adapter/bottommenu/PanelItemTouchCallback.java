/*
 * Lets the user reorder a SimpleRecyclerAdapter's rows by dragging. onMove shifts the dragged item
 * inside the adapter's data list and notifies the adapter. onSelectedChanged greys the row when a
 * drag starts and keeps its old background in a field. clearView puts that background back and
 * then saves the whole list as JSON with PanelSp.saveQuickConfig.
 */
package com.ixralio.jiantin.jiantin.adapter.bottommenu;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.ixralio.common.persistence.PanelSp;
import com.ixralio.common.utils.GsonUtil;
import com.ixralio.common.widget.recyclerview.SimpleRecyclerAdapter;
import com.ixralio.jiantin.jiantin.App;
import com.ixralio.jiantin.jiantin.R;

import java.util.Collections;

public class PanelItemTouchCallback extends ItemTouchHelper.Callback {
    private SimpleRecyclerAdapter mAdapter;
    private Resources resources;
    /**
     * Background of the row being dragged, set in onSelectedChanged and read in clearView; it
     * holds one row at a time.
     */
    private Drawable background;

    public PanelItemTouchCallback(SimpleRecyclerAdapter adapter) {
        mAdapter = adapter;
        resources = App.getContext().getResources();
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Grids can move items sideways as well, while lists move only up and down. The second
        // argument 0 means no swipe directions, so onSwiped has nothing to do.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        } else {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder srcView, @NonNull RecyclerView.ViewHolder targetView) {
        int srcPosition = srcView.getAdapterPosition();
        int targetPosition = targetView.getAdapterPosition();
        // Adjacent swaps shift the item instead of exchanging two slots. Moving from 1 to 4 swaps
        // (1,2), (2,3) and (3,4), so the item lands at 4 and items 2 to 4 each move up one.
        // Collections.swap needs getDataList to return the adapter's own modifiable list.
        if (srcPosition < targetPosition) {
            for (int i = srcPosition; i < targetPosition; i++) {
                Collections.swap(mAdapter.getDataList(), i, i + 1);
            }
        } else {
            for (int i = srcPosition; i > targetPosition; i--) {
                Collections.swap(mAdapter.getDataList(), i, i - 1);
            }
        }
        mAdapter.notifyItemMoved(srcPosition, targetPosition);
        // Both ends are rebound after the move so that content depending on position, such as the
        // per-position hints in QuickItemAdapter, matches the new order.
        mAdapter.notifyItemChanged(srcPosition);
        mAdapter.notifyItemChanged(targetPosition);
        return true;
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // The highlight is applied only while a drag or swipe is active, not when returning to
        // idle; clearView puts the item's own background back.
        if (viewHolder != null && actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            background = viewHolder.itemView.getBackground();
            viewHolder.itemView.setBackground(resources.getDrawable(R.color.gray_cb));
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // 拖动结束，恢复背景，保存新顺序
        viewHolder.itemView.setBackground(background);
        // Runs after every drag, including one that ends where it started.
        PanelSp.saveQuickConfig(GsonUtil.toJson(mAdapter.getDataList()));
    }
}
