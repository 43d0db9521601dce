/*
 * Lets the user set a password: the save button checks that the two password fields are filled in
 * and match, then hands both values to BindingPersonalPresenter, whose success callback opens
 * MainActivity and closes this screen. The same layout also has phone and email verification-code
 * rows. Their send buttons pick a code type from btnTypeEvent and the
 * currentPhoneClick/currentEmailClick flags, and the presenter callbacks start 60-second
 * countdowns on those buttons. applyResult(String) branches on the same btnTypeEvent: it either
 * posts a shared Message on EventBus and finishes, or moves a change flow to its second step. The
 * goto_login link posts a ThirdLoginEvent and closes.
 */
package com.sc.wxyk.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivity;
import com.sc.wxyk.contract.BindingPersonalContract;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.entity.ThirdLoginEvent;
import com.sc.wxyk.presenter.BindingPersonalPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.CountDownTimerUtils;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The presenter type given to the base class is the same one created in getPresenter, and the
 * activity itself is the view that presenter reports back to.
 */
public class LoginSetPwdActivity extends BaseActivity<BindingPersonalPresenter, PublicEntity> implements BindingPersonalContract.View {


    @BindView(R.id.change_user_title_back)
    ImageView changeUserTitleBack;
    @BindView(R.id.change_user_title_tv)
    TextView changeUserTitleTv;
    @BindView(R.id.change_phoneNum_edt)
    EditText changePhoneNumEdt;
    @BindView(R.id.change_phone_verification_edt)
    EditText changePhoneVerificationEdt;
    @BindView(R.id.change_phoneNum_getVerfication)
    TextView changePhoneNumGetVerfication;
    @BindView(R.id.change_phoneNum_layout)
    LinearLayout changePhoneNumLayout;
    @BindView(R.id.change_email_edt)
    EditText changeEmailEdt;
    @BindView(R.id.change_email_verification_edt)
    EditText changeEmailVerificationEdt;
    @BindView(R.id.change_email_getVerfication)
    TextView changeEmailGetVerfication;
    @BindView(R.id.change_email_layout)
    LinearLayout changeEmailLayout;
    @BindView(R.id.change_userInfo_btn)
    TextView changeUserInfoBtn;

    private String sessionId;
    private BindingPersonalPresenter personalPresenter;
    private boolean isSendVercation = false;
    private String phoneNum, phoneNum1;
    private String emailNum1;
    private String userMobileNum, userEmailNum;
    private boolean currentPhoneClick, currentEmailClick;
    private Message message;
    private CountDownTimerUtils mGetPhoneTimerUtils;
    private CountDownTimerUtils mGetEmailTimerUtils;
    private String checkPhoneCode;
    private String checkEmailCode;
    private String emailNum;
    private String appType;

    /**
     * These are compared with btnTypeEvent. Binding flows use the odd codes 1 and 3, and change
     * flows use the even codes 2 and 4. Because they are final ints with constant initializers,
     * they can serve as case labels in applyResult.
     */
    private final int eventTypeBindingPhoneNum = 1, eventTypeBindingEmail = 3;
    private final int eventTypeChangePhoneNum = 2, eventTypeChangeEmail = 4;
    private String firstLogin;

    @Override
    public BindingPersonalPresenter getPresenter() {
        // Assigning the field as well as returning it keeps one instance in personalPresenter,
        // which initData attaches and every click handler and callback reuses.
        return personalPresenter = new BindingPersonalPresenter(this);
    }

    @Override
    public void setAdapter() {

    }

    @Override
    protected View injectTarget() {
        return findViewById(R.id.change_userInfo_stateView);
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_login_set_pwd;
    }

    @Override
    protected void initData() {
        // The session id is read from stored preferences once, when data is initialised.
        sessionId = PreferencesUtils.getString(this, Constant.SESSIONID);
        // attachView must run here, before any click reaches the presenter, so that its results
        // come back through this activity's callbacks.
        personalPresenter.attachView(this, this);
        getIntent().getStringExtra(Constant.CHANGE_USERINFO_KEY);
        firstLogin = getIntent().getStringExtra("firstLogin");
        appType = getIntent().getStringExtra("thirdType");
        userMobileNum = getIntent().getStringExtra(Constant.USERMOBILENUM_KEY);
        userEmailNum = getIntent().getStringExtra(Constant.USEREMAILNUM_KEY);
        // Only this one Message is created. Each post in applyResult overwrites its what and obj
        // fields before sending it.
        message = new Message();
        // Each timer is tied to the button it counts down on: 60000 ms in total with a 1000 ms
        // tick, so 60 one-second steps.
        mGetPhoneTimerUtils = new CountDownTimerUtils(this, changePhoneNumGetVerfication, 60000, 1000);
        mGetEmailTimerUtils = new CountDownTimerUtils(this, changeEmailGetVerfication, 60000, 1000);
    }

