/*
 * Binds MyGameActivity's five views and routes clicks on the button to onButtonClicked. Lookups
 * start from the decor view unless a root is given, and they throw if an id is missing or has the
 * wrong type. The button is also kept in btnView so that unbind can remove the listener set here.
 * unbind then nulls every field and the target, so a second call throws.
 */
package com.ixralio.jiantin.jiantin.ui.activity.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.jiantin.jiantin.R;

public class MyGameActivity_ViewBinding implements Unbinder {
  private MyGameActivity target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View btnView;

  @UiThread
  public MyGameActivity_ViewBinding(MyGameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGameActivity_ViewBinding(final MyGameActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    // The button is found as a plain View first because the same reference also receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onButtonClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not open AllGameActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // castParam casts the clicked view to Button, the parameter type that onButtonClicked
        // declares.
        target.onButtonClicked(Utils.castParam(clicked, "doClick", 0, "onButtonClicked", 0, Button.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.toolbar = null;
    target.refresh = null;
    target.rv_list = null;
    target.btn = null;

    // Removing the listener drops the view's reference back to the target activity.
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
