/*
 * Screen that takes a contact number and feedback text and sends them through
 * SysFeedBackPresenter.putSysFeedback. The presenter answers through showDataSuccess, which toasts
 * the server message and closes the screen, or through showDataError, which only toasts and leaves
 * the form open so the user can send again. initView and the click handler both use the
 * sysFeedBackPresenter field, which only getPresenter sets.
 */
package com.sc.wxyk.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.contract.SysFeedBackContract;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.presenter.SysFeedBackPresenter;

public class SysFeedBackActivity extends BaseActivityAutoSize<SysFeedBackPresenter, PublicEntity> implements SysFeedBackContract.View {
    @BindView(R.id.sys_feedback_user_num)
    EditText sysFeedbackUserNum;
    @BindView(R.id.sys_feedback_edit)
    EditText sysFeedbackEdit;
    private SysFeedBackPresenter sysFeedBackPresenter;

    @Override
    protected View injectTarget() {
        return null;
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sys_feed_back;
    }

    @Override
    public SysFeedBackPresenter getPresenter() {
        // A new presenter is built on each call and kept in the field; initView attaches it, and
        // the submit button calls it later.
        sysFeedBackPresenter = new SysFeedBackPresenter(this);
        return sysFeedBackPresenter;
    }

    @Override
    protected void initView() {
        // This dereferences sysFeedBackPresenter, so getPresenter must already have run; otherwise
        // this line throws a NullPointerException.
        sysFeedBackPresenter.attachView(this, this);
        TextView mainTopTitle = (TextView) findViewById(R.id.mainTopTitle);
        mainTopTitle.setText("意见反馈");

    }

    @Override
    protected void initData() {
    }


    @Override
    public void applyResult() {

    }

    @Override
    public void showDataSuccess(PublicEntity datas) {
        showShortToast(datas.getMessage());
        finish();
    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
    }

    @OnClick({R.id.mainTopBack, R.id.sys_feed_back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mainTopBack:
                finish();
                break;
            case R.id.sys_feed_back_btn:
                // Both inputs are trimmed but not checked here, so blank fields reach the
                // presenter as empty strings.
                sysFeedBackPresenter.putSysFeedback(sysFeedbackUserNum.getText().toString().trim(), sysFeedbackEdit.getText().toString().trim());
                break;
        }
    }
}