    private void hideAllUI() {
        changeEmailLayout.setVisibility(View.GONE);
        changePhoneNumLayout.setVisibility(View.GONE);
    }

    /**
     * The send buttons and applyResult branch on this value. A value that matches none of the four
     * event codes makes those paths do nothing.
     */
    private int btnTypeEvent;

    @Override
    public void setLoginPwd() {

    }

    @Override
    public void showDataSuccess(PublicEntity datas) {

    }

    @Override
    public void applyResult() {

    }

    @Override
    public void showDataError(String errorMessage) {
        // Any error text from the presenter is shown as a short toast.
        ToastUtil.show(errorMessage, Toast.LENGTH_SHORT);
    }

    /**
     * sendCodeNum passes this as the request code when it opens LearningAddActivity.
     */
    private int REQUESTCODE_ONE = 66;

    @OnClick({R.id.change_email_getVerfication, R.id.change_phoneNum_getVerfication, R.id.goto_login, R.id.change_userInfo_btn, R.id.change_user_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A bind code is sent when binding an email, and also in the second step of a change,
            // once currentEmailClick is true. Only the first change step, which checks the old
            // address, sends SENDUPDATECODE.
            case R.id.change_email_getVerfication:
                String userEmailNum;
                if (btnTypeEvent == eventTypeBindingEmail) {
                    userEmailNum = changeEmailEdt.getText().toString().trim();
                    personalPresenter.sendEmailCode(userEmailNum, Constant.SENDBINDCODE);
                } else {
                    if (currentEmailClick) {
                        userEmailNum = changeEmailEdt.getText().toString().trim();
                        personalPresenter.sendEmailCode(userEmailNum, Constant.SENDBINDCODE);
                    } else {
                        userEmailNum = changeEmailEdt.getText().toString().trim();
                        personalPresenter.sendEmailCode(userEmailNum, Constant.SENDUPDATECODE);
                    }
                }
                break;
            case R.id.change_phoneNum_getVerfication:
                String userMobileNum;
                // A plain phone binding uses COMPLETEINFORCODE. A change sends SENDUPDATECODE
                // until applyResult sets currentPhoneClick, then sends SENDBINDCODE. Any other
                // btnTypeEvent sends nothing.
                if (btnTypeEvent == eventTypeBindingPhoneNum) {
                    userMobileNum = changePhoneNumEdt.getText().toString().trim();
                    personalPresenter.sendMobileCode(userMobileNum, Constant.COMPLETEINFORCODE);
                } else if (btnTypeEvent == eventTypeChangePhoneNum) {
                    // Old number is verified first, then the new one is bound
                    if (currentPhoneClick) {
                        userMobileNum = changePhoneNumEdt.getText().toString().trim();
                        personalPresenter.sendMobileCode(userMobileNum, Constant.SENDBINDCODE);
                    } else {
                        userMobileNum = changePhoneNumEdt.getText().toString().trim();
                        personalPresenter.sendMobileCode(userMobileNum, Constant.SENDUPDATECODE);
                    }
                }

                break;
            case R.id.change_user_title_back:
                finish();
                break;
            case R.id.change_userInfo_btn:
                // The password and its confirmation are read from the phone-number and phone-code
                // fields. Checks run in order: the first field is empty, the second is empty, then
                // the two differ. Each check shows its own toast, and only input that passes all
                // three reaches setPerfectPwd. Values are trimmed, so "abc " and "abc" count as
                // equal.
                if (TextUtils.isEmpty(changePhoneNumEdt.getText().toString().trim())) {
                    ToastUtil.showShort("请输入密码");
                } else {
                    if (TextUtils.isEmpty(changePhoneVerificationEdt.getText().toString().trim())) {
                        ToastUtil.showShort("请确认密码");
                    } else {
                        if (!changePhoneVerificationEdt.getText().toString().trim().equals(changePhoneNumEdt.getText().toString().trim())) {
                            ToastUtil.showShort("两次输入密码不一致");
                        } else {
                            personalPresenter.setPerfectPwd(changePhoneNumEdt.getText().toString().trim(), changePhoneVerificationEdt.getText().toString().trim());
                        }
                    }
                }
                break;
            // appType comes from the "thirdType" intent extra and is passed on unchanged, even
            // when that extra was absent.
            case R.id.goto_login:
                EventBus.getDefault().post(new ThirdLoginEvent(appType));
                finish();
                break;
        }
    }

