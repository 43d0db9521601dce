/*
 * Binds a phone number or email to the account, or changes an existing one, and the mode is picked
 * from an Intent extra in initData. Clicks go through onViewClicked, which sends code requests and
 * save requests to BindingPersonalPresenter. The presenter answers through the contract callbacks:
 * applyResult(String), sendCodeNum, sendEmailCodeNum and setLoginPwd. A change is done in two
 * rounds. First the current number or email is checked with a code. Then currentPhoneClick or
 * currentEmailClick is set, and the same button binds the new value. Successful results are posted
 * on EventBus as a shared Message and close the screen.
 */
package com.sc.wxyk.activity;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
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

/**
 * 绑定或更换手机号、邮箱界面
 */
public class LoginBindingPhoneActivity extends BaseActivity<BindingPersonalPresenter, PublicEntity> implements BindingPersonalContract.View {
    /**
     * View fields stay package-private and unannotated because
     * LoginBindingPhoneActivity_ViewBinding assigns them directly. They are null until that
     * binding runs and again after unbind.
     */
    ImageView changeUserTitleBack;
    TextView changeUserTitleTv;
    EditText changePhoneNumEdt;
    EditText changePhoneVerificationEdt;
    TextView changePhoneNumGetVerfication;
    LinearLayout changePhoneNumLayout;
    EditText changeEmailEdt;
    EditText changeEmailVerificationEdt;
    TextView changeEmailGetVerfication;
    LinearLayout changeEmailLayout;
    TextView changeUserInfoBtn;
    /**
     * Kept so initData and the click handlers can reach the presenter that getPresenter built.
     */
    private BindingPersonalPresenter personalPresenter;
    private CountDownTimerUtils mGetPhoneTimerUtils;
    private CountDownTimerUtils mGetEmailTimerUtils;
    /**
     * phoneNum and emailNum hold the values sent by a bind. phoneNum1 and emailNum1 hold the
     * values sent by a change. checkPhoneCode and checkEmailCode keep the first-round code so that
     * the second round can send it together with the new value's code.
     */
    private String appType,firstLogin,sessionId,phoneNum,phoneNum1,emailNum,emailNum1,userEmailNum,userMobileNum,checkPhoneCode,checkEmailCode;
    /**
     * currentPhoneClick and currentEmailClick start false, meaning the old value is being
     * verified. applyResult sets them to true once that check succeeds, and from then on clicks
     * act on the new value.
     */
    private boolean isSendVercation = false, currentPhoneClick, currentEmailClick;
    //1绑定手机号，2更换手机号，3绑定邮箱号，4更换邮箱号
    private final int eventTypeBindingPhoneNum = 1, eventTypeBindingEmail = 3, eventTypeChangePhoneNum = 2, eventTypeChangeEmail = 4;
    /**
     * One Message instance is created in initData and reused for every EventBus post. Its what and
     * obj are overwritten before each post.
     */
    private Message message;
    //页面传递的类型，用来区分绑定手机号，邮箱，或则更换手机号，邮箱
    private int btnTypeEvent, REQUESTCODE_ONE = 0x42;

    /**
     * Builds the presenter and keeps the reference. initData dereferences personalPresenter, so
     * this must have run before initData.
     */
    @Override
    public BindingPersonalPresenter getPresenter() {
        personalPresenter = new BindingPersonalPresenter(this);
        return personalPresenter;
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
        return R.layout.act_login_bingding_phone;
    }

