// Stand-in for AgentWeb's AgentWebConfig: cookies and cache of the WebViews, through the framework.
package com.just.agentweb;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebView;

public class AgentWebConfig {

    public static void syncCookie(String url, String cookie) {
        CookieManager manager = CookieManager.getInstance();
        manager.setAcceptCookie(true);
        manager.setCookie(url, cookie);
        manager.flush();
    }

    public static void removeAllCookies() {
        CookieManager.getInstance().removeAllCookies(null);
    }

    /** The WebView cache is shared by the app's WebViews, so any WebView can clear it. */
    public static void clearDiskCache(Context context) {
        WebView webView = new WebView(context.getApplicationContext());
        webView.clearCache(true);
        webView.destroy();
    }
}
