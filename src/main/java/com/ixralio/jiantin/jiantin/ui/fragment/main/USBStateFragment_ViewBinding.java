/*
 * Binds USBStateFragment's state text and state bar to views under the given root, and sends bar
 * clicks to onStateClicked. Both views are required, so a missing id makes the constructor throw.
 * unbind nulls the fields and detaches the click listener.
 */
package com.ixralio.jiantin.jiantin.ui.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.jiantin.jiantin.R;

public class USBStateFragment_ViewBinding implements Unbinder {
  private USBStateFragment target;

  private View view2131296381;

  @UiThread
  public USBStateFragment_ViewBinding(final USBStateFragment target, View source) {
    this.target = target;

    View view;
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    // The one view found here serves both the layout_state field and the click listener, and is
    // kept in view2131296381 for unbind.
    view = Utils.findRequiredView(source, R.id.layout_state, "field 'layout_state' and method 'onStateClicked'");
    target.layout_state = Utils.castView(view, R.id.layout_state, "field 'layout_state'", LinearLayout.class);
    view2131296381 = view;
    // Debounced, so repeated taps before the main thread catches up trigger one connect request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStateClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    USBStateFragment target = this.target;
    // Throws on a second call, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_state = null;
    target.layout_state = null;

    view2131296381.setOnClickListener(null);
    view2131296381 = null;
  }
}
