/*
 * Binds MainActivity's seven @BindView fields to views found by id and clears them all in unbind.
 * The one-argument constructor searches the activity window's decor view. findRequiredViewAsType
 * fails with an exception if a view is missing or not of the stated type, so a layout without one
 * of these ids cannot be bound. unbind nulls the fields, and a second call throws.
 */
package com.ixralio.jiantin.jiantin.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralio.jiantin.jiantin.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the root of the whole window, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // The quoted field name goes into the exception message when the id is missing or has the
    // wrong type.
    target.dw_layout = Utils.findRequiredViewAsType(source, R.id.dw_layout, "field 'dw_layout'", DrawerLayout.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layout_state = Utils.findRequiredViewAsType(source, R.id.layout_state, "field 'layout_state'", FrameLayout.class);
    target.layout_fg_root_2 = Utils.findRequiredViewAsType(source, R.id.layout_fg_root_2, "field 'layout_fg_root_2'", FrameLayout.class);
    target.layout_fg_root_1 = Utils.findRequiredViewAsType(source, R.id.layout_fg_root_1, "field 'layout_fg_root_1'", FrameLayout.class);
    target.rg_bottom_menu = Utils.findRequiredViewAsType(source, R.id.rg_bottom_menu, "field 'rg_bottom_menu'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dw_layout = null;
    target.toolbar_title = null;
    target.toolbar = null;
    target.layout_state = null;
    target.layout_fg_root_2 = null;
    target.layout_fg_root_1 = null;
    target.rg_bottom_menu = null;
  }
}
