/*
 * Opens the page given as the "url" extra in an AgentWeb view and shows the page's title in the
 * header once it arrives. Back, from the header button or the system key, first moves back through
 * the page's history and only closes the screen at its first page.
 */
package com.sc.wxyk.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.just.agentweb.AgentWeb;
import com.sc.wxyk.R;
import com.sc.wxyk.base.AutoSizeActivity;

import butterknife.ButterKnife;

/**
 * Shows the web page given as "url" (ads, the school's H5 pages), with the page's title on top.
 */
public class WebBrowserActivity extends AutoSizeActivity {

    FrameLayout h5RootView;
    TextView webTitle;
    private AgentWeb agentWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_browser);
        ButterKnife.bind(this);
        // Going through onBackPressed makes the header button step back through the page history
        // like the system key.
        findViewById(R.id.web_back).setOnClickListener(v -> onBackPressed());
        String url = getIntent().getStringExtra("url");
        // -1, -1 are MATCH_PARENT for both sides; closeIndicator shows no loading bar.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(h5RootView, new LinearLayout.LayoutParams(-1, -1))
                .closeIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
        // Set on the underlying WebView after AgentWeb is built, so this client takes the place of
        // any client already set there.
        agentWeb.getWebCreator().getWebView().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Empty titles keep the text that is already shown.
                if (!TextUtils.isEmpty(title)) {
                    webTitle.setText(title);
                }
            }
        });
    }

    /**
     * With three pages visited, the first two presses go back a page each and the third closes the
     * screen.
     */
    @Override
    public void onBackPressed() {
        WebView webView = agentWeb.getWebCreator().getWebView();
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
