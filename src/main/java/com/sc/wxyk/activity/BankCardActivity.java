/*
 * Screen that only supplies the activity_bank_card layout; every other override is empty and
 * injectTarget returns null, so it loads no data and handles no results.
 */
package com.sc.wxyk.activity;

import android.view.View;

import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivity;

public class BankCardActivity extends BaseActivity {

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
        return R.layout.activity_bank_card;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showDataSuccess(Object datas) {

    }

    @Override
    public void showDataError(String errorMessage) {

    }
}