    @Override
    public void setPerfectPwdSuccess(String message) {
        // Once the password is set, MainActivity opens and this screen is removed from the back
        // stack.
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void applyResult(String msg) {
        switch (btnTypeEvent) {
            case eventTypeBindingPhoneNum:
                // On a first login, a ThirdLoginEvent carrying the firstLogin string is posted
                // instead of the phone-update message.
                if ("firstLogin".equals(firstLogin)) {
                    EventBus.getDefault().post(new ThirdLoginEvent(firstLogin));
                } else {
                    ToastUtil.show(msg, Toast.LENGTH_SHORT);
                    isSendVercation = false;
                    message.what = Constant.UPDATE_USERINFO_PHONENUM;
                    message.obj = phoneNum;
                    EventBus.getDefault().post(message);
                }
                finish();
                break;
            case eventTypeBindingEmail:
                ToastUtil.show(msg, Toast.LENGTH_SHORT);
                message.what = Constant.UPDATE_USERINFO_EMAIL;
                message.obj = emailNum;
                EventBus.getDefault().post(message);
                finish();
                break;
            case eventTypeChangePhoneNum:
                if (currentPhoneClick) {
                    ToastUtil.show(msg, Toast.LENGTH_SHORT);
                    message.what = Constant.UPDATE_USERINFO_PHONENUM;
                    message.obj = phoneNum1;
                    EventBus.getDefault().post(message);
                    finish();
                } else {
                    // The first change step has passed, so the screen is reset for the new number.
                    // The titles change, both fields are cleared, and the countdown is stopped and
                    // its finish handling run at once. Setting currentPhoneClick then sends the
                    // next code request and result down the new-number path.
                    changeUserTitleTv.setText(getResources().getString(R.string.check_newPhoneNum));
                    changeUserInfoBtn.setText(getResources().getString(R.string.save));
                    changePhoneNumEdt.setText("");
                    changePhoneVerificationEdt.setText("");
                    mGetPhoneTimerUtils.cancel();
                    mGetPhoneTimerUtils.onFinish();
                    currentPhoneClick = true;
                }
                break;
            case eventTypeChangeEmail:
                // The second email step posts the new address and closes without a toast. The
                // first step resets the screen in the same way as the phone flow.
                if (currentEmailClick) {
                    message.what = Constant.UPDATE_USERINFO_EMAIL;
                    message.obj = emailNum1;
                    EventBus.getDefault().post(message);
                    finish();
                } else {
                    changeUserTitleTv.setText(getResources().getString(R.string.check_newEmailNum));
                    changeUserInfoBtn.setText(getResources().getString(R.string.save));
                    changeEmailEdt.setText("");
                    changeEmailVerificationEdt.setText("");
                    mGetEmailTimerUtils.cancel();
                    mGetEmailTimerUtils.onFinish();
                    currentEmailClick = true;
                }
                break;
        }
    }

    @Override
    public void sendCodeNum(PublicEntity data) {
        Bundle bundle = new Bundle();
        // A non-null entity with status "SUBJECT" opens LearningAddActivity with the LEARNING_SUB
        // flag under request code 66. Any other reply shows its message and starts the phone
        // countdown.
        if (data.getEntity() != null && data.getStatus().equals("SUBJECT")) {
            bundle.putInt(Constant.LEARNING_FLAG, Constant.LEARNING_SUB);
            startActivityForResult(LearningAddActivity.class, bundle, REQUESTCODE_ONE);
        } else {
            ToastUtil.show(data.getMessage(), Toast.LENGTH_SHORT);
            isSendVercation = false;
            mGetPhoneTimerUtils.start();
        }
    }

    @Override
    public void sendEmailCodeNum(String message) {
        ToastUtil.show(message, Toast.LENGTH_SHORT);
        // The email countdown starts only after the presenter reports that the code was sent, so a
        // failed send leaves the button free.
        mGetEmailTimerUtils.start();
    }

}
