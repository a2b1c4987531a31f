/*
 * Declares the update contract: the View has no callbacks, and the Presenter starts the app and
 * headset-file update checks from an Activity and owns the folder where downloads are written,
 * which callers can empty.
 */
package com.ixralio.jiantin.jiantin.presenter.update;

import android.app.Activity;
import android.content.Context;

import com.ixralio.jiantin.jiantin.presenter.BasePresenter;

import java.io.File;
import java.io.IOException;

public interface UpAppContract {

    interface View {
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 检查更新App
         */
        void checkUpApp(Activity activity);

        /**
         * 检查更新耳机源文件
         */
        void checkUpdate4HeadSetBin(Activity activity);

        /**
         * 获得更新App文件目录
         */
        File getUpAppDir(Context context);

        /**
         * 清理更新App文件目录
         */
        void cleanUpAppDir(Context context) throws IOException;
    }
}
