/*
 * Binds LeftMenuFragment to its inflated layout: the constructor finds the version label and six
 * menu entries in source and routes each entry's clicks to onViewClicked, and unbind undoes this.
 * The six View fields keep the entries so unbind can remove their listeners. Create one binding
 * per view hierarchy and unbind it exactly once, since a second unbind throws.
 */
package com.ixralio.jiantin.jiantin.ui.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.jiantin.jiantin.R;

public class LeftMenuFragment_ViewBinding implements Unbinder {
  private LeftMenuFragment target;

  private View menuMyInfo;

  private View menuUpdateHeadset;

  private View menuUpdateApp;

  private View menuCleanCache;

  private View menuCustomerService;

  private View menuUserProtocol;

  @UiThread
  public LeftMenuFragment_ViewBinding(final LeftMenuFragment target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field if the layout lacks the id or the view is not a
    // TextView.
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menu_my_info, "method 'onViewClicked'");
    menuMyInfo = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks; castParam requires the clicked
    // view to be a TextView because onViewClicked reads its text.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, TextView.class));
      }
    });
    // The other entries are wired the same way; all six share onViewClicked, which tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.menu_update_headset, "method 'onViewClicked'");
    menuUpdateHeadset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_update_app, "method 'onViewClicked'");
    menuUpdateApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_clean_cache, "method 'onViewClicked'");
    menuCleanCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_customer_service, "method 'onViewClicked'");
    menuCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_user_protocol, "method 'onViewClicked'");
    menuUserProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, TextView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeftMenuFragment target = this.target;
    // target is set to null right after this check, so a second unbind ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_version = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so the views
    // no longer keep it reachable.
    menuMyInfo.setOnClickListener(null);
    menuMyInfo = null;
    menuUpdateHeadset.setOnClickListener(null);
    menuUpdateHeadset = null;
    menuUpdateApp.setOnClickListener(null);
    menuUpdateApp = null;
    menuCleanCache.setOnClickListener(null);
    menuCleanCache = null;
    menuCustomerService.setOnClickListener(null);
    menuCustomerService = null;
    menuUserProtocol.setOnClickListener(null);
    menuUserProtocol = null;
  }
}