    @Override
    public void setPerfectPwdSuccess(String message) {

    }
    /**
     * Reads the session id from preferences and the mode and current values from the Intent. It
     * then shows exactly one input layout for the mode. Example: CHANGE_USERINFO_PHONENUM gives
     * btnTypeEvent 2, shows the phone layout prefilled with userMobileNum, and labels the button
     * "next step". If the extra matches none of the four constants, btnTypeEvent stays 0 and
     * neither the click handlers nor applyResult do anything.
     */
    @Override
    protected void initData() {
        sessionId = PreferencesUtils.getString(this, Constant.SESSIONID);
        personalPresenter.attachView(this, this);
        String type_UI = getIntent().getStringExtra(Constant.CHANGE_USERINFO_KEY);
        firstLogin = getIntent().getStringExtra("firstLogin");
        appType = getIntent().getStringExtra("thirdType");
        //用于更换手机号和邮箱
        userMobileNum = getIntent().getStringExtra(Constant.USERMOBILENUM_KEY);
        userEmailNum = getIntent().getStringExtra(Constant.USEREMAILNUM_KEY);
        message = new Message();
        if (type_UI.equals(Constant.BINDING_USERINFO_PHONENUM)) {
            btnTypeEvent = eventTypeBindingPhoneNum;
            // Hides both layouts before showing the chosen one, so the visibility does not depend
            // on the layout file's defaults.
            hideAllUI();
            changePhoneNumLayout.setVisibility(View.VISIBLE);
            changeUserTitleTv.setText(getResources().getString(R.string.personal_binding_phoneNum));
        }else if (type_UI.equals(Constant.BINDING_USERINFO_EMAIL)){
            btnTypeEvent = eventTypeBindingEmail;
            hideAllUI();
            changeEmailLayout.setVisibility(View.VISIBLE);
            changeUserTitleTv.setText(getResources().getString(R.string.personal_binding_email));
        }else if (type_UI.equals(Constant.CHANGE_USERINFO_PHONENUM)){
            btnTypeEvent = eventTypeChangePhoneNum;
            hideAllUI();
            changePhoneNumLayout.setVisibility(View.VISIBLE);
            changePhoneNumEdt.setText(userMobileNum);
            changeUserTitleTv.setText(getResources().getString(R.string.check_phoneNum));
            changeUserInfoBtn.setText(getResources().getString(R.string.next_step));
        }else if (type_UI.equals(Constant.CHANGE_USERINFO_EMAIL)){
            btnTypeEvent = eventTypeChangeEmail;
            hideAllUI();
            changeEmailEdt.setText(userEmailNum);
            changeEmailLayout.setVisibility(View.VISIBLE);
            changeUserTitleTv.setText(getResources().getString(R.string.check_emailNum));
            changeUserInfoBtn.setText(getResources().getString(R.string.next_step));
        }
        // Each timer runs 60000 ms with a 1000 ms tick, which is sixty one-second steps on its
        // code button. The timers are created here but started only after a send succeeds, in
        // sendCodeNum or sendEmailCodeNum.
        mGetPhoneTimerUtils = new CountDownTimerUtils(this, changePhoneNumGetVerfication, 60000, 1000);
        mGetEmailTimerUtils = new CountDownTimerUtils(this, changeEmailGetVerfication, 60000, 1000);
    }

    /**
     * Sets both layouts to GONE. Callers then make one of them visible.
     */
    private void hideAllUI() {
        changeEmailLayout.setVisibility(View.GONE);
        changePhoneNumLayout.setVisibility(View.GONE);
    }

    @Override
    public void showDataSuccess(PublicEntity datas) {

    }


    @Override
    public void applyResult() {

    }

    @Override
    public void showDataError(String errorMessage) {
        ToastUtil.show(errorMessage, Toast.LENGTH_SHORT);
    }

    /**
     * 获取验证码，和保存按钮的点击事件
     *
     * @param view
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_email_getVerfication:
                //点击获取邮箱验证码
                if (btnTypeEvent ==eventTypeBindingEmail) {
                    String emailNum = changeEmailEdt.getText().toString().trim();
                    personalPresenter.sendEmailCode(emailNum, Constant.SENDBINDCODE);
                } else {
                    if (currentEmailClick) {
                        String newEmailNum = changeEmailEdt.getText().toString().trim();
                        personalPresenter.sendEmailCode(newEmailNum, Constant.SENDBINDCODE);
                    } else {
                        String oldEmailNum = changeEmailEdt.getText().toString().trim();
                        personalPresenter.sendEmailCode(oldEmailNum, Constant.SENDUPDATECODE);
                    }
                }
                break;
            case R.id.change_phoneNum_getVerfication:
                // A first-time phone binding uses COMPLETEINFORCODE, and a phone change switches
                // between SENDUPDATECODE and SENDBINDCODE by round. In the email modes this button
                // sends nothing.
                if (btnTypeEvent == eventTypeBindingPhoneNum) {
                    String phoneNum = changePhoneNumEdt.getText().toString().trim();
                    personalPresenter.sendMobileCode(phoneNum, Constant.COMPLETEINFORCODE);
                } else if (btnTypeEvent == eventTypeChangePhoneNum) {
                    if (currentPhoneClick) {
                        String newPhoneNum = changePhoneNumEdt.getText().toString().trim();
                        personalPresenter.sendMobileCode(newPhoneNum, Constant.SENDBINDCODE);
                    } else {
                        String oldPhoneNum = changePhoneNumEdt.getText().toString().trim();
                        personalPresenter.sendMobileCode(oldPhoneNum, Constant.SENDUPDATECODE);
                    }
                }
                break;
            case R.id.change_userInfo_btn:
                //绑定手机号，邮箱，更换手机号，邮箱的保存按钮
                switch (btnTypeEvent) {
                    case eventTypeBindingPhoneNum:
                         isSendVercation = true;
                        phoneNum = changePhoneNumEdt.getText().toString().trim();
                        String code = changePhoneVerificationEdt.getText().toString().trim();
                        personalPresenter.bindingPhoneNum(sessionId, code, phoneNum);
                        break;
                    case eventTypeBindingEmail:
                        emailNum = changeEmailEdt.getText().toString().trim();
                        String emailCode = changeEmailVerificationEdt.getText().toString().trim();
                        // A plain bind has no earlier check code, so null is passed where a change
                        // passes checkEmailCode.
                        personalPresenter.bindingEmailNum(emailNum, emailCode, null);
                        break;
                    case eventTypeChangePhoneNum:
                        phoneNum1 = changePhoneNumEdt.getText().toString().trim();
                        // Round two sends the new number, its fresh code and the code saved in
                        // round one. Round one saves its code in checkPhoneCode and only asks for
                        // the current number to be checked.
                        if (currentPhoneClick) {
                            String newCode = changePhoneVerificationEdt.getText().toString().trim();
                            personalPresenter.bindingPhoneNumNew(phoneNum1, newCode, checkPhoneCode);
                        } else {
                            checkPhoneCode = changePhoneVerificationEdt.getText().toString().trim();
                            personalPresenter.checkBindingPhoneNum(phoneNum1, checkPhoneCode, Constant.SENDUPDATECODE);
                        }
                        break;
                    case eventTypeChangeEmail:
                        emailNum1 = changeEmailEdt.getText().toString().trim();
                        if (currentEmailClick) {
                            String newCode = changeEmailVerificationEdt.getText().toString().trim();
                            personalPresenter.bindingEmailNum(emailNum1, newCode, checkEmailCode);
                        } else {
                            checkEmailCode = changeEmailVerificationEdt.getText().toString().trim();
                            personalPresenter.checkBindingEmailNum(emailNum1, checkEmailCode);
                        }
                        break;
                }
                break;
            case R.id.change_user_title_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the password-setting screen, passing on the third-party login type, and closes this
     * one so that Back does not return here.
     */
    @Override
    public void setLoginPwd() {
        Bundle bundle = new Bundle();
        bundle.putString("thirdType", appType);
        startActivity(LoginSetPwdActivity.class, bundle);
        finish();
    }

