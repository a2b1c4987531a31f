/*
 * Binds the five views that AllGameActivity marks with @BindView, and clears them again. The
 * one-argument constructor searches from the window's decor view. Each lookup throws if the id is
 * missing or the view has a different type. unbind nulls the fields and the stored target, so a
 * second call throws.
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
import butterknife.internal.Utils;

import com.ixralio.jiantin.jiantin.R;

public class AllGameActivity_ViewBinding implements Unbinder {
  private AllGameActivity target;

  @UiThread
  public AllGameActivity_ViewBinding(AllGameActivity target) {
    // Delegates with the decor view as the root, so every bound id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllGameActivity_ViewBinding(AllGameActivity target, View source) {
    this.target = target;

    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllGameActivity target = this.target;
    // The target reference doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.toolbar = null;
    target.refresh = null;
    target.rv_list = null;
    target.btn = null;
  }
}
