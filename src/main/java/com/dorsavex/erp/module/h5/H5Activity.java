/*
 * Web page screen that loads the URL from the intent into a WebView with JavaScript and DOM
 * storage on, a wide viewport and overview mode. initData reads the extras, then initView checks
 * the URL, sets the title and configures the WebView. With no URL the WebView is never set up,
 * which is why the back and destroy code checks it for null.
 */
package com.dorsavex.erp.module.h5;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;

/**
 * 网页: 标题(extra "title")为空时显示网页自己的标题, 地址为 extra "url"。
 * 页内跳转留在本页, 返回键先回退网页历史。
 */
public class H5Activity extends BaseActivity<H5Presenter> implements H5Contract.View {

    private WebView mWebView;
    private String mTitle;
    private String mUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5;
    }

    @Override
    protected void initActivityComponent() {
        // Builds the Dagger component with this screen as the view and injects this activity.
        DaggerH5Component.builder()
                .appComponent(getAppComponent())
                .h5Module(new H5Module(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mTitle = intent.getStringExtra("title");
            mUrl = intent.getStringExtra("url");
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        // Relies on initData having run first; an empty or missing URL stops here after
        // pleaseTryAgain.
        if (TextUtils.isEmpty(mUrl)) {
            pleaseTryAgain();
            return;
        }
        setTitleText(mTitle);

        mWebView = findViewById(R.id.web_view);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 页内链接在本页打开
                view.loadUrl(url);
                // Returning true after loading here keeps links inside this WebView instead of
                // passing them to another app.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 没有传标题时用网页标题
                if (TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(view.getTitle())) {
                    setTitleText(view.getTitle());
                }
            }
        });
        mWebView.loadUrl(mUrl);
    }

    @Override
    public void onBackPressed() {
        // Back moves through the page history first and leaves the screen only when there is
        // nothing left to go back to.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Stops any load and destroys the WebView before the activity goes, then drops the
        // reference.
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
