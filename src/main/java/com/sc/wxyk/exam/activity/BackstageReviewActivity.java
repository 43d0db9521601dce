/*
 * Static screen that only inflates its layout, puts a fixed title in the top bar and wires the
 * back control to finish(); it loads no data.
 */
package com.sc.wxyk.exam.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.base.AutoSizeActivity;

/**
 * 交卷后试卷需要后台阅卷时的提示页
 */
public class BackstageReviewActivity extends AutoSizeActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, otherwise the lookups return null and the
        // cast and listener calls throw.
        setContentView(R.layout.activity_backstage_review);
        ((TextView) findViewById(R.id.mainTopTitle)).setText("等待阅卷");
        findViewById(R.id.mainTopBack).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mainTopBack) {
            finish();
        }
    }
}
