/*
 * Takes a new password twice and hands it to ForgetPwdFragmentPresenter.resetAccountPwd, together
 * with a mobile number and verification code received earlier over EventBus. Success comes back
 * through applyResult, which forwards the mobile number tagged FORGETPWD_FRAGMENT_THREE. The back
 * button clears both fields and posts FORGETPWD_FRAGMENT_ONE. initView uses the presenter field
 * that getPresenter assigns, so getPresenter must run first. The EventBus registration made in
 * initView is undone in unRegisterSomething.
 */
package com.sc.wxyk.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseFragment;
import com.sc.wxyk.contract.ForgetPwdFragmentContract;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.entity.PublicStringEntity;
import com.sc.wxyk.presenter.ForgetPwdFragmentPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForgetPwdFragmentTwo extends BaseFragment<ForgetPwdFragmentPresenter, PublicEntity> implements ForgetPwdFragmentContract.View {

    /**
     * These three are assigned by ForgetPwdFragmentTwo_ViewBinding and nulled by its unbind, so
     * use them only while the fragment is bound.
     */
    TextView findNext;
    EditText findAccountOnceEdt;
    EditText findAccountAgainEdt;

    private ForgetPwdFragmentPresenter forgetPwdFragmentPresenter;
    // 新密码
    private String newPwd;
    // 确认新密码
    private String againPwd;

    /**
     * This stays null until the FORGETPWD_FRAGMENT_TWO event arrives, as does verifitionCode. Both
     * go to resetAccountPwd as they are.
     */
    private String mobileNum;

    private String verifitionCode;


    /**
     * No arguments are set, so the mobile number and code can only arrive through the EventBus
     * event.
     */
    public static ForgetPwdFragmentTwo getInstance() {
        ForgetPwdFragmentTwo forgetPasswordTwo = new ForgetPwdFragmentTwo();
        return forgetPasswordTwo;
    }

    @Override
    protected int injectTarget() {
        return R.id.forget_pwd_fragment_two_card_view;
    }

    @Override
    protected void doRetry() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_find_password_two;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        forgetPwdFragmentPresenter.attachView(this, getActivity());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public ForgetPwdFragmentPresenter getPresenter() {
        // Assigning the field here is what attachView in initView depends on.
        return forgetPwdFragmentPresenter = new ForgetPwdFragmentPresenter(getActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getForgetFragmentOneData(Message message) {
        if (message.what == Constant.FORGETPWD_FRAGMENT_TWO) {
            // Index 0 is the mobile number and index 1 the verification code. An array shorter
            // than two throws.
            String[] threeGet = (String[]) message.obj;
            this.mobileNum = threeGet[0];
            this.verifitionCode=threeGet[1];
        }
    }


    @Override
    public void showDataError(String errorMessage) {
        ToastUtil.showShort(errorMessage);
        // Returns from the loading state to the form so the user can correct input and try again.
        showContentView();
    }

    @Override
    public void showDataSuccess(PublicEntity publicEntity) {

    }

    @Override
    public void applyResult() {
        Message message = new Message();
        message.what = Constant.FORGETPWD_FRAGMENT_THREE;
        message.obj = mobileNum;
        EventBus.getDefault().post(message);
    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void unRegisterSomething() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void checkVercationSuccess(PublicStringEntity publicEntity) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.find_next:
                // Both entries are trimmed, so leading and trailing spaces are never sent.
                newPwd = findAccountOnceEdt.getText().toString().trim();
                againPwd = findAccountAgainEdt.getText().toString().trim();
                forgetPwdFragmentPresenter.resetAccountPwd(mobileNum, verifitionCode, newPwd, againPwd);
                break;
            case R.id.backBtn:
                backToFront();
                break;
        }
    }

    private void backToFront() {
        // The boxes are cleared first, so this step shows empty fields if the user comes back to
        // it.
        findAccountOnceEdt.setText("");
        findAccountAgainEdt.setText("");
        Message message = new Message();
        message.what = Constant.FORGETPWD_FRAGMENT_ONE;
        EventBus.getDefault().post(message);
    }


}
