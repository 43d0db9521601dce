/*
 * Displays a web page in a WebView under a title bar, with the address and title read from the
 * intent extras that the two static start methods write. initEventAndData reads those extras, sets
 * up the bar and loads the address returned by getUrl. A share button appears only when the share
 * title extra is non-empty; tapping it opens a ShareDialog whose chosen type returns through
 * shareType, which hands every share extra and the page address to ShareActivity. Back presses
 * step through the page history before closing the screen.
 */
package com.sc.lk.education.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sc.lk.education.R;
import com.sc.lk.education.inface.ShareListen;
import com.sc.lk.education.ui.SimpleActivity;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.education.view.CommomTitleView;
import com.sc.lk.education.widget.ShareDialog;

/**
 * Shows a web page ("key1" url, "key2" title). Started with share data ("key3" image, "key4" share
 * title, "key5" share text), the title bar offers to share the page to QQ or WeChat.
 */
public class WebViewActivity extends SimpleActivity implements CommomTitleView.OnClickByTitleAction, ShareListen {

    protected CommomTitleView titleView;
    protected WebView webView;

    /**
     * Writes no share extras, so "key4" is absent and the title bar shows no share button.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("key1", url);
        intent.putExtra("key2", title);
        context.startActivity(intent);
    }

    public static void start(Context context, String url, String title, String shareImg, String shareTitle, String shareText) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("key1", url);
        intent.putExtra("key2", title);
        intent.putExtra("key3", shareImg);
        intent.putExtra("key4", shareTitle);
        intent.putExtra("key5", shareText);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_web_view_;
    }

    @Override
    protected void initEventAndData() {
        // Passing false for darkText keeps the status bar icons light on the white background.
        ScreenUtils.setWindowStatusBarColor(this, Color.WHITE, false);
        titleView = findViewById(R.id.title_view);
        titleView.setTitleContent(CommomTitleView.Location.LEFT, R.drawable.back_title, "");
        titleView.setTitleContent(CommomTitleView.Location.MIDDLE, getIntent().getStringExtra("key2"));
        // A null or empty share title leaves the right slot of the bar without a label.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("key4"))) {
            titleView.setTitleContent(CommomTitleView.Location.RIGHT, "分享");
        }
        titleView.setOnClickByTitleAction(this);
        webView = findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView, so they build the
        // history that onBackPressed walks.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getUrl());
    }

    /**
     * Protected so a subclass can load another address; shareType shares whatever this returns.
     */
    protected String getUrl() {
        return getIntent().getStringExtra("key1");
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onClickLeft(View view) {
        onBackPressed();
    }

    @Override
    public void onClickRight(View view) {
        // Uses the same test as the label, so a click on the right slot does nothing when no share
        // title was given.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("key4"))) {
            new ShareDialog(this, this).show();
        }
    }

    @Override
    public void shareType(int type) {
        // Argument order is title, text, image, then the page address, all read back from the
        // extras set by the six-argument start.
        ShareActivity.share(this, type, getIntent().getStringExtra("key4"), getIntent().getStringExtra("key5"),
                getIntent().getStringExtra("key3"), getUrl());
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the screen still holds it.
        webView.destroy();
        super.onDestroy();
    }
}
