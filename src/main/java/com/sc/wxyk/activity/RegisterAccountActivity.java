/*
 * Registers a new account from a phone number, an SMS code and a password, together with an
 * institution code typed into appIdEdit. initView wires up the presenter, a view model that looks
 * up that code, and a text watcher that checks the code once it is four characters long. Sending
 * the SMS code and opening the protocol pages both pass through validateAppId first. The register
 * button submits through the presenter. showDataSuccess then either routes to a follow-up screen
 * or stores the login and opens MainActivity, and it closes this screen in each case.
 */
package com.sc.wxyk.activity;

import android.arch.lifecycle.ViewModelProvider;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.sc.wxyk.R;
import com.sc.wxyk.app.DemoApplication;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.contract.RegisterAccountContract;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.listener.SuccessListener;
import com.sc.wxyk.presenter.RegisterAccountPresenter;
import com.sc.wxyk.user.UserProvider;
import com.sc.wxyk.user.initappid.InitAppIdViewModel;
import com.sc.wxyk.user.initappid.InitAppIdViewModelFactory;
import com.sc.wxyk.util.BundleFactory;
import com.sc.wxyk.util.ClickProxy;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.CountDownTimerUtils;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.SpanUtils;
import com.sc.wxyk.util.ToastUtil;

public class RegisterAccountActivity extends BaseActivityAutoSize<RegisterAccountPresenter, PublicEntity> implements RegisterAccountContract.View {
    private RegisterAccountPresenter registerAccountPresenter;
    EditText registerAccountEdt;
    EditText registerVerificationEdt;
    TextView registerGetVerification;
    EditText registerPwdEdt;
    CheckBox registerYesCkb;
    TextView registerBtn;

    private String mobileNum;
    private String verificationCode;
    private String pwd;
    private int numClickRegister = 0;
    EditText appIdEdit;

    private InitAppIdViewModel viewModel;

