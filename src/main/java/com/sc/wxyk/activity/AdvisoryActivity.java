/*
 * Shows a web page whose URL and optional title come from the launching intent, inside a WebView
 * built in code. initData creates the view, adds it to the parent layout, loads the page, drives a
 * progress bar and routes link clicks back into the same view, asking before it opens tel: links.
 * The lifecycle overrides pause and resume the view, and onDestroy detaches it, tears it down and
 * clears the field.
 */
package com.sc.wxyk.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivity;
import com.sc.wxyk.contract.AdvisoryContract;
import com.sc.wxyk.entity.AdvisoryEntity;
import com.sc.wxyk.presenter.AdvisoryPresenter;
import com.sc.wxyk.util.DemoWebViewHelper;
import com.sc.wxyk.widget.DemoSafeWebView;

public class AdvisoryActivity extends BaseActivity<AdvisoryPresenter, AdvisoryEntity> implements AdvisoryContract.View {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.rl_parent)
    LinearLayout parent_layout;
    private DemoSafeWebView webView;

    @Override
    protected View injectTarget() {
        return null;
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_advisory;
    }

    @Override
    protected void initData() {
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        // The WebView is created here rather than inflated, so onDestroy can detach it from
        // parent_layout and destroy it.
        webView = new DemoSafeWebView(this);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        rlp.addRule(RelativeLayout.BELOW, R.id.web_top_view);
        webView.setLayoutParams(rlp);
        parent_layout.addView(webView);
        DemoWebViewHelper.initWebView(this, webView);
        // The WEB_URL extra is read without a null check, so the launching intent must carry
        // extras that hold it.
        webView.loadUrl(getIntent().getExtras().getString("WEB_URL"));
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 percent the bar is hidden; any lower value moves it, e.g. 40 sets the bar
                // to 40.
                if (newProgress == 100){
                    progressBar.setVisibility(View.GONE);
                }else {
                    progressBar.setProgress(newProgress);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }


            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                progressBar.setVisibility(View.GONE);
            }
        });
        back.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links are not loaded: a dialog titled with the link offers to dial or
                // cancel, and returning true tells the WebView the click was handled.
                if (url.startsWith("tel:")) {
                    AlertDialog dialog = new AlertDialog.Builder(AdvisoryActivity.this)
                            .setTitle(url).setPositiveButton("拨打", (dialog1, which) -> {
                                callPhone(url);

                            }).setNegativeButton("取消", (dialog12, which) -> dialog12.dismiss()).show();
                    return true;
                }
                // Other links load in this same WebView instead of leaving the app for a browser.
                view.loadUrl(url);
                return true;
            }
        });
    }

    // 直接拨号界面
    public void callPhone(String phoneNumber) {
        // ACTION_VIEW with a tel: URI opens the dialer with the number filled in, so the user
        // still places the call.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(phoneNumber));
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sets RESULT_OK and closes the screen, the same result the back arrow sends, so the
        // caller sees one outcome either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showDataError(String errorMessage) {

    }

    @Override
    public void showDataSuccess(AdvisoryEntity datas) {

    }

    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            // resumeTimers and pauseTimers act on every WebView in the process, so they are paired
            // across onResume and onPause.
            webView.resumeTimers();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
            webView.pauseTimers();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (parent_layout != null) {
            parent_layout.removeView(webView);
        }
        if (null != webView) {
            // 在调用 destroy之前，要先移除，才能避免 java.lang.Throwable: Error: WebView.destroy() called
            // while still attached!
            webView.stopLoading();
            webView.clearMatches();
            webView.clearHistory();
            webView.clearSslPreferences();
            webView.clearCache(true);
            // Replaces the current page with a blank one before the view is destroyed.
            webView.loadUrl("about:blank");
            webView.removeAllViews();
            // Below API 18 the AndroidNative bridge is removed by name before destroy; newer
            // versions skip this step.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                webView.removeJavascriptInterface("AndroidNative");
            }
            webView.destroy();
        }
        // Clearing the field makes the null checks in onResume and onPause skip the destroyed
        // view.
        webView = null;
    }
}
