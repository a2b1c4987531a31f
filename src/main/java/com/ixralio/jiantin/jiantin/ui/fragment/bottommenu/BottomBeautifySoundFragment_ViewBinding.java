/*
 * Connects BottomBeautifySoundFragment's fields to views under a root view. The constructor finds
 * each id, checks its type and assigns the field. The cancel and save buttons get a debouncing
 * listener that forwards to onViewClicked. Those two button views are kept so unbind can detach
 * their listeners and clear every field, after which the binding cannot be used again.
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

public class BottomBeautifySoundFragment_ViewBinding implements Unbinder {
  private BottomBeautifySoundFragment target;

  private View btnCancelView;
  private View btnSaveView;

  @UiThread
  public BottomBeautifySoundFragment_ViewBinding(final BottomBeautifySoundFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id, so every bound id
    // must exist in the layout.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClicked'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    btnCancelView = view;
    // The debouncing listener ignores clicks that arrive before the main thread re-enables it
    // after the previous click, so a quick double tap triggers once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onViewClicked'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layout_submit = Utils.findRequiredViewAsType(source, R.id.layout_submit, "field 'layout_submit'", LinearLayout.class);
    target.sb1 = Utils.findRequiredViewAsType(source, R.id.sb1, "field 'sb1'", SeekBar.class);
    target.tv_sb1 = Utils.findRequiredViewAsType(source, R.id.tv_sb1, "field 'tv_sb1'", TextView.class);
    target.layout_set1 = Utils.findRequiredViewAsType(source, R.id.layout_set1, "field 'layout_set1'", LinearLayout.class);
    target.rv_bottom_list = Utils.findRequiredViewAsType(source, R.id.rv_bottom_list, "field 'rv_bottom_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomBeautifySoundFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected while the fragment object lives on.
    target.btn_cancel = null;
    target.btn_save = null;
    target.layout_submit = null;
    target.sb1 = null;
    target.tv_sb1 = null;
    target.layout_set1 = null;
    target.rv_bottom_list = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
