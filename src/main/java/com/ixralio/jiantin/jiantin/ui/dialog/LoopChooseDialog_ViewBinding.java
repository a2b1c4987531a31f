/*
 * Binds LoopChooseDialog's wheel and its cancel and save buttons to its fields, and routes both
 * buttons' clicks to onViewClicked. The one-argument constructor searches the dialog window's
 * decor view. unbind clears the three fields and removes the two listeners kept in cancelView and
 * saveView. A second unbind throws IllegalStateException.
 */
package com.ixralio.jiantin.jiantin.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weigan.loopview.LoopView;
import com.ixralio.jiantin.jiantin.R;

public class LoopChooseDialog_ViewBinding implements Unbinder {
  private LoopChooseDialog target;

  private View cancelView;
  private View saveView;

  @UiThread
  public LoopChooseDialog_ViewBinding(LoopChooseDialog dialog) {
    this(dialog, dialog.getWindow().getDecorView());
  }

  @UiThread
  public LoopChooseDialog_ViewBinding(final LoopChooseDialog target, View source) {
    this.target = target;

    View view;
    // loopView is required: the constructor throws if the layout lacks it, and initWidget
    // dereferences it.
    target.loopView = Utils.findRequiredViewAsType(source, R.id.loopView, "field 'loopView'", LoopView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClicked'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onViewClicked'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    saveView = view;
    // Debounced like cancel: a tap arriving before the previous one is handled is dropped, which
    // helps keep a double tap from running onSaveListener twice.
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
    LoopChooseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first means a repeated unbind hits the check above instead of
    // touching views that were already cleared.
    this.target = null;

    target.loopView = null;
    target.btn_cancel = null;
    target.btn_save = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
