/*
 * Shows the USB connection state in a coloured bar. On connect, it pushes the stored settings to
 * the device and reads face names behind a progress dialog. initArgs hands the fragment to the
 * presenter, then after 80 ms registers the USB connector unless App.usbRegister says it is
 * already registered, and starts the presenter. The presenter reports back through setUsbState.
 * onDestroyView detaches the view and unregisters the connector when the flag is set, and tapping
 * the state bar asks the presenter to connect.
 */
package com.ixralio.jiantin.jiantin.ui.fragment.main;

import android.app.ProgressDialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixralio.common.di.ActivityScoped;
import com.ixralio.common.persistence.SyncSp;
import com.ixralio.common.ui.fragment.AbsFragment;
import com.ixralio.common.utils.ToastUtil;
import com.ixralio.common.utils.UIUtil;
import com.ixralio.jiantin.jiantin.App;
import com.ixralio.jiantin.jiantin.R;
import com.ixralio.jiantin.jiantin.presenter.usb.USBStateContract;
import com.ixralio.jiantin.jiantin.presenter.usb.operate.USBOperate;
import com.ixralio.jiantin.jiantin.ui.activity.MainActivity;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.BaseBottomFragment;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.PanelFragment;
import com.ixralio.usb.usbconnector.core.UsbConnector;

import dagger.Lazy;

import java.util.Map;

import javax.inject.Inject;

@ActivityScoped
public class USBStateFragment extends AbsFragment implements
        USBStateContract.View {

    @BindView(R.id.tv_state)
    TextView tv_state;

    @BindView(R.id.layout_state)
    LinearLayout layout_state;

    /**
     * The presenter is injected eagerly, while the USB operations and the bottom-menu map are Lazy
     * and built on their first get().
     */
    @Inject
    USBStateContract.Presenter mUsbP;

    @Inject
    Lazy<USBOperate> mUsbOperate;

    /**
     * Map from fragment class to bottom-menu fragment; only the PanelFragment entry is read here,
     * and it may be absent.
     */
    @Inject
    Lazy<Map<Class, BaseBottomFragment>> mBottomMenu;

    @Inject
    public USBStateFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_usb_info;
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        // setView runs before the delayed init, so the presenter already has a view when init
        // reports a state.
        mUsbP.setView(this);
        // Posting to tv_state defers registration and presenter init by 80 ms on the UI thread.
        tv_state.postDelayed(() -> {
            if (!App.usbRegister) {
                UsbConnector.register(mContext);
            }
            mUsbP.init();
        }, 80);
    }

    @Override
    public void onDestroyView() {
        mUsbP.dropView();
        // Unregisters only when the flag says the connector is registered, and clears the flag so
        // the next initArgs registers again.
        if(App.usbRegister) {
            UsbConnector.unregister(mContext);
            App.usbRegister = false;
        }
        super.onDestroyView();
    }

    @Override
    public void setUsbState(boolean connected, String state) {
        // When connected, the bar turns pink and the parameter sync starts; when not, the bar only
        // turns gray. Both paths then set the text.
        if (connected) {
            layout_state.setBackgroundColor(getResources().getColor(R.color.pink));
            ProgressDialog mProgress = new ProgressDialog(mContext);
            // The user cannot cancel the dialog; only the callback chain below dismisses it, so it
            // stays up until getFaceName reports back.
            mProgress.setCancelable(false);
            // After dismissal, the navigation bar is handled again through
            // UIUtil.solveNavigationBar on the host activity.
            mProgress.setOnDismissListener(d -> UIUtil.solveNavigationBar(mActivity));
            mProgress.setMessage("正在同步参数请稍等……");
            mProgress.show();
            // The sync starts after MainActivity's delay value; mActivity must be a MainActivity,
            // or this cast throws ClassCastException.
            mRootView.postDelayed(() -> {
                // 同步系统配置参数
                mUsbOperate.get()
                        .sendSync(SyncSp.load(), (success) -> {
                                // The success flag from sendSync is not checked: face names are
                                // requested either way, and the toast reflects only whether the
                                // face-name read succeeded.
                                mUsbOperate.get().getFaceName((faceNamesRead) -> {
                                    ToastUtil.showShortToast(faceNamesRead ? R.string.usb_sync_param_success : R.string.usb_sync_param_failure);
                                    //修改快捷栏响应
                                    PanelFragment panelFragment = (PanelFragment) mBottomMenu.get().get(PanelFragment.class);
                                    // refreshQuick runs only when the panel is in the map, is not
                                    // being removed and is visible.
                                    if (panelFragment != null) {
                                        if (!panelFragment.isRemoving() && panelFragment.isVisible()) {
                                            panelFragment.refreshQuick();
                                        }
                                    }
                                    // Dismissal sits in the innermost callback, so the dialog
                                    // stays open until both sendSync and getFaceName have called
                                    // back.
                                    mProgress.dismiss();
                                }, 0, 1, 2, 3);
                            });
            }, ((MainActivity) mActivity).delay);
        } else {
            layout_state.setBackgroundColor(getResources().getColor(R.color.gray_98));
        }
        // In the connected case, the text is set right after the dialog appears, so the state
        // shows before the sync finishes.
        tv_state.setText(state);
    }

    @OnClick(R.id.layout_state)
    public void onStateClicked() {
        mUsbP.connect();
    }

}
