/*
 * Binds MainFragment's list, input field and send button to views found under a root view, and
 * routes send-button clicks to onSendClicked. The constructor does the binding and unbind reverses
 * it. unbind may run only once per binding object, because the first call clears target.
 */
package com.ixralio.jiantin.jiantin.ui.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.jiantin.jiantin.R;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  private View view2131296302;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    target.rv_home_list = Utils.findRequiredViewAsType(source, R.id.rv_home_list, "field 'rv_home_list'", RecyclerView.class);
    target.edt_home_input = Utils.findRequiredViewAsType(source, R.id.edt_home_input, "field 'edt_home_input'", EditText.class);
    // The raw View is kept in view2131296302 so that unbind can detach the click listener from the
    // same view after the fragment's field is nulled.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'onSendClicked'");
    target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", Button.class);
    view2131296302 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a rapid double tap calls onSendClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind finds target null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_home_list = null;
    target.edt_home_input = null;
    target.btn_send = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    view2131296302.setOnClickListener(null);
    view2131296302 = null;
  }
}
