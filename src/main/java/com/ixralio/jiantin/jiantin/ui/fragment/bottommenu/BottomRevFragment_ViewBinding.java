/*
 * Looks up the views of a BottomRevFragment layout by resource id, stores them in the fragment's
 * fields, and routes clicks on the cancel and save buttons to the fragment's onViewClicked. The
 * constructor runs on the UI thread with the inflated root as source. unbind reverses that work by
 * nulling every field it set and detaching both click listeners, and it works only once per
 * binding object.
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

public class BottomRevFragment_ViewBinding implements Unbinder {
  private BottomRevFragment target;

  /**
   * Kept so unbind can still remove the cancel button's listener after the fragment's own field
   * has been nulled.
   */
  private View btnCancelView;

  private View btnSaveView;

  @UiThread
  public BottomRevFragment_ViewBinding(BottomRevFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string is what
    // appears in that error message.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClicked'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    btnCancelView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. Both buttons share the same
    // onViewClicked handler, which receives the tapped view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onViewClicked'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sb1 = Utils.findRequiredViewAsType(source, R.id.sb1, "field 'sb1'", SeekBar.class);
    target.tv_sb1 = Utils.findRequiredViewAsType(source, R.id.tv_sb1, "field 'tv_sb1'", TextView.class);
    target.sb2 = Utils.findRequiredViewAsType(source, R.id.sb2, "field 'sb2'", SeekBar.class);
    target.layout_set1 = Utils.findRequiredViewAsType(source, R.id.layout_set1, "field 'layout_set1'", LinearLayout.class);
    target.layout_set2 = Utils.findRequiredViewAsType(source, R.id.layout_set2, "field 'layout_set2'", LinearLayout.class);
    target.tv_sb2 = Utils.findRequiredViewAsType(source, R.id.tv_sb2, "field 'tv_sb2'", TextView.class);
    target.rv_bottom_list = Utils.findRequiredViewAsType(source, R.id.rv_bottom_list, "field 'rv_bottom_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomRevFragment target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_cancel = null;
    target.btn_save = null;
    target.sb1 = null;
    target.tv_sb1 = null;
    target.sb2 = null;
    target.layout_set1 = null;
    target.layout_set2 = null;
    target.tv_sb2 = null;
    target.rv_bottom_list = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
