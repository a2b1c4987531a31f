/*
 * Binds ItemChooseDialog's title, buttons and list to its fields by id and routes the cancel and
 * confirm clicks to onViewClicked. The one-argument constructor searches the dialog window's decor
 * view, so the layout must already be set. unbind sets all four fields to null and detaches the
 * two stored click listeners. After that the dialog's widgets can't be used, and a second unbind
 * throws.
 */
package com.ixralio.jiantin.jiantin.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.jiantin.jiantin.R;

public class ItemChooseDialog_ViewBinding implements Unbinder {
  private ItemChooseDialog target;

  private View cancelView;
  private View confirmView;

  @UiThread
  public ItemChooseDialog_ViewBinding(ItemChooseDialog dialog) {
    this(dialog, dialog.getWindow().getDecorView());
  }

  @UiThread
  public ItemChooseDialog_ViewBinding(final ItemChooseDialog target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Each required lookup throws if the id is missing, and the quoted text names both the field
    // and the click method.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onViewClicked'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    confirmView = view;
    // Debouncing drops a tap that arrives before the previous one is handled, which helps keep one
    // quick double tap from sending two confirm callbacks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // initWidget dereferences rv_list to attach the adapter, so this lookup must succeed.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemChooseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used, so the check above rejects a repeat call.
    this.target = null;

    target.tv_title = null;
    target.tv_cancel = null;
    target.tv_confirm = null;
    target.rv_list = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
