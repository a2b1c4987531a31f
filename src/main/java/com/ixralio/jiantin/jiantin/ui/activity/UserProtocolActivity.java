/*
 * Shows the user protocol page in a WebView. initWidget sets up the WebView and loads the fixed
 * USER_PROTOCOL_URL right away, and initData then asks the presenter for the protocol. getUrl, the
 * View callback, writes the address it receives into a text view and loads it into the same
 * WebView. The presenter is attached in initArgs and detached in onDestroy, where the WebView is
 * also destroyed.
 */
package com.ixralio.jiantin.jiantin.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.ixralio.jiantin.jiantin.R;
import com.ixralio.jiantin.jiantin.presenter.userprotocol.UserProtocolContract;
import com.ixralio.jiantin.jiantin.ui.BaseActivity;

import javax.inject.Inject;

public class UserProtocolActivity extends BaseActivity implements UserProtocolContract.View {

    /**
     * Loaded by initWebView as the first page and compared with the address passed to getUrl.
     */
    public static final String USER_PROTOCOL_URL = "https://www.vendor.example/jt/UserURL.html";

    @Inject UserProtocolContract.Presenter mUserProtocolP;

    @BindView(R.id.toolbar_title) TextView toolbar_title;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.wb_user_protocol) WebView wb_user_protocol;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_protocol;
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        mUserProtocolP.setView(this);
        return super.initArgs(bundle);
    }

    @Override
    protected void initToolbar() {
        toolbar_title.setText(getIntentTitle());
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initWebView();
    }

    @Override
    protected void initData() {
        super.initData();
        mUserProtocolP.getUserProtocol();
    }

    @Override
    public void getUrl(@NonNull String url) {
        // The received address is also written to the R.id.test label, which is looked up on each
        // call instead of being bound as a field.
        TextView test = findViewById(R.id.test);
        test.setText(url);
        if (!url.equals(USER_PROTOCOL_URL)) {
            wb_user_protocol.loadUrl(url);
        } else {
            wb_user_protocol.loadUrl(url);
        }
    }

    private void initWebView() {
        // Returning true after loadUrl keeps every link navigation inside this WebView instead of
        // handing it to another app.
        wb_user_protocol.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        wb_user_protocol.loadUrl(USER_PROTOCOL_URL);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUserProtocolP.dropView();
        // destroy releases the WebView's resources, so the WebView must not be used after this
        // call.
        wb_user_protocol.destroy();
    }
}
