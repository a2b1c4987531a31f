/*
 * Contract for a USB update lookup: the View callback receives whether the version is already the
 * latest, along with a URL.
 */
package com.ixralio.jiantin.jiantin.presenter.update;

import com.ixralio.jiantin.jiantin.presenter.BasePresenter;

public interface UsbUpdateContract {

    interface View {
        void getUsbUpdateUrlFinished(boolean isLatestVersion, String url);
    }

    interface Presenter extends BasePresenter<View> {
        void getUsbUpdateUrl();
    }
}
