/*
 * Binds the six view fields of a FaceAndFilterListAdapter.ViewHolder from its item view and clears
 * them again. The constructor looks each field up by id and casts it to its type; unbind drops the
 * references and may run only once per binding.
 */
package com.ixralio.jiantin.jiantin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.ixralio.jiantin.jiantin.R;

public class FaceAndFilterListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FaceAndFilterListAdapter.ViewHolder target;

  @UiThread
  public FaceAndFilterListAdapter$ViewHolder_ViewBinding(FaceAndFilterListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, and the error
    // message names the field.
    target.layout_key = Utils.findRequiredViewAsType(source, R.id.layout_key, "field 'layout_key'", LinearLayout.class);
    target.tv_key = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tv_key'", TextView.class);
    target.iv_audition = Utils.findRequiredViewAsType(source, R.id.iv_audition, "field 'iv_audition'", ImageView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", Button.class);
    target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", SwipeMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceAndFilterListAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_key = null;
    target.tv_key = null;
    target.iv_audition = null;
    target.tv_add = null;
    target.btn_delete = null;
    target.layout_root = null;
  }
}
