/*
 * Wires a USBTestActivity to its layout with ButterKnife. The constructor finds the toolbar title,
 * toolbar and scroll view and stores them in the activity's fields, then connects four buttons to
 * the activity's onBtn1Click to onBtn4Click handlers. The one-argument constructor searches from
 * the window's decor view. unbind undoes all of it and can run only once.
 */
package com.ixralio.jiantin.jiantin.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.jiantin.jiantin.R;

public class USBTestActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  private USBTestActivity target;

  /**
   * The button views are kept here, not on the activity, only so unbind can remove their click
   * listeners.
   */
  private View btn1View;
  private View btn2View;
  private View btn3View;
  private View btn4View;

  @UiThread
  public USBTestActivity_ViewBinding(USBTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public USBTestActivity_ViewBinding(final USBTestActivity target, View source) {
    this.target = target;

    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    View view;
    // The description string is what ButterKnife reports if R.id.btn1 is not found under the
    // source view.
    view = Utils.findRequiredView(source, R.id.btn1, "method 'onBtn1Click'");
    btn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to Button before the handler runs, and fails if the
        // view is not a Button.
        target.onBtn1Click(Utils.castParam(p0, "doClick", 0, "onBtn1Click", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "method 'onBtn2Click'");
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtn2Click(Utils.castParam(p0, "doClick", 0, "onBtn2Click", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn3, "method 'onBtn3Click'");
    btn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtn3Click(Utils.castParam(p0, "doClick", 0, "onBtn3Click", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn4, "method 'onBtn4Click'");
    btn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtn4Click(Utils.castParam(p0, "doClick", 0, "onBtn4Click", 0, Button.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    USBTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.toolbar = null;
    target.sv = null;

    // Removing each listener drops the view's reference to the activity, which the anonymous
    // listener captured as target.
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
    btn3View.setOnClickListener(null);
    btn3View = null;
    btn4View.setOnClickListener(null);
    btn4View = null;
  }
}
