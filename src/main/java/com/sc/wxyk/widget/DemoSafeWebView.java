package com.sc.wxyk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView without the accessibility JavaScript bridges that older WebViews add on their own.
 */
public class DemoSafeWebView extends WebView {

    public DemoSafeWebView(Context context) {
        this(context, null);
    }

    public DemoSafeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Done in the constructor so these bridges are gone before any page loads.
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");
    }
}
