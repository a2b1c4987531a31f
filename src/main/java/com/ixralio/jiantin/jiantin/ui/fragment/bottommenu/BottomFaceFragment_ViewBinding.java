/*
 * Connects a BottomFaceFragment to the views in its inflated layout and routes clicks to it. The
 * constructor looks up each required view under source, stores six of them in the fragment's
 * fields and installs a debouncing click listener on four views. Each listener calls
 * target.onViewClicked with the clicked view. unbind reverses all of this and may be called only
 * once per binding.
 */
package com.ixralio.jiantin.jiantin.ui.fragment.bottommenu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.jiantin.jiantin.R;

public class BottomFaceFragment_ViewBinding implements Unbinder {
  private BottomFaceFragment target;

  private View view2131296298;

  private View view2131296300;

  private View view2131296521;

  private View view2131296539;

  @UiThread
  public BottomFaceFragment_ViewBinding(final BottomFaceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent or the view is not a LinearLayout, so a layout mismatch shows up at bind time.
    target.layout_submit = Utils.findRequiredViewAsType(source, R.id.layout_submit, "field 'layout_submit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClicked'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    // The view is also kept in its own field, so unbind can still remove the listener after the
    // fragment's field is cleared.
    view2131296298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout_set1 = Utils.findRequiredViewAsType(source, R.id.layout_set1, "field 'layout_set1'", LinearLayout.class);
    target.sb1 = Utils.findRequiredViewAsType(source, R.id.sb1, "field 'sb1'", SeekBar.class);
    target.tv_sb1 = Utils.findRequiredViewAsType(source, R.id.tv_sb1, "field 'tv_sb1'", TextView.class);
    target.rv_bottom_list = Utils.findRequiredViewAsType(source, R.id.rv_bottom_list, "field 'rv_bottom_list'", RecyclerView.class);
    // btn_play, tv_add and tv_my get no field in the fragment; only the view is kept here, and all
    // four listeners share onViewClicked, which receives the clicked view.
    view = Utils.findRequiredView(source, R.id.btn_play, "method 'onViewClicked'");
    view2131296300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view2131296521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my, "method 'onViewClicked'");
    view2131296539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomFaceFragment target = this.target;
    // A second call finds target already null and throws, which exposes a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_submit = null;
    target.btn_cancel = null;
    target.layout_set1 = null;
    target.sb1 = null;
    target.tv_sb1 = null;
    target.rv_bottom_list = null;

    // Removing the listeners stops later clicks from reaching a fragment whose view fields are
    // already null.
    view2131296298.setOnClickListener(null);
    view2131296298 = null;
    view2131296300.setOnClickListener(null);
    view2131296300 = null;
    view2131296521.setOnClickListener(null);
    view2131296521 = null;
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
  }
}
