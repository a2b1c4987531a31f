/*
 * Connects BottomGameFragment to its layout through ButterKnife. The constructor looks up each
 * view by id, casts it into the matching field, and gives btn_cancel, btn_save, tv_add and tv_my a
 * click listener that forwards to onViewClicked. Those four views are also kept here so unbind can
 * remove their listeners. unbind clears every bound field and can run only once.
 */
package com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.jiantin.jiantin.R;

public class BottomGameFragment_ViewBinding implements Unbinder {
  private BottomGameFragment target;

  private View btnCancelView;

  private View btnSaveView;

  private View tvAddView;

  private View tvMyView;

  @UiThread
  public BottomGameFragment_ViewBinding(final BottomGameFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // the view has another type.
    target.layout_control = Utils.findRequiredViewAsType(source, R.id.layout_control, "field 'layout_control'", TableLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClicked'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    btnCancelView = view;
    // DebouncingOnClickListener ignores further clicks that come in quick succession, so a double
    // tap on save triggers one send.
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
    target.sb2 = Utils.findRequiredViewAsType(source, R.id.sb2, "field 'sb2'", SeekBar.class);
    target.tv_sb1 = Utils.findRequiredViewAsType(source, R.id.tv_sb1, "field 'tv_sb1'", TextView.class);
    target.tv_sb2 = Utils.findRequiredViewAsType(source, R.id.tv_sb2, "field 'tv_sb2'", TextView.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPager'", ViewPager.class);
    // tv_add and tv_my have no field in the fragment; they are looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my, "method 'onViewClicked'");
    tvMyView = view;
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
    BottomGameFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_control = null;
    target.btn_cancel = null;
    target.btn_save = null;
    target.sb1 = null;
    target.sb2 = null;
    target.tv_sb1 = null;
    target.tv_sb2 = null;
    target.tab_layout = null;
    target.viewPager = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbind.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvMyView.setOnClickListener(null);
    tvMyView = null;
  }
}
