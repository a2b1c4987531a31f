/*
 * Base class for support-library fragments that ties view binding to the fragment lifecycle.
 * onAttach keeps the context and host activity. onCreateView inflates the subclass layout from
 * getLayoutId and binds views with ButterKnife. onViewCreated then runs the initArgs, initWidget
 * and initData hooks in that order, and onDestroyView releases the binding. Because these
 * overrides are marked @CallSuper, a subclass that overrides them without calling super skips the
 * binding or the hooks. It also offers helpers to start an activity for a result and to hide the
 * soft keyboard through the stored activity.
 */
package com.ixralio.common.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.orhanobut.logger.Logger;

public abstract class AbsFragment extends Fragment {

    protected View mRootView;
    protected Context mContext;
    protected Unbinder unbinder;
    protected Activity mActivity;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // mActivity is kept so helpers such as toActivity and hiddenKeyBoard can use it outside
        // lifecycle callbacks.
        mActivity=getActivity();
    }

    @Nullable
    @CallSuper
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached to the container by the
        // fragment machinery, not by the inflater.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The hooks run after binding, so bound views are usable in all three; initArgs comes
        // first so later hooks can rely on its results.
        initArgs();
        initWidget();
        initData();
    }

    @LayoutRes
    protected abstract int getLayoutId();

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs once per created view; the binding is made again by the next onCreateView.
        unbinder.unbind();
    }

    protected void toActivity(int requestCode, @NonNull Class<? extends Activity> activity) {
        // The Intent is built from mActivity, so this must be called after onAttach.
        startActivityForResult(new Intent(mActivity, activity), requestCode);
    }

    protected void initArgs() {

    }

    protected void initWidget() {

    }

    protected void initData() {

    }

    public boolean onBackPressed() {
        // Returns false unless a subclass overrides it.
        return false;
    }

    protected void hiddenKeyBoard() {
        // Before onAttach, or when no activity is attached, the call logs a warning and does
        // nothing.
        if (mActivity == null) {
            Logger.w("mActivity is null !");
            return;
        }
        InputMethodManager systemService = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to pass to hideSoftInputFromWindow, so the
        // keyboard is left as is.
        if (systemService != null&&mActivity.getCurrentFocus()!=null) {
            if (mActivity.getCurrentFocus().getWindowToken() != null) {
                systemService.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            }
        }

    }

    public void showMsg2(String s) {
    }
}
