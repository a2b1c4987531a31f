/*
 * Extends the FunctionAdapter holder binding for panel rows: the parent constructor binds cb
 * first, then tv_hint and tv_content are looked up as required TextViews. unbind clears these two
 * fields and then calls the parent unbind, so one call releases all three views.
 */
package com.ixralio.jiantin.jiantin.adapter.bottommenu;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixralio.jiantin.jiantin.R;

public class PanelItemAdapter$ViewHolder_ViewBinding extends FunctionAdapter$ViewHolder_ViewBinding {
  private PanelItemAdapter.ViewHolder target;

  @UiThread
  public PanelItemAdapter$ViewHolder_ViewBinding(PanelItemAdapter.ViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    PanelItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_hint = null;
    target.tv_content = null;

    super.unbind();
  }
}
