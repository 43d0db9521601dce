/*
 * A search screen that supplies only its layout; every view and presenter callback here is empty,
 * so results, errors and data arrive without any effect.
 */
package com.sc.wxyk.community;

import android.view.View;

import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivity;
import com.sc.wxyk.contract.SearchContract;

public class SearchActivity extends BaseActivity implements SearchContract.View {
    @Override
    protected View injectTarget() {
        // Returns null instead of a root view, unlike screens that pass their root layout to the
        // base class.
        return null;
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void searchCallback(String result) {

    }

    @Override
    public void fault(String message) {

    }

    @Override
    public void showDataError(String errorMessage) {

    }

    @Override
    public void showDataSuccess(Object datas) {

    }

    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    protected void initToolbar() {

    }
}