    /**
     * Handles a successful bind, check or change for the current mode. A first round that passes
     * only resets the form for the second round. Every other success ends with finish().
     */
    @Override
    public void applyResult(String msg) {
        switch (btnTypeEvent) {
            case eventTypeBindingPhoneNum:
                // The first-login path uses msg as a status. "SUBJECT" opens lesson selection with
                // TO_LOGIN_TYPE 2, and any other value posts a ThirdLoginEvent. Outside first
                // login, the new number is posted as UPDATE_USERINFO_PHONENUM.
                if ("firstLogin".equals(firstLogin)) {
                    Log.i("wtf", "去绑定专业");
                    if (!msg.equals("SUBJECT")) {
                        EventBus.getDefault().post(new ThirdLoginEvent(firstLogin));
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt(Constant.TO_LOGIN_TYPE, 2);
                        bundle.putString("thirdType", appType);
                        startActivity(GuideChooseLessonActivity.class, bundle);
                    }
                } else {
                    ToastUtil.show(msg, Toast.LENGTH_SHORT);
                    isSendVercation = false;
                    message.what = Constant.UPDATE_USERINFO_PHONENUM;
                    message.obj = phoneNum;
                    EventBus.getDefault().post(message);
                }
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
                    // The old number passed its check. The form is relabelled and cleared for the
                    // new number, and currentPhoneClick is set last so that the next clicks take
                    // the round-two branches.
                    changeUserTitleTv.setText(getResources().getString(R.string.check_newPhoneNum));
                    changeUserInfoBtn.setText(getResources().getString(R.string.save));
                    changePhoneNumEdt.setText("");
                    changePhoneVerificationEdt.setText("");
                    //把计时器停了
                    mGetPhoneTimerUtils.cancel();
                    mGetPhoneTimerUtils.onFinish();
                    currentPhoneClick = true;
                }
                break;
            case eventTypeBindingEmail:
                ToastUtil.show(msg, Toast.LENGTH_SHORT);
                message.what = Constant.UPDATE_USERINFO_EMAIL;
                message.obj = emailNum;
                EventBus.getDefault().post(message);
                finish();
                break;
            case eventTypeChangeEmail:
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
                    //把计时器停了
                    mGetEmailTimerUtils.cancel();
                    mGetEmailTimerUtils.onFinish();
                    currentEmailClick = true;
                }
                break;
        }
    }
    /**
     * Result of a phone code request. A non-null entity with status "SUBJECT" opens
     * LearningAddActivity for result with request code REQUESTCODE_ONE. Any other result shows the
     * server message and starts the phone countdown.
     */
    @Override
    public void sendCodeNum(PublicEntity data) {
        Bundle bundle = new Bundle();
            if (null != data.getEntity()&&data.getStatus().equals("SUBJECT")) {
                bundle.putInt(Constant.LEARNING_FLAG, Constant.LEARNING_SUB);
                startActivityForResult(LearningAddActivity.class, bundle, REQUESTCODE_ONE);
            } else {
                ToastUtil.show(data.getMessage(), Toast.LENGTH_SHORT);
                isSendVercation = false;
                mGetPhoneTimerUtils.start();
            }
    }
    /**
     * Result of an email code request. It shows the message and starts only the email countdown.
     */
    @Override
    public void sendEmailCodeNum(String message) {
        ToastUtil.show(message, Toast.LENGTH_SHORT);
        mGetEmailTimerUtils.start();
    }
}
