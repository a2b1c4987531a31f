/*
 * Shared base for bottom-menu panels. On activity creation it takes the host as MainActivity,
 * makes the root consume taps and wires an optional dismiss view. Each time a hidden panel is
 * shown again it calls refreshItemList. Panels can reach one another through the injected map
 * keyed by class.
 */
package com.ixralio.jiantin.jiantin.ui.fragment.bottommenu;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixralio.jiantin.jiantin.R;
import com.ixralio.jiantin.jiantin.ui.BaseFragment;
import com.ixralio.jiantin.jiantin.ui.activity.MainActivity;

import dagger.Lazy;

import java.util.Map;

import javax.inject.Inject;

public abstract class BaseBottomFragment extends BaseFragment {

    @Inject
    protected Lazy<Map<Class, BaseBottomFragment>> bottom_menu;
    protected MainActivity mainActivity;
    protected View view;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This cast throws if the host activity is not a MainActivity.
        mainActivity = (MainActivity) mActivity;
        // A clickable root consumes touches, so taps on the panel do not reach views beneath it.
        mRootView.setClickable(true);

        // Not every layout has R.id.view; when one does, tapping it dismisses the panel.
        view = mRootView.findViewById(R.id.view);
        if (view != null) view.setOnClickListener(v -> hiddenBottomFragment());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes only on the change to visible, not when the panel is being hidden.
        if (!hidden) refreshItemList();
    }

    public <T extends BaseBottomFragment> T getFragment(Class<T> clx) {
        // The map is resolved on the first call. The cast is unchecked, so an entry stored under
        // the wrong class fails only where the result is used.
        return (T) bottom_menu.get().get(clx);
    }

    protected void hiddenBottomFragment() {
        mainActivity.hideBottomMenu(false);
    }

    // 子类重写，界面隐藏，又再次显示要刷新数据
    protected void refreshItemList() {
    }
}
