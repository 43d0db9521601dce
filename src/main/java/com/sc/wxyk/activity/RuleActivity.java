/*
 * Shows a rules page. initData sets the title and renders the "explain" string from the launching
 * intent's extras as rich text into explainTv, and onViewClicked closes the screen.
 */
package com.sc.wxyk.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivity;
import com.zzhoujay.richtext.RichText;

public class RuleActivity extends BaseActivity {
    ImageView toolbarPublicBack;
    TextView toolbarPublicTitle;
    TextView explainTv;


    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    protected View injectTarget() {
        return null;
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_rule;
    }

    @Override
    protected void initData() {
        toolbarPublicTitle.setText("规则说明");
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras with an "explain" string; the RichText library
        // converts it and fills explainTv.
        String content = bundle.getString("explain");
        RichText.from(content).into(explainTv);
    }

    @Override
    public void showDataSuccess(Object datas) {

    }

    @Override
    public void showDataError(String errorMessage) {

    }


    public void onViewClicked() {
        finish();
    }
}
