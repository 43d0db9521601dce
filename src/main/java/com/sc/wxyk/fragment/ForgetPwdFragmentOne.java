/*
 * Runs the first step of password recovery, where the user enters an organization code, a phone
 * number and an SMS verification code. The organization code is looked up as soon as four
 * characters are typed, and both the code request and the next button first go through
 * validateAppId. The presenter sends the SMS, and showDataSuccess then starts a 60-second
 * countdown on the request button. On next, the presenter checks the code, checkVercationSuccess
 * asks it to move to page two, and applyResult posts the phone number and code to EventBus as a
 * Message.
 */
package com.sc.wxyk.fragment;

import android.arch.lifecycle.ViewModelProvider;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sc.wxyk.R;
import com.sc.wxyk.app.DemoApplication;
import com.sc.wxyk.base.BaseFragment;
import com.sc.wxyk.contract.ForgetPwdFragmentContract;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.entity.PublicStringEntity;
import com.sc.wxyk.listener.SuccessListener;
import com.sc.wxyk.presenter.ForgetPwdFragmentPresenter;
import com.sc.wxyk.user.UserProvider;
import com.sc.wxyk.user.initappid.InitAppIdViewModel;
import com.sc.wxyk.user.initappid.InitAppIdViewModelFactory;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.CountDownTimerUtils;
import com.sc.wxyk.util.PreventClicks;
import com.sc.wxyk.util.SpanUtils;
import com.sc.wxyk.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 找回密码第一页
 */

public class ForgetPwdFragmentOne extends BaseFragment<ForgetPwdFragmentPresenter,PublicEntity> implements ForgetPwdFragmentContract.View {


    @BindView(R.id.find_account_edt)
    EditText findAccountEdt;
    @BindView(R.id.find_verification_code_edt)
    EditText findVerificationCodeEdt;
    @BindView(R.id.find_next)
    TextView findNext;
    @BindView(R.id.forget_pwd_fragment_getVerfication)
    TextView forgetPwdFragmentGetVerfication;
    @BindView(R.id.app_id_edit)
    EditText appIdEdit;


    /**
     * Only assigned in getPresenter, so that method must have run before initView attaches this
     * view to the presenter.
     */
    private ForgetPwdFragmentPresenter forgetPwdFragmentPresenter;
    private String mobileNum;
    private String verifitionCode;
    private InitAppIdViewModel viewModel;

    /**
     * Returns a new instance with no arguments set.
     */
    public static ForgetPwdFragmentOne getInstance(){
        return new ForgetPwdFragmentOne();
    }
    @Override
    protected int injectTarget() {
        return R.id.forget_pwd_fragment_one_card_view;
    }

    @Override
    protected void doRetry() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_find_password_one;
    }

    @Override
    protected void initView() {
        forgetPwdFragmentPresenter.attachView(this, getActivity());
        viewModel = new ViewModelProvider(this, new InitAppIdViewModelFactory()).get(InitAppIdViewModel.class);
        // The hint is the prompt followed by the required marker, with a red foreground span taken
        // from R.color.red.
        appIdEdit.setHint(new SpanUtils()
                .append("请输入机构码").append("(必填)")
                .setForegroundColor(
                ContextCompat.getColor(DemoApplication.getInstance().getApplicationContext(),R.color.red))
                .create());
        if (!TextUtils.isEmpty(UserProvider.getAppId())) {
            appIdEdit.setText(UserProvider.getAppId());
        }
        appIdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The lookup fires only when the text is exactly four characters long, so a fifth
                // character or a deletion does nothing, and getting back to four fires again; text
                // equal to the saved app id is skipped.
                if (s.length() == 4) {
                    if (UserProvider.hasAppId()) {
                        if (s.toString().equals(UserProvider.getAppId())) return;
                    }
                    // Each trigger observes a new result with this fragment as the lifecycle
                    // owner; success needs no action here, and an error shows its message as a
                    // toast.
                    viewModel.findDomainByAppId(s.toString(), false, false).observe(ForgetPwdFragmentOne.this, entity -> {
                        switch (entity.getStatus()) {
                            case SUCCESS:
                                break;
                            case ERROR:
                                ToastUtil.showShort(entity.getMessage());
                                break;
                        }
                    });
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public ForgetPwdFragmentPresenter getPresenter() {
        forgetPwdFragmentPresenter = new ForgetPwdFragmentPresenter(getActivity());
        return forgetPwdFragmentPresenter;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void showDataError(String errorMessage) {
        ToastUtil.showShort(errorMessage);
    }

    @Override
    public void showDataSuccess(PublicEntity data) {
        ToastUtil.showShort(data.getMessage());
        // The server message is always shown, and only the exact text "短信发送成功" greys the button,
        // but the countdown below starts in every case.
        if (data.getMessage().equals("短信发送成功")){
            forgetPwdFragmentGetVerfication.setTextColor(Color.GRAY);
            forgetPwdFragmentGetVerfication.setBackground(getResources().getDrawable(R.drawable.btn_circle_gray));
        }
        // Counts down 60000 ms in 1000 ms ticks, which is 60 ticks, on the request button.
        CountDownTimerUtils timer = new CountDownTimerUtils(getActivity(),forgetPwdFragmentGetVerfication, 60000, 1000);
        timer.start();
    }

    @Override
    public void applyResult() {
        Message message = new Message();
        message.what = Constant.FORGETPWD_FRAGMENT_TWO;
        mobileNum = findAccountEdt.getText().toString().trim();
        verifitionCode = findVerificationCodeEdt.getText().toString().trim();
        // The trimmed phone number and code go into a String array, number first, and are posted
        // under FORGETPWD_FRAGMENT_TWO.
        message.obj = new String[]{mobileNum, verifitionCode};
        EventBus.getDefault().post(message);
    }

    @Override
    public void setAdapter() {

    }

    @OnClick({R.id.forget_pwd_fragment_getVerfication, R.id.find_next, R.id.backBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forget_pwd_fragment_getVerfication:
                // A code is requested only after the app id check passes and only when
                // PreventClicks.isFastClick() returns true; the phone number is read at that
                // moment.
                validateAppId(() -> {
                    if (!PreventClicks.isFastClick()) {
                        return;
                    }
                    mobileNum = findAccountEdt.getText().toString().trim();
                    forgetPwdFragmentPresenter.getVerificationCode(mobileNum);
                });
                break;
            case R.id.find_next:
                // Next runs the same app id check but no click throttling, then asks the presenter
                // to check the number and code.
                validateAppId(() -> {
                    mobileNum = findAccountEdt.getText().toString().trim();
                    verifitionCode = findVerificationCodeEdt.getText().toString().trim();
                    forgetPwdFragmentPresenter.checkVercation(mobileNum,verifitionCode);
                });
                break;
            case R.id.backBtn:
                getActivity().finish();
                break;
        }
    }

    @Override
    public void checkVercationSuccess(PublicStringEntity publicEntity) {
        // Both fields are read again when the callback arrives, so any edits made while the check
        // was pending are what move on to page two.
        mobileNum = findAccountEdt.getText().toString().trim();
        verifitionCode = findVerificationCodeEdt.getText().toString().trim();
        forgetPwdFragmentPresenter.moveToPageTwo(mobileNum,verifitionCode);
    }

    /**
     * Passes the app id field, the view model, this fragment and the caller's action to
     * InitAppIdViewModel.validateAppId, which decides whether the action runs.
     */
    private void validateAppId(SuccessListener listener) {
        InitAppIdViewModel.validateAppId(appIdEdit, viewModel, this, listener);
    }
}
