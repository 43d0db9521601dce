package com.sc.wxyk.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.base.AutoSizeActivity;
import com.sc.wxyk.http.RxTool;
import com.sc.wxyk.util.RetrofitUtil;
import com.sc.wxyk.util.VersionUtils;

public class SysAboutActivity extends AutoSizeActivity implements View.OnClickListener {
    private TextView txtCopyRight;
    private TextView txtDescription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sys_about);
        txtCopyRight = (TextView) findViewById(R.id.txtCopyRight);
        txtDescription = (TextView) findViewById(R.id.txtDescription);

        findViewById(R.id.mainTop).setBackgroundColor(Color.WHITE);
        ((TextView)findViewById(R.id.mainTopTitle)).setText("关于我们");
        findViewById(R.id.mainTopBack).setOnClickListener(this);

        TextView aboutVersion= (TextView) findViewById(R.id.sys_about_version);
        aboutVersion.setText("v"+ VersionUtils.getVersionName(this));

        // The subscription is added to the inherited mDisposable container.
        mDisposable.add(RetrofitUtil.getDemoApi().getAbout()
                .compose(RxTool.getSchedulerTransformer())
                .subscribe(httpResp -> {
                    if (httpResp.entity != null) {
                        String copyRightAndPutOnRecord = httpResp.entity.getCopyright();
                        if (!TextUtils.isEmpty(copyRightAndPutOnRecord)) {
                            txtCopyRight.setText(getClickableHtml(copyRightAndPutOnRecord));
                            txtCopyRight.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                        if (!TextUtils.isEmpty(httpResp.entity.getDescription())) {
                           // Whitespace at either end is trimmed before display.
                           String description= httpResp.entity.getDescription().trim();
                           txtDescription.setText(description);
                        }
                    }
                }, throwable -> {
                    // Request errors are only printed, and the screen keeps its defaults.
                    throwable.printStackTrace();
                }));
    }

    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder,
                                  final URLSpan urlSpan) {
        // Copying the start, end and flags makes the new span cover exactly the link's range with
        // the same behaviour at its edges.
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String url = urlSpan.getURL();
                // A tap only prints the link's URL.
                System.out.println(url);
            }
        };
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }

    private CharSequence getClickableHtml(String html) {
        Spanned spannedHtml = Html.fromHtml(html);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        // Collects every URLSpan across the whole parsed text.
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length(), URLSpan.class);
        for(final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }
        return clickableHtmlBuilder;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.mainTopBack:
                finish();
                break;
        }
    }
}
