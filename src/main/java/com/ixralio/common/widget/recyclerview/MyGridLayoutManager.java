/*
 * Grid layout manager whose vertical scrolling is switched on or off once, when it is constructed.
 */
package com.ixralio.common.widget.recyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

public class MyGridLayoutManager extends GridLayoutManager {

    private boolean isScrollEnabled;

    public MyGridLayoutManager(Context context, int spanCount, boolean isScrollEnabled) {
        super(context, spanCount);
        this.isScrollEnabled = isScrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Both conditions must hold, so passing false at construction blocks scrolling even in a
        // vertical grid.
        return isScrollEnabled && super.canScrollVertically();
    }

}
