/*
 * Binds UserInfoActivity to its layout with ButterKnife. The constructor stores the toolbar title,
 * toolbar and phone label in the activity. It binds the six profile rows both as fields and as
 * click sources that all lead to one onViewClicked handler, and it routes the save button to
 * onSaveClick. The one-argument constructor searches from the window's decor view. unbind clears
 * every field it set and every listener it added, and it throws if called a second time.
 */
package com.ixralio.jiantin.jiantin.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.jiantin.jiantin.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null means the bindings were already cleared.
   */
  private UserInfoActivity target;

  /**
   * Each view that got a listener is kept so unbind can detach it. saveView is the only one with
   * no matching field on the activity.
   */
  private View sexView;
  private View ageView;
  private View eduView;
  private View statureView;
  private View headsetInfoView;
  private View helpPerfectView;
  private View saveView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    View view;
    // The row is looked up once as a plain View and then cast, because the same view serves both
    // as a field and as a click source. The description names both uses for ButterKnife's error
    // message if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tv_sex' and method 'onViewClicked'");
    target.tv_sex = Utils.castView(view, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    sexView = view;
    // DebouncingOnClickListener ignores further taps on any debounced view until the main thread
    // runs the re-enable step it posts after a click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six rows call onViewClicked with the tapped view, and that method tells them apart
        // by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_age, "field 'tv_age' and method 'onViewClicked'");
    target.tv_age = Utils.castView(view, R.id.tv_age, "field 'tv_age'", TextView.class);
    ageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edu, "field 'tv_edu' and method 'onViewClicked'");
    target.tv_edu = Utils.castView(view, R.id.tv_edu, "field 'tv_edu'", TextView.class);
    eduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stature, "field 'tv_stature' and method 'onViewClicked'");
    target.tv_stature = Utils.castView(view, R.id.tv_stature, "field 'tv_stature'", TextView.class);
    statureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_headset_info, "field 'tv_headset_info' and method 'onViewClicked'");
    target.tv_headset_info = Utils.castView(view, R.id.tv_headset_info, "field 'tv_headset_info'", TextView.class);
    headsetInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help_perfect, "field 'tv_help_perfect' and method 'onViewClicked'");
    target.tv_help_perfect = Utils.castView(view, R.id.tv_help_perfect, "field 'tv_help_perfect'", TextView.class);
    helpPerfectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button has no field on the activity, so only its listener is bound.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onSaveClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second call to unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.toolbar = null;
    target.tv_phone = null;
    target.tv_sex = null;
    target.tv_age = null;
    target.tv_edu = null;
    target.tv_stature = null;
    target.tv_headset_info = null;
    target.tv_help_perfect = null;

    // Detaching the listeners drops the views' references to the activity, which the anonymous
    // listeners hold.
    sexView.setOnClickListener(null);
    sexView = null;
    ageView.setOnClickListener(null);
    ageView = null;
    eduView.setOnClickListener(null);
    eduView = null;
    statureView.setOnClickListener(null);
    statureView = null;
    headsetInfoView.setOnClickListener(null);
    headsetInfoView = null;
    helpPerfectView.setOnClickListener(null);
    helpPerfectView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
