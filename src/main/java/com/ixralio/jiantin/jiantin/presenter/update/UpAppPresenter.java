/*
 * Asks the server whether a newer app or headset file exists, then takes the user through
 * confirming, downloading and installing, with progress dialogs along the way. checkUpApp and
 * checkUpdate4HeadSetBin each build a request map, sign it with an MD5 over its entries and send
 * it through the injected jtApi. When the server returns a valid URL, they show a confirm dialog.
 * The app path then streams the APK into the update folder of the external cache while a
 * horizontal bar tracks the byte count, and passes the finished file to the system package
 * installer. The newApp field holds the file being written and is shared by both download routines
 * and their Cancel buttons.
 */
package com.ixralio.jiantin.jiantin.presenter.update;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;

import com.orhanobut.logger.Logger;
import com.ixralio.common.utils.GsonUtil;
import com.ixralio.common.utils.OkHttpUtil;
import com.ixralio.common.utils.TextUtil;
import com.ixralio.common.utils.ToastUtil;
import com.ixralio.common.utils.UIUtil;
import com.ixralio.common.utils.VersionUtil;
import com.ixralio.common.utils.md5util.MD5Utils;
import com.ixralio.common.web.jt.BaseRequest;
import com.ixralio.common.web.jt.JTApi;
import com.ixralio.common.web.jt.JTCallback;
import com.ixralio.common.web.jt.RequestConfig.Command;
import com.ixralio.common.web.jt.response.UpAppResponse;
import com.ixralio.jiantin.jiantin.R;
import com.ixralio.jiantin.jiantin.presenter.usb.operate.UsbUpDateTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.TreeMap;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class UpAppPresenter implements UpAppContract.Presenter {

    /**
     * Subfolder name under the external cache directory; getUpAppDir resolves it, and
     * cleanUpAppDir and both downloads go through getUpAppDir.
     */
    private static final String UPDATE_PATH = "update";
    /**
     * Fixed file name, so each download replaces the previous file instead of adding another one
     * beside it.
     */
    public static final String APK_NAME = "jiantin.apk";
    /**
     * Only stored and returned by getView; the presenter never calls into the view.
     */
    private UpAppContract.View mView;
    /**
     * Filled by field injection after construction, so it is null until injection runs; both
     * update checks call it directly.
     */
    @Inject
    JTApi jtApi;
    /**
     * Set on the OkHttp thread when a download starts writing, and deleted and cleared by the
     * Cancel handler on the UI thread.
     */
    private File newApp;

    /**
     * The no-argument constructor lets the injector create the presenter; jtApi is set afterwards.
     */
    @Inject
    UpAppPresenter() {
    }

    @Override
    public void setView(UpAppContract.View view) {
        mView = view;
    }

    @Override
    public UpAppContract.View getView() {
        return mView;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    /**
     * Does not create the folder. If getExternalCacheDir returns null, the File(File, String)
     * constructor treats the parent as absent and yields the relative path "update".
     */
    @Override
    public File getUpAppDir(Context context) {
        return new File(context.getExternalCacheDir(), UPDATE_PATH);
    }

    /**
     * Deletes everything inside the folder but keeps the folder itself. A missing folder does
     * nothing, and the first entry that can't be deleted stops the walk with an IOException.
     */
    @Override
    public void cleanUpAppDir(Context context) throws IOException {
        cleanDirectory(getUpAppDir(context));
    }

    /**
     * A null activity returns before any dialog or request. Unlike the headset check, errcode is
     * not read here, so only the URL decides whether the confirm dialog appears.
     */
    @Override
    public void checkUpApp(Activity activity) {
        if (activity == null) return;
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(activity.getString(R.string.check_up_app));
        progressDialog.show();
        // A TreeMap keeps keys sorted, so the MD5 sees a stable key order. versioncode must be
        // added before packmd5 is computed so that the signature covers it.
        TreeMap<String, String> map = new BaseRequest(Command.UP_APP).getMd5Map();
        map.put("versioncode", VersionUtil.getVersionCode() + "");
        map.put("packmd5", MD5Utils.getMd5(map));
        jtApi.upApp(GsonUtil.toJson(map)).enqueue(new JTCallback<UpAppResponse>() {
            @Override
            public void onSuccess(UpAppResponse response) {
                super.onSuccess(response);
                // Any appurl that TextUtil.isUrl rejects ends in a toast, and no download is
                // offered.
                if (TextUtil.isUrl(response.getAppurl())) {
                    showUpAppDialog(activity, response.getAppurl());
                } else {
                    ToastUtil.showShortToast("UpApp url error");
                }
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                ToastUtil.showShortToast(message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeDialog(activity, progressDialog);
            }
        });
    }

    /**
     * The confirm button opens the download dialog for this URL; the negative button has a null
     * listener, so it only closes the dialog.
     */
    private void showUpAppDialog(Activity activity, String appurl) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.up_app)
                .setIcon(R.mipmap.ic_logo)
                .setMessage(R.string.new_versions)
                .setPositiveButton("确定", (dialogInterface, i) -> downLoadProgressDialog(activity, appurl))
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

    /**
     * The confirm button passes the URL to a new UsbUpDateTask instead of the progress-dialog
     * download used for the app.
     */
    private void showUpBinDialog(Activity activity, String appurl) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.up_bin)
                .setIcon(R.mipmap.ic_logo)
                .setMessage(R.string.new_versions)
                .setPositiveButton("确定", (dialogInterface, i) -> new UsbUpDateTask(appurl))
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

    /**
     * Builds a horizontal progress dialog that only its own Cancel button can close. It creates
     * the OkHttp Call first so that button can cancel it, then enqueues the Call. The body is
     * written to update/jiantin.apk and, once fully written, goes to installApk.
     */
    private void downLoadProgressDialog(Activity activity, String appurl) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.download_new_app));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        // Cancel stops the download too, so nothing is installed after it and no failure is shown.
        Call download = OkHttpUtil.getRequest(appurl);
        // Besides cancelling the Call, this deletes any partly written file and clears newApp.
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.cancel), (dialogInterface, i) -> {
            download.cancel();
            if (newApp != null && newApp.exists()) {
                newApp.delete();
                newApp = null;
            }
            closeDialog(activity, progressDialog);
        });
        progressDialog.show();
        download
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A user cancel also arrives here; the toast is skipped then because the
                        // user closed the dialog themselves.
                        if (!call.isCanceled()) ToastUtil.showLongToast(R.string.server_request_failed);
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        ResponseBody body = response.body();
                        // A zero-length body counts as a failure and goes to the response-code
                        // toast; a length of -1 (unknown) still downloads.
                        if (response.isSuccessful() && body != null && body.contentLength() != 0) {
                            // Without a known length (-1) the bar shows no amount.
                            activity.runOnUiThread(() -> {
                                // setMax and setProgress both count bytes. For example, a
                                // 2,000,000-byte APK gets max 2000000 and ends with progress
                                // 2000000.
                                if (body.contentLength() > 0) progressDialog.setMax((int) body.contentLength());
                                else progressDialog.setIndeterminate(true);
                            });
                            InputStream in = null;
                            FileOutputStream out = null;
                            boolean finished = false;
                            try {
                                in = body.byteStream();
                                // This return still runs finally with finished false, so a failure
                                // toast is shown and the dialog closes.
                                if (in == null) return;
                                File upAppDir = getUpAppDir(activity);
                                // Creates the update folder when it is missing; an existing folder
                                // is left as it is.
                                upAppDir.mkdirs();
                                newApp = new File(upAppDir, APK_NAME);
                                // Removes the APK from an earlier run so the new file starts
                                // empty.
                                if (newApp.exists()) newApp.delete();
                                newApp.createNewFile();
                                Logger.d(newApp.getAbsolutePath());
                                out = new FileOutputStream(newApp);
                                // With a 512 KiB buffer, a 2,000,000-byte body needs at least four
                                // reads, and each read posts one progress update.
                                final byte[] buffer = new byte[512 * 1024];
                                int total = 0;
                                int len;
                                while ((len = in.read(buffer)) != -1) {
                                    out.write(buffer, 0, len);
                                    total += len;
                                    // Copies total into a final local so each posted update shows
                                    // the count at that moment, not a later value.
                                    final int p = total;
                                    activity.runOnUiThread(() -> progressDialog.setProgress(p));
                                }
                                out.flush();
                                // Set only after every byte is written and flushed; finally uses
                                // it to tell success apart from any early exit.
                                finished = true;
                            } catch (IOException e) {
                                Logger.e("DownLoadFailure:" + e.getMessage());
                                // Any read or write error ends here; the return skips installApk,
                                // while finally still closes both streams and the dialog.
                                return;
                            } finally {
                                if (in != null)
                                    try {
                                        in.close();
                                    } catch (IOException ignored) {
                                    }
                                if (out != null)
                                    try {
                                        out.close();
                                    } catch (IOException ignored) {
                                    }
                                // Covers both the catch and the null-stream return. On success,
                                // the dialog is closed after the installer starts.
                                if (!finished) {
                                    if (!call.isCanceled()) ToastUtil.showLongToast(R.string.DownLoadFailure);
                                    closeDialog(activity, progressDialog);
                                }
                            }
                            // App 下载完成
                            installApk(activity, newApp);
                            // Only reached when finished is true, because every other path has
                            // already returned.
                            closeDialog(activity, progressDialog);
                        } else {
                            ToastUtil.showShortToast("http response code: " + response.code()); // 服务器打不开
                            // Closes the unused response so its connection is released.
                            response.close();
                            progressDialog.dismiss();
                        }
                    }
                });
    }

    private void installApk(Activity activity, File file) {
        // newApp is null after Cancel has cleared it, and in that case nothing is launched.
        if (file == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // getUriForFile needs this authority to match a FileProvider registered for the app,
            // and the file must lie under one of that provider's configured paths.
            Uri apkUri = FileProvider.getUriForFile(activity,
                    "com.ixralio.jiantin.jiantin.fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        activity.startActivity(intent);
    }

    /**
     * Each caller closes its dialog through here, so the navigation bar is restored every time a
     * dialog closes.
     */
    private void closeDialog(Activity activity, Dialog progressDialog) {
        progressDialog.dismiss();
        UIUtil.solveNavigationBar(activity);
    }

    /**
     * listFiles returns null for a non-directory or on an I/O error, and this treats that case as
     * having nothing to delete.
     */
    private void cleanDirectory(File directory) throws IOException {
        if (!directory.exists()) return;
        File[] files = directory.listFiles();
        if (files != null)
            for (File file : files)
                delete(file);
    }

    /**
     * Subfolders are emptied recursively before the folder itself is removed, because File.delete
     * fails on a folder that is not empty.
     */
    private void delete(File file) throws IOException {
        if (file.isFile()) {
            deleteOrThrow(file);
        } else {
            cleanDirectory(file);
            deleteOrThrow(file);
        }
    }

    /**
     * A file that has already disappeared counts as deleted; only a failed delete of an existing
     * file throws, and the message includes its path.
     */
    private void deleteOrThrow(File file) throws IOException {
        if (file.exists() && !file.delete())
            throw new IOException(String.format("File %s can't be deleted", file.getAbsolutePath()));
    }

    /**
     * 检测更新耳机源文件
     */
    @Override
    public void checkUpdate4HeadSetBin(Activity activity) {
        // Only the Command passed to BaseRequest and the versioncode value differ from the app
        // check; the request goes through the same upApp endpoint.
        if (activity == null) return;
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(activity.getString(R.string.check_up_app));
        progressDialog.show();

        TreeMap<String, String> map = new BaseRequest(Command.UP_HEADSET).getMd5Map();
        map.put("versioncode", 1 + "");
        map.put("packmd5", MD5Utils.getMd5(map));
        jtApi.upApp(GsonUtil.toJson(map)).enqueue(new JTCallback<UpAppResponse>() {
            @Override
            public void onSuccess(UpAppResponse response) {
                super.onSuccess(response);
                // Only errcode 1 leads to the confirm dialog; any other errcode shows nothing.
                if (response.getErrcode() == 1) {
                    if (TextUtil.isUrl(response.getAppurl())) {
                        showUpBinDialog(activity, response.getAppurl());
                    } else {
                        ToastUtil.showShortToast("UpApp url error");
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                ToastUtil.showShortToast(message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeDialog(activity, progressDialog);
            }
        });
    }

    /**
     * Same flow as downLoadProgressDialog: it writes to the same update/jiantin.apk and the same
     * newApp field, and its Cancel button does the same work. The finished file goes to
     * setHeadsetBin instead of installApk.
     */
    private void downloadProgressDialog4Bin(Activity activity, String appurl) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.download_new_app));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        // Cancel stops the download too, so nothing is installed after it and no failure is shown.
        Call download = OkHttpUtil.getRequest(appurl);
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.cancel), (dialogInterface, i) -> {
            download.cancel();
            if (newApp != null && newApp.exists()) {
                newApp.delete();
                newApp = null;
            }
            closeDialog(activity, progressDialog);
        });
        progressDialog.show();
        download
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Unlike the app download, this failure path does not dismiss the progress
                        // dialog.
                        if (!call.isCanceled()) ToastUtil.showLongToast(R.string.server_request_failed);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        ResponseBody body = response.body();
                        // Same length rule as the app download: a zero-length body is refused, and
                        // -1 downloads with an indeterminate bar.
                        if (response.isSuccessful() && body != null && body.contentLength() != 0) {
                            // Without a known length (-1) the bar shows no amount.
                            activity.runOnUiThread(() -> {
                                if (body.contentLength() > 0) progressDialog.setMax((int) body.contentLength());
                                else progressDialog.setIndeterminate(true);
                            });
                            InputStream in = null;
                            FileOutputStream out = null;
                            boolean finished = false;
                            try {
                                in = body.byteStream();
                                if (in == null) return;
                                File upAppDir = getUpAppDir(activity);
                                upAppDir.mkdirs();
                                newApp = new File(upAppDir, APK_NAME);
                                if (newApp.exists()) newApp.delete();
                                newApp.createNewFile();
                                Logger.d(newApp.getAbsolutePath());
                                out = new FileOutputStream(newApp);
                                final byte[] buffer = new byte[512 * 1024];
                                int total = 0;
                                int len;
                                while ((len = in.read(buffer)) != -1) {
                                    out.write(buffer, 0, len);
                                    total += len;
                                    final int p = total;
                                    activity.runOnUiThread(() -> progressDialog.setProgress(p));
                                }
                                out.flush();
                                finished = true;
                            } catch (IOException e) {
                                Logger.e("DownLoadFailure:" + e.getMessage());
                                return;
                            } finally {
                                if (in != null)
                                    try {
                                        in.close();
                                    } catch (IOException ignored) {
                                    }
                                if (out != null)
                                    try {
                                        out.close();
                                    } catch (IOException ignored) {
                                    }
                                if (!finished) {
                                    if (!call.isCanceled()) ToastUtil.showLongToast(R.string.DownLoadFailure);
                                    closeDialog(activity, progressDialog);
                                }
                            }
                            // App 下载完成
                            setHeadsetBin(activity, newApp);
                            // Reached only after a full write, once the view intent has been
                            // started.
                            closeDialog(activity, progressDialog);
                        } else {
                            ToastUtil.showShortToast("http response code: " + response.code()); // 服务器打不开
                            response.close();
                            progressDialog.dismiss();
                        }
                    }
                });
    }
    /**
     * 耳机源文件
     */
    private void setHeadsetBin(Activity activity, File file) {
        // Opens the downloaded file with the same package-archive view intent as installApk,
        // including the FileProvider branch for Android N and later.
        if (file == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(activity,
                    "com.ixralio.jiantin.jiantin.fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        activity.startActivity(intent);
    }
}
