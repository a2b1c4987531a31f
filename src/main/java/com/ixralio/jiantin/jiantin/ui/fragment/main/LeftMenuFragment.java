/*
 * Side-menu fragment that shows the app version and sends taps on six menu entries to a screen,
 * the phone dialer, an app-update check, a headset update or a cache cleanup. Two presenters
 * arrive by field injection. The USB update presenter is attached to this view in initWidget and
 * detached in onDestroyView, and it reports back through getUsbUpdateUrlFinished. Cache cleanup
 * adds up the sizes of two directories, shows the total in a confirm dialog and empties both only
 * after confirmation.
 */
package com.ixralio.jiantin.jiantin.ui.fragment.main;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.ixralio.common.di.ActivityScoped;
import com.ixralio.common.utils.FileSizeUtil;
import com.ixralio.common.utils.HttpProxyCacheUtils;
import com.ixralio.common.utils.VersionUtil;
import com.ixralio.jiantin.jiantin.R;
import com.ixralio.jiantin.jiantin.presenter.update.UpAppContract;
import com.ixralio.jiantin.jiantin.presenter.update.UsbUpdateContract;
import com.ixralio.jiantin.jiantin.presenter.usb.operate.UsbUpDateTask;
import com.ixralio.jiantin.jiantin.ui.BaseActivity;
import com.ixralio.jiantin.jiantin.ui.BaseFragment;
import com.ixralio.jiantin.jiantin.ui.activity.UserInfoActivity;
import com.ixralio.jiantin.jiantin.ui.activity.UserProtocolActivity;

import javax.inject.Inject;

@ActivityScoped
public class LeftMenuFragment extends BaseFragment implements UsbUpdateContract.View {
    @Inject
    UpAppContract.Presenter mUpAppP;
    @Inject
    UsbUpdateContract.Presenter mUsbUpDateP;

    /**
     * Created once per fragment in the constructor and reused for every cache-size query.
     */
    private FileSizeUtil fileSizeUtil;

    @Inject
    public LeftMenuFragment() {
        fileSizeUtil = new FileSizeUtil();
    }

    @BindView(R.id.tv_version)
    TextView tv_version;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with setView in initWidget; detaching here stops the presenter from calling back
        // into a fragment whose views are gone.
        mUsbUpDateP.dropView();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mUsbUpDateP.setView(this);
        // A clickable root consumes touches on empty parts of the menu, so they do not fall
        // through to views laid out behind it.
        mRootView.setClickable(true);
        tv_version.setText(VersionUtil.getVersionName());
    }

    @OnClick({R.id.menu_my_info, R.id.menu_update_headset, R.id.menu_update_app, R.id.menu_clean_cache,
            R.id.menu_customer_service, R.id.menu_user_protocol})
    public void onViewClicked(TextView v) {
        // The label of the tapped entry is also the title passed to the activity it opens.
        String title = v.getText().toString();
        switch (v.getId()) {
            case R.id.menu_user_protocol:
                toActivityHaveTitle(-1, UserProtocolActivity.class, title);
                break;
            case R.id.menu_my_info:
                toActivityHaveTitle(-1, UserInfoActivity.class, title);
                break;
            case R.id.menu_customer_service:
                dialPhone("075500000000");
                break;
            case R.id.menu_update_app:
                mUpAppP.checkUpApp(mActivity);
                break;
            case R.id.menu_update_headset:
                mUsbUpDateP.getUsbUpdateUrl();
                break;
            case R.id.menu_clean_cache:
                // A result of -1 for the update directory ends the cleanup before any dialog
                // appears; the media cache size gets no such check. Example: 1024 bytes in the
                // update directory plus 2048 in the media cache gives 3072, which getPrintSize
                // formats for the dialog.
                long size = fileSizeUtil.getTotalSizeofFile(mUpAppP.getUpAppDir(mActivity).getAbsolutePath());
                if(size == -1){
                    break;
                }
                size += fileSizeUtil.getTotalSizeofFile(HttpProxyCacheUtils.getMediaCacheDir(mActivity).getAbsolutePath());
                String sizeStr = FileSizeUtil.getPrintSize(size);
                Logger.d("缓存大小：" + size + " , " + sizeStr);
                ((BaseActivity) mActivity).showChooseDialog(getString(R.string.delete_cache) + "\n" + sizeStr, () -> {
                    // Runs only if the user confirms. An exception from either cleanup is printed
                    // and swallowed, so a failure in the first call skips the second.
                    try {
                        mUpAppP.cleanUpAppDir(mActivity);
                        HttpProxyCacheUtils.cleanMediaCacheDir(mActivity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                break;
        }
    }

    /**
     * Builds and shows a horizontal progress dialog whose only way out is the negative button,
     * because setCancelable(false) blocks Back and outside taps. The dialog is returned so the
     * caller can set its max and progress and dismiss it.
     */
    private ProgressDialog showProgressDialog(String message, DialogInterface.OnClickListener listener) {
        ProgressDialog mDialog = new ProgressDialog(mContext);
        mDialog.setMessage(message);
        mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mDialog.setCancelable(false);
        mDialog.setButton(DialogInterface.BUTTON_NEGATIVE, mContext.getString(R.string.cancel), listener);
        mDialog.show();
        return mDialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_menu_left;
    }

    @Override
    public void getUsbUpdateUrlFinished(boolean success, String msg) {
        if (success) {
            return;
        }
        // The task gets the message string from the presenter. The Cancel button calls
        // cancel(true) on the task, progress callbacks update the dialog, and the dialog closes
        // when a result arrives.
        UsbUpDateTask mUsbUpDateTask = new UsbUpDateTask(msg);
        ProgressDialog mProgressDialog = showProgressDialog(mContext.getString(R.string.writing_bin),
                (dialog, which) -> mUsbUpDateTask.cancel(true));
        mUsbUpDateTask.setOnProgressListener((maxValue, progress) -> {
            mProgressDialog.setMax(maxValue);
            mProgressDialog.setProgress(progress);
        });
        mUsbUpDateTask.setOnTaskResultListener(result -> mProgressDialog.dismiss());
    }

    /**
     * ACTION_CALL places the call at once, which Android allows only with the CALL_PHONE
     * permission.
     */
    public void callPhone(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still has to press
     * call.
     */
    public void dialPhone(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }
}
