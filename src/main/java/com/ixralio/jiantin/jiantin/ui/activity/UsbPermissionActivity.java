/*
 * Activity that closes itself as soon as it is created: onCreate runs the base setup and then
 * calls finish(). getLayoutId names the layout the base class asks for.
 */
package com.ixralio.jiantin.jiantin.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ixralio.common.ui.activity.AbsActivity;
import com.ixralio.jiantin.jiantin.R;

public class UsbPermissionActivity extends AbsActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_usb_permission;
    }
}
