/*
 * Applies one fixed set of WebView settings and a plain WebViewClient to the given view; the
 * activity argument is never read.
 */
package com.sc.wxyk.util;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The settings the app's web pages need: JavaScript, DOM storage, pages fitted to the screen, and
 * links opened in the same view.
 */
public class DemoWebViewHelper {

    public static void initWebView(Activity activity, WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // With MIXED_CONTENT_NEVER_ALLOW, a page loaded over HTTPS will not load any HTTP
        // subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.setWebViewClient(new WebViewClient());
    }
}