    @Override
    protected View injectTarget() {
        return null;
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    public RegisterAccountPresenter getPresenter() {
        // The presenter is kept in registerAccountPresenter for initView, initData and the click
        // handlers, which depend on this having run first.
        registerAccountPresenter = new RegisterAccountPresenter(this);
        return registerAccountPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_account;
    }

    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    protected void initView() {
        registerBtn.setEnabled(true);
        registerAccountPresenter.attachView(this, this);

        // The view model comes from InitAppIdViewModelFactory and is shared by the text watcher
        // and validateAppId.
        viewModel = new ViewModelProvider(this, new InitAppIdViewModelFactory()).get(InitAppIdViewModel.class);
        appIdEdit.setHint(new SpanUtils()
                .append("请输入机构码")
                .append("(必填)").setForegroundColor(ContextCompat.getColor(this, R.color.red))
                .create());

        // 设置默认值
        if (!TextUtils.isEmpty(UserProvider.getAppId())) {
            appIdEdit.setText(UserProvider.getAppId());
        }

        appIdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The lookup fires only when the text is exactly four characters long and differs
                // from the stored app id. Each such change registers a new observer tied to this
                // activity, and only an ERROR status is reported, as a toast.
                if (s.length() == 4) {
                    if (UserProvider.hasAppId() && s.toString().equals(UserProvider.getAppId())) {
                        return;
                    }

                    viewModel.findDomainByAppId(s.toString(), false, false).observe(RegisterAccountActivity.this, entity -> {
                        switch (entity.getStatus()) {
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

    /**
     * Passes the code field, the view model and the listener to InitAppIdViewModel.validateAppId;
     * the actions in onViewClicked are run through this listener.
     */
    private void validateAppId(SuccessListener listener) {
        InitAppIdViewModel.validateAppId(appIdEdit, viewModel, this, listener);
    }

    @Override
    protected void initData() {
        registerBtn.setOnClickListener(new ClickProxy() {
            @Override
            protected void onIClick(View view) {
                // Taps one to three send the form to registerAccountId. The fourth tap shows a
                // wait hint and resets the count to 0, so the fifth tap sends again.
                numClickRegister++;
                if (numClickRegister < 4) {
                    Log.e("RegisterAccount", numClickRegister + "");
                    mobileNum = registerAccountEdt.getText().toString().trim();
                    verificationCode = registerVerificationEdt.getText().toString().trim();
                    pwd = registerPwdEdt.getText().toString().trim();
                    // The agreement checkbox state goes to the presenter along with the trimmed
                    // fields; the activity does not check it itself.
                    boolean yesCkb = registerYesCkb.isChecked();
                    Log.e("RegisterAccount", mobileNum);
                    registerAccountPresenter.registerAccountId(mobileNum, verificationCode, pwd, yesCkb);
                } else {
                    ToastUtil.show("可以尝试稍等片刻", Toast.LENGTH_SHORT);
                    numClickRegister = 0;
                }
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the back button and the login link just close this screen.
            case R.id.backBtn:
            case R.id.loginNow:
                finish();
                break;
            // Requesting an SMS code and opening the agreement or privacy page each wait on
            // validateAppId's listener. The privacy page is the same ProtocolActivity with
            // isPrivacy set to true.
            case R.id.getVerification:
                validateAppId(() -> {
                    mobileNum = registerAccountEdt.getText().toString().trim();
                    registerAccountPresenter.getVerificationCode(mobileNum);
                });
                break;

            case R.id.msgBtn1:
                validateAppId(() -> startActivity(ProtocolActivity.class));
                break;
            case R.id.msgBtn2:
                validateAppId(() -> {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isPrivacy", true);
                    startActivity(ProtocolActivity.class, bundle);
                });
                break;
        }
    }

    @Override
    public void VerificationCodeSuccess(PublicEntity publicEntity) {
        showShortToast(publicEntity.getMessage());
        // Only the exact success message turns the button text gray. The countdown of 60000 ms in
        // 1000 ms ticks, sixty ticks in all, starts for any message this callback receives.
        if (publicEntity.getMessage().equals("短信发送成功")) {
            registerGetVerification.setTextColor(Color.GRAY);
        }
        CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(RegisterAccountActivity.this, registerGetVerification, 60000, 1000);
        countDownTimerUtils.start();
    }

    @Override
    public void VerificationCodeError(String message) {
        // A failed code request re-enables the register button and shows the error.
        registerBtn.setEnabled(true);
        ToastUtil.show(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void showDataError(String errorMessage) {
        ToastUtil.show(errorMessage, Toast.LENGTH_SHORT);
    }

    @Override
    public void showDataSuccess(PublicEntity datas) {
        registerBtn.setEnabled(true);
        // Without an entity, the status picks the next screen. SUBJECT opens lesson selection with
        // TO_LOGIN_TYPE set to 2, MOBILE opens phone binding, and any other status opens nothing.
        if (datas.getEntity() == null) {
            Bundle bundle = new Bundle();
            if (datas.getStatus().equals("SUBJECT")) {
                startActivity(GuideChooseLessonActivity.class,
                        BundleFactory.builder()
                                .putData(Constant.TO_LOGIN_TYPE, 2)
                                .end());
            } else if (datas.getStatus().equals("MOBILE")) {
                bundle.putString(Constant.CHANGE_USERINFO_KEY, Constant.BINDING_USERINFO_PHONENUM);
                startActivity(BindingPersonalActivity.class, bundle);
            }
        } else {
            // With an entity, the user id, nickname and session id are saved to preferences. The
            // session id is also put in DemoApplication.userLoginToken before MainActivity opens.
            PreferencesUtils.putInt(this, Constant.USERIDKEY, datas.getEntity().getId());
            PreferencesUtils.putString(this, Constant.USER_NAME_KEY, datas.getEntity().getNickname());
            PreferencesUtils.putString(this, Constant.USER_LOGIN_TOKEN, datas.getSessionId());
            DemoApplication.userLoginToken = datas.getSessionId();

            startActivity(MainActivity.class);
        }
        // The screen closes on every success path, including a status with no follow-up screen.
        finish();
    }
}
