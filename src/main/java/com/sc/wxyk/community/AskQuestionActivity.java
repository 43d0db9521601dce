/*
 * Supplies only the activity_ask_question layout to BaseActivity. Its data, result, adapter,
 * reload and toolbar hooks are all left empty, and injectTarget returns null, so no view is
 * offered as a target.
 */
package com.sc.wxyk.community;

import android.view.View;

import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivity;

public class AskQuestionActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_ask_question;
    }

    @Override
    protected void initData() {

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
    protected void reloadActivity() {

    }

    @Override
    protected View injectTarget() {
        return null;
    }

    @Override
    protected void initToolbar() {

    }
}
