/*
 * Activity that only inflates act_exam_my_collec; injectTarget returns null, and all its other
 * hooks, data loading included, are empty.
 */
package com.sc.wxyk.main;

import android.view.View;

import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivity;

public class ExamMyCollecAct extends BaseActivity {


    @Override
    protected View injectTarget() {
        return null;
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_exam_my_collec;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void showDataSuccess(Object datas) {

    }

    @Override
    public void showDataError(String errorMessage) {

    }
}
