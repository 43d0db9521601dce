/*
 * Screen for binding or changing the user's phone number or email, with the mode chosen once in
 * initData from an intent extra. Taps go through onViewClicked to the presenter, which reports
 * back through sendCodeNum, sendEmailCodeNum, applyResult or showDataError. Changing a number
 * takes two passes. The first submit checks the code sent to the old address; applyResult then
 * sets currentPhoneClick or currentEmailClick and clears the form. The second submit sends the new
 * address, its code and the old code kept from the first pass. On final success a Message or
 * ThirdLoginEvent is posted on EventBus and the screen finishes.
 */
package com.sc.wxyk.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.contract.BindingPersonalContract;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.entity.ThirdLoginEvent;
import com.sc.wxyk.presenter.BindingPersonalPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.CountDownTimerUtils;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class BindingPersonalActivity extends BaseActivityAutoSize<BindingPersonalPresenter, PublicEntity> implements BindingPersonalContract.View {
    /**
     * These fields are filled and cleared by BindingPersonalActivity_ViewBinding, so they are null
     * before binding and after unbind.
     */
    @BindView(R.id.mainTopTitle)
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
    private BindingPersonalPresenter personalPresenter;
    /**
     * Mode codes held in btnTypeEvent: 1 and 3 bind an unset phone or email, while 2 and 4 change
     * an existing one. They are final with constant values so they can serve as switch case labels
     * below.
     */
    private final int eventTypeBindingPhoneNum = 1;
    private final int eventTypeBindingEmail = 3;

    private final int eventTypeChangePhoneNum = 2;
    private final int eventTypeChangeEmail = 4;
    /**
     * Set once in initData. It stays 0 if the extra matches no mode, and then the submit button
     * and the phone code button do nothing.
     */
    private int btnTypeEvent;
    private String sessionId;
    private String firstLogin;
    private String phoneNum;
    private String phoneNum1;
    /**
     * False while the old phone is being verified. applyResult sets it true once that check
     * succeeds, which points the code and submit buttons at the new number.
     */
    private boolean currentPhoneClick;
    /**
     * Code entered for the old phone, saved on the first submit and passed again with the new
     * number on the second.
     */
    private String checkPhoneCode;
    private String emailNum;
    private String emailNum1;
    /**
     * Same two-pass flag as currentPhoneClick, for the email change flow.
     */
    private boolean currentEmailClick;
    /**
     * Old-email code saved on the first submit and passed as the third argument of bindingEmailNum
     * on the second.
     */
    private String checkEmailCode;
    private String userMobileNum;
    private String userEmailNum;
    /**
     * A single Message is shared by every EventBus post; what and obj are overwritten just before
     * each post.
     */
    private Message message;
    /**
     * Separate timers for the phone and email code labels, so one countdown does not touch the
     * other label.
     */
    private CountDownTimerUtils mGetPhoneTimerUtils;
    private CountDownTimerUtils mGetEmailTimerUtils;
    private boolean isSendVercation = false;

    /**
     * Request code for LearningAddActivity, which is opened from sendCodeNum.
     */
    private int REQUESTCODE_ONE = 66;

    /**
     * Besides returning the presenter, this keeps it in personalPresenter, which initData and the
     * click handlers use. initData therefore depends on this having run first.
     */
    @Override
    public BindingPersonalPresenter getPresenter() {
        return (personalPresenter = new BindingPersonalPresenter(this));
    }

    @Override
    protected View injectTarget() {
        return findViewById(R.id.change_userInfo_stateView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_user_info;
    }


    @Override
    protected void initData() {
        // The session id is only used when binding a phone number.
        sessionId = PreferencesUtils.getString(this, Constant.SESSIONID);
        personalPresenter.attachView(this, this);      //注入view
        // type_UI is dereferenced directly, so this extra must be present. Each branch records the
        // mode and shows the matching layout and title.
        String type_UI = getIntent().getStringExtra(Constant.CHANGE_USERINFO_KEY);
        firstLogin = getIntent().getStringExtra("firstLogin");
        userMobileNum = getIntent().getStringExtra(Constant.USERMOBILENUM_KEY);
        userEmailNum = getIntent().getStringExtra(Constant.USEREMAILNUM_KEY);
        message = new Message();
        if (type_UI.equals(Constant.BINDING_USERINFO_PHONENUM)) {
            btnTypeEvent = eventTypeBindingPhoneNum;
            bindingPhoneNum();
        } else if (type_UI.equals(Constant.BINDING_USERINFO_EMAIL)) {
            btnTypeEvent = eventTypeBindingEmail;
            bindingEmail();
        } else if (type_UI.equals(Constant.CHANGE_USERINFO_PHONENUM)) {
            btnTypeEvent = eventTypeChangePhoneNum;
            changePhoneNum();
        } else if (type_UI.equals(Constant.CHANGE_USERINFO_EMAIL)) {
            btnTypeEvent = eventTypeChangeEmail;
            changeEmail();
        }
        // Both timers are built with the same 60000 and 1000 arguments and start only when a code
        // has been sent successfully.
        mGetPhoneTimerUtils = new CountDownTimerUtils(this, changePhoneNumGetVerfication, 60000, 1000);
        mGetEmailTimerUtils = new CountDownTimerUtils(this, changeEmailGetVerfication, 60000, 1000);
    }

    private void bindingPhoneNum() {
        hideAllUI();
        changePhoneNumLayout.setVisibility(View.VISIBLE);
        changeUserTitleTv.setText(getResources().getString(R.string.personal_binding_phoneNum));
    }

    private void bindingEmail() {
        hideAllUI();
        changeEmailLayout.setVisibility(View.VISIBLE);
        changeUserTitleTv.setText(getResources().getString(R.string.personal_binding_email));

    }

    /**
     * Change mode pre-fills the current number and relabels the button as a next step, because the
     * first submit only verifies the old number.
     */
    private void changePhoneNum() {
        hideAllUI();
        changePhoneNumLayout.setVisibility(View.VISIBLE);
        changePhoneNumEdt.setText(userMobileNum);
        changeUserTitleTv.setText(getResources().getString(R.string.check_phoneNum));
        changeUserInfoBtn.setText(getResources().getString(R.string.next_step));
    }

    private void changeEmail() {
        hideAllUI();
        changeEmailEdt.setText(userEmailNum);
        changeEmailLayout.setVisibility(View.VISIBLE);
        changeUserTitleTv.setText(getResources().getString(R.string.check_emailNum));
        changeUserInfoBtn.setText(getResources().getString(R.string.next_step));
    }

    /**
     * Hides both layouts so each mode method can show only its own.
     */
    private void hideAllUI() {
        changeEmailLayout.setVisibility(View.GONE);
        changePhoneNumLayout.setVisibility(View.GONE);
    }

    /**
     * Callbacks required by the base class or the contract that this screen does not use, left
     * empty.
     */
    @Override
    protected void reloadActivity() {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void setLoginPwd() {

    }

    @Override
    public void setPerfectPwdSuccess(String message) {

    }

    @Override
    public void showDataSuccess(PublicEntity datas) {

    }

    @Override
    public void applyResult() {

    }

    /**
     * Presenter failures only show a toast, so the form and the two-pass flags stay as they were
     * and the user can retry.
     */
    @Override
    public void showDataError(String errorMessage) {
        ToastUtil.show(errorMessage, Toast.LENGTH_SHORT);
    }

    @OnClick({R.id.change_email_getVerfication, R.id.change_phoneNum_getVerfication, R.id.change_userInfo_btn, R.id.mainTopBack})
    public void onViewClicked(View view) {
        String oldNum;
        String newNum;
        switch (view.getId()) {
            // Bind mode asks for a bind code for the typed email. Any other mode asks for an
            // update code while the old address is shown, and a bind code once currentEmailClick
            // marks the new one.
            case R.id.change_email_getVerfication:
                if (btnTypeEvent == eventTypeBindingEmail) {     //绑定邮箱状态
                    oldNum = changeEmailEdt.getText().toString().trim();
                    personalPresenter.sendEmailCode(oldNum, Constant.SENDBINDCODE);
                } else {   //更换邮箱
                    if (currentEmailClick) {  //修改
                        newNum = changeEmailEdt.getText().toString().trim();
                        personalPresenter.sendEmailCode(newNum, Constant.SENDBINDCODE);   //获取新邮箱验证码
                    } else { //旧邮箱
                        oldNum = changeEmailEdt.getText().toString().trim();
                        personalPresenter.sendEmailCode(oldNum, Constant.SENDUPDATECODE);    //获取旧邮箱验证码
                    }
                }
                break;
            case R.id.change_phoneNum_getVerfication:
                // Same choice for the phone, except that bind mode uses COMPLETEINFORCODE and
                // modes other than 1 and 2 send nothing.
                if (btnTypeEvent == eventTypeBindingPhoneNum) {   //绑定手机状态
                    oldNum = changePhoneNumEdt.getText().toString().trim();
                    personalPresenter.sendMobileCode(oldNum, Constant.COMPLETEINFORCODE);
                } else if (btnTypeEvent == eventTypeChangePhoneNum) {   //修改手机号状态
                    if (currentPhoneClick) { //新手机号
                        newNum = changePhoneNumEdt.getText().toString().trim();
                        personalPresenter.sendMobileCode(newNum, Constant.SENDBINDCODE);
                    } else {  //旧手机号
                        oldNum = changePhoneNumEdt.getText().toString().trim();
                        personalPresenter.sendMobileCode(oldNum, Constant.SENDUPDATECODE);
                    }
                }
                break;
            case R.id.change_userInfo_btn:
                // The action depends on the mode and, in change modes, on which pass is active.
                // For a phone change, the first tap stores the code in checkPhoneCode and verifies
                // the old number. After applyResult sets currentPhoneClick, the second tap sends
                // the new number, its code and that stored code.
                switch (btnTypeEvent) {
                    case eventTypeBindingPhoneNum:   //绑定手机
                        isSendVercation = true;
                        phoneNum = changePhoneNumEdt.getText().toString().trim();
                        String verificationNum = changePhoneVerificationEdt.getText().toString().trim();
                        personalPresenter.bindingPhoneNum(sessionId, verificationNum, phoneNum);  //绑定手机
                        break;
                    case eventTypeBindingEmail:  //绑定邮箱
                        emailNum = changeEmailEdt.getText().toString().trim();
                        String emailCodeNum = changeEmailVerificationEdt.getText().toString().trim();
                        // Binding an email has no old address, so null goes where a change passes
                        // checkEmailCode.
                        personalPresenter.bindingEmailNum(emailNum, emailCodeNum, null);
                        break;
                    case eventTypeChangePhoneNum:    //修改手机号
                        phoneNum1 = changePhoneNumEdt.getText().toString().trim();
                        if (currentPhoneClick) {
                            String phoneCodeNum = changePhoneVerificationEdt.getText().toString().trim();
                            personalPresenter.bindingPhoneNumNew(phoneNum1, phoneCodeNum, checkPhoneCode);  //修改手机号
                        } else {  //验证旧手机号
                            checkPhoneCode = changePhoneVerificationEdt.getText().toString().trim();
                            personalPresenter.checkBindingPhoneNum(phoneNum1, checkPhoneCode, Constant.SENDUPDATECODE);
                        }
                        break;
                    case eventTypeChangeEmail:   //修改邮箱
                        // The address is read on both passes. On the first pass it is the old
                        // email, and on the second it is the new one typed after the form was
                        // cleared.
                        emailNum1 = changeEmailEdt.getText().toString().trim();
                        if (currentEmailClick) {
                            String newEmailCodeNum = changeEmailVerificationEdt.getText().toString().trim();
                            personalPresenter.bindingEmailNum(emailNum1, newEmailCodeNum, checkEmailCode);
                        } else {                    //验证旧邮箱
                            checkEmailCode = changeEmailVerificationEdt.getText().toString().trim();
                            personalPresenter.checkBindingEmailNum(emailNum1, checkEmailCode);
                        }
                        break;
                    default:
                        break;
                }
                break;
            case R.id.mainTopBack:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Success handler, branched by mode. Final successes post the new value and finish; a
     * successful old-address check instead resets the form for the second pass.
     */
    @Override
    public void applyResult(String msg) {
        switch (btnTypeEvent) {
            case eventTypeBindingPhoneNum:   //绑定手机号
                // When the extra equals "firstLogin", a ThirdLoginEvent is posted instead of the
                // update Message and no toast is shown; both paths finish.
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
            case eventTypeChangePhoneNum:       //修改手机号
                if (currentPhoneClick) {
                    ToastUtil.show(msg, Toast.LENGTH_SHORT);
                    message.what = Constant.UPDATE_USERINFO_PHONENUM;
                    message.obj = phoneNum1;
                    EventBus.getDefault().post(message);
                    finish();
                } else {  //验证旧手机号成功
                    changeUserTitleTv.setText(getResources().getString(R.string.check_newPhoneNum));
                    changeUserInfoBtn.setText(getResources().getString(R.string.save));
                    // Both inputs are cleared so the user types the new number and its own code.
                    // The next submit then goes down the currentPhoneClick branch.
                    changePhoneNumEdt.setText("");
                    changePhoneVerificationEdt.setText("");
                    // Cancels the running countdown and then calls onFinish by hand, so the
                    // label's finish handling runs now and a code can be requested for the new
                    // number.
                    mGetPhoneTimerUtils.cancel();
                    mGetPhoneTimerUtils.onFinish();
                    currentPhoneClick = true;
                }
                break;
            case eventTypeBindingEmail:       //绑定邮箱
                ToastUtil.show(msg, Toast.LENGTH_SHORT);
                message.what = Constant.UPDATE_USERINFO_EMAIL;
                message.obj = emailNum;
                EventBus.getDefault().post(message);
                finish();
                break;
            case eventTypeChangeEmail:     //修改邮箱
                // The final email change posts and finishes without the toast that the other final
                // successes show.
                if (currentEmailClick) {
                    message.what = Constant.UPDATE_USERINFO_EMAIL;
                    message.obj = emailNum1;
                    EventBus.getDefault().post(message);
                    finish();
                } else {  //验证旧邮箱成功
                    changeUserTitleTv.setText(getResources().getString(R.string.check_newEmailNum));
                    changeUserInfoBtn.setText(getResources().getString(R.string.save));
                    changeEmailEdt.setText("");
                    changeEmailVerificationEdt.setText("");
                    mGetEmailTimerUtils.cancel();
                    mGetEmailTimerUtils.onFinish();
                    currentEmailClick = true;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void sendCodeNum(PublicEntity data) {
        Bundle bundle = new Bundle();
        if (data.getEntity() != null && data.getStatus().equals("SUBJECT")) {
            bundle.putInt(Constant.LEARNING_FLAG, Constant.LEARNING_SUB);
            startActivityForResult(LearningAddActivity.class, bundle, REQUESTCODE_ONE);
        } else {
            ToastUtil.show(data.getMessage(), Toast.LENGTH_SHORT);  //发送成功
            isSendVercation = false;
            mGetPhoneTimerUtils.start();
        }
    }

    @Override
    public void sendEmailCodeNum(String message) {
        ToastUtil.show(message, Toast.LENGTH_SHORT);   //发送成功
        mGetEmailTimerUtils.start();
    }
}
