/*
 * Binds the cb checkbox of an ItemChooseDialog row holder by id from the row's view and clears it
 * again in unbind. The constructor throws if the row layout has no cb view. A second unbind throws
 * IllegalStateException because the first call sets target to null.
 */
package com.ixralio.jiantin.jiantin.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralio.jiantin.jiantin.R;

public class ItemChooseDialog$ViewHolder_ViewBinding implements Unbinder {
  private ItemChooseDialog.ViewHolder target;

  @UiThread
  public ItemChooseDialog$ViewHolder_ViewBinding(ItemChooseDialog.ViewHolder target, View source) {
    this.target = target;

    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemChooseDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb = null;
  }
}
