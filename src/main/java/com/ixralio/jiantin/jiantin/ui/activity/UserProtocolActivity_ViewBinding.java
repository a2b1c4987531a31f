/*
 * Binds the web view, toolbar title and toolbar of the user-protocol screen onto its fields, and
 * nulls them again on unbind. The one-argument constructor searches the activity's window decor
 * view; the two-argument one searches any given root. unbind works once per binding.
 */
package com.ixralio.jiantin.jiantin.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralio.jiantin.jiantin.R;

public class UserProtocolActivity_ViewBinding implements Unbinder {
    private UserProtocolActivity target;

    @UiThread
    public UserProtocolActivity_ViewBinding(UserProtocolActivity target) {
        // Uses the decor view as the root so the whole window is searched, which needs the
        // activity's content view to be set already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserProtocolActivity_ViewBinding(UserProtocolActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing from source or the view is not of the given
        // class, so a layout without these views fails here and not at first use.
        target.wb_user_protocol = Utils.findRequiredViewAsType(source, R.id.wb_user_protocol, "field 'wb_user_protocol'", WebView.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserProtocolActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of silently
        // nulling twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wb_user_protocol = null;
        target.toolbar_title = null;
        target.toolbar = null;
    }
}
