/*
 * Edits one part of the user's profile in a single screen: nickname, password, real name,
 * signature, or binding or changing a phone number or email. initView picks the mode from an
 * intent extra and shows only that mode's section. onViewClicked reads the visible inputs and
 * calls the presenter. The presenter reports back through applyResult, showDataSuccess,
 * showDataError, sendCodeNum and sendEmailCodeNum. The click handler and applyResult share
 * btnTypeEvent, the two change-stage flags and the two code flags, and applyResult uses them to
 * decide whether to start a countdown, move to the next stage, or post the new value on the
 * default EventBus and close.
 */
package com.sc.wxyk.activity;

import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.contract.ChangeUserInfoContract;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.presenter.ChangeUserInfoPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.CountDownTimerUtils;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.StringUtils;
import com.sc.wxyk.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * The generic arguments tie the base activity to ChangeUserInfoPresenter and to PublicEntity,
 * which is the type that showDataSuccess receives.
 */
public class ChangeUserInfoActivity extends BaseActivityAutoSize<ChangeUserInfoPresenter,PublicEntity> implements ChangeUserInfoContract.View{

    /**
     * Intent extra that holds the current value. When it is non-empty, initView prefills the
     * nickname, real-name or signature field with it.
     */
    public static final String KEY_ORIGINAL = "key_original";
    /**
     * ChangeUserInfoActivity_ViewBinding assigns these fields directly from the layout, so they
     * must stay non-private.
     */
    @BindView(R.id.mainTopTitle)
    TextView changeUserTitleTv;
    @BindView(R.id.change_nickName)
    EditText changeNickName;
    @BindView(R.id.change_userInfo_btn)
    TextView changeUserInfoBtn;
    @BindView(R.id.change_old_pwd)
    EditText changeOldPwd;
    @BindView(R.id.change_input_newpwd)
    EditText changeInputNewpwd;
    @BindView(R.id.change_input_newpwd_again)
    EditText changeInputNewpwdAgain;
    @BindView(R.id.change_realName)
    EditText changeRealName;
    @BindView(R.id.change_personal_sign)
    EditText changePersonalSign;
    @BindView(R.id.change_phoneNum_edt)
    EditText changePhoneNumEdt;
    @BindView(R.id.change_phone_verification_edt)
    EditText changePhoneVerificationEdt;
    @BindView(R.id.change_phoneNum_getVerfication)
    TextView getPhoneVerficationBtn;
    @BindView(R.id.change_phoneNum_layout)
    LinearLayout changePhoneNumLayout;
    @BindView(R.id.change_email_edt)
    EditText changeEmailEdt;
    @BindView(R.id.change_email_verification_edt)
    EditText changeEmailVerificationEdt;
    @BindView(R.id.change_email_getVerfication)
    TextView getEmailVerfication;
    @BindView(R.id.change_email_layout)
    LinearLayout changeEmailLayout;
    @BindView(R.id.change_pwd_layout)
    LinearLayout changePwdLayout;
    @BindView(R.id.change_personal_sign_layout)
    RelativeLayout changePerSignLayout;
    @BindView(R.id.change_personal_sign_prompt)
    TextView changePerSignPrompt;

    /**
     * Created in getPresenter and used by initView and by every click.
     */
    private ChangeUserInfoPresenter changeUserInfoPresenter;
    /**
     * These inputs are read at click time and kept, so that applyResult can post the same value
     * the request carried.
     */
    private String nickName;
    private String realName;
    private String oldPwd;
    private String newPwd;
    private String againPwd;
    private String sign;
    /**
     * phoneNum is the number being bound. phoneNum1 is the number typed in the change flow, and in
     * its second stage it is the new number that gets posted on success. The email pair follows
     * the same pattern.
     */
    private String phoneNum,phoneNum1;
    private String emailNum,emailNum1;
    /**
     * Screen mode, one of the eight constants below. It stays 0 when the intent's type matches
     * none of them, and then no submit branch runs.
     */
    private int btnTypeEvent;
    /**
     * These are compile-time constants, which is what lets them serve as case labels in
     * applyResult and onViewClicked.
     */
    private final int eventTypeChangeNickName = 1;
    private final int eventTypeChangePwd = 2;
    private final int eventTypeChangeRealName = 3;
    private final int eventTypeBindingPhoneNum = 4;
    private final int eventTypeChangePhoneNum = 5;
    private final int eventTypeBindingEmail = 6;
    private final int eventTypeChangeEmail = 7;
    private final int eventTypeChangeSign = 8;
    /**
     * Change-flow stage. It is false while the current number or email is being verified, and true
     * once applyResult has switched the form to entering the new one.
     */
    private boolean currentPhoneClick = false;
    private boolean currentEmailClick = false;
    private String mOriginalText;
    /**
     * A single Message is reused for every EventBus post. Each post sets what and obj and is
     * immediately followed by finish().
     */
    private Message message;
    private CountDownTimerUtils mGetPhoneTimerUtils;
    /**
     * Set by the phone-binding submit; in that mode applyResult posts and closes only while it is
     * set. It is cleared on errors, on get-code clicks, on the code-sent callback and after use.
     */
    private boolean isSendVercation = false;
    private String sessionId;
    private String signText;
    /**
     * length is the signature length as returned by StringUtils.signTextLength. afterLength is
     * what remains of the allowance of 100, and it is negative when the text is over the limit.
     */
    private double length;
    private double afterLength;
    private String userMobileNum,userEmailNum;
    /**
     * Codes entered for the current phone or email in the first change stage. They are kept so
     * they can be sent with the new value's code in the second stage.
     */
    private String checkPhoneCode,checkEmailCode;
    private CountDownTimerUtils mGetEmailTimerUtils;
    /**
     * Email counterpart of isSendVercation. Both the email get-code click and the email binding
     * submit set it.
     */
    private boolean isSendEmailVercation = false;

    @Override
    protected View injectTarget() {
        return findViewById(R.id.change_userInfo_stateView);
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_user_info;
    }

    /**
     * Stores the presenter in a field as well as returning it. initView calls attachView on that
     * field, so this must run before initView.
     */
    @Override
    public ChangeUserInfoPresenter getPresenter() {
        changeUserInfoPresenter  = new ChangeUserInfoPresenter(this);
        return changeUserInfoPresenter;
    }

    @Override
    protected void initView() {
        // Session id read from preferences. Only the phone-binding request sends it.
        sessionId = PreferencesUtils.getString(ChangeUserInfoActivity.this, Constant.SESSIONID);
        changeUserInfoPresenter.attachView(this,this);
        mOriginalText = getIntent().getStringExtra(KEY_ORIGINAL);
        message = new Message();

        // Each branch calls hideAllUI, shows one section and sets the title. The phone and email
        // change modes prefill the current value from the intent and relabel the button as a next
        // step, because those flows have two stages.
        String type_UI = getIntent().getStringExtra(Constant.CHANGE_USERINFO_KEY);
        userMobileNum = getIntent().getStringExtra(Constant.USERMOBILENUM_KEY);
        userEmailNum =  getIntent().getStringExtra(Constant.USEREMAILNUM_KEY);
        if(type_UI.equals(Constant.CHANGE_USERINFO_NICKNAME)) {
            btnTypeEvent = eventTypeChangeNickName;
            hideAllUI();
            if(!TextUtils.isEmpty(mOriginalText)) {
                changeNickName.setText(mOriginalText);
            }
            changeNickName.setVisibility(View.VISIBLE);
            changeUserTitleTv.setText(getResources().getString(R.string.change_nickName));
        } else if (type_UI.equals(Constant.CHANGE_USERINFO_PWD)){
            btnTypeEvent = eventTypeChangePwd;
            hideAllUI();
            changePwdLayout.setVisibility(View.VISIBLE);
            changeUserTitleTv.setText(getResources().getString(R.string.change_pwd));
        } else if (type_UI.equals(Constant.CHANGE_USERINFO_REALNAME)) {
            btnTypeEvent = eventTypeChangeRealName;
            hideAllUI();
            if(!TextUtils.isEmpty(mOriginalText)) {
                changeRealName.setText(mOriginalText);
            }
            changeRealName.setVisibility(View.VISIBLE);
            changeUserTitleTv.setText(getResources().getString(R.string.change_realName));
        } else if (type_UI.equals(Constant.CHANGE_USERINFO_PHONENUM)) {
            btnTypeEvent = eventTypeChangePhoneNum;
            hideAllUI();
            changePhoneNumLayout.setVisibility(View.VISIBLE);
            changePhoneNumEdt.setText(userMobileNum);
            changeUserTitleTv.setText(getResources().getString(R.string.check_phoneNum));
            changeUserInfoBtn.setText(getResources().getString(R.string.next_step));
        } else if (type_UI.equals(Constant.CHANGE_USERINFO_EMAIL)) {
            btnTypeEvent = eventTypeChangeEmail;
            hideAllUI();
            changeEmailEdt.setText(userEmailNum);
            changeEmailLayout.setVisibility(View.VISIBLE);
            changeUserTitleTv.setText(getResources().getString(R.string.check_emailNum));
            changeUserInfoBtn.setText(getResources().getString(R.string.next_step));
        } else if (type_UI.equals(Constant.CHANGE_USERINFO_SIGN)) {
            btnTypeEvent = eventTypeChangeSign;
            hideAllUI();
            if(!TextUtils.isEmpty(mOriginalText)) {
                changePersonalSign.setText(mOriginalText);
            }
            changePerSignLayout.setVisibility(View.VISIBLE);
            changeUserTitleTv.setText(getResources().getString(R.string.change_personal_sign));
        } else if (type_UI.equals(Constant.BINDING_USERINFO_PHONENUM)) {
            // Binding modes show the same sections as the change modes, but with no prefilled
            // value and with the default button label.
            btnTypeEvent = eventTypeBindingPhoneNum;
            hideAllUI();
            changePhoneNumLayout.setVisibility(View.VISIBLE);
            changeUserTitleTv.setText(getResources().getString(R.string.personal_binding_phoneNum));
        } else if (type_UI.equals(Constant.BINDING_USERINFO_EMAIL)){
            btnTypeEvent = eventTypeBindingEmail;
            hideAllUI();
            changeEmailLayout.setVisibility(View.VISIBLE);
            changeUserTitleTv.setText(getResources().getString(R.string.personal_binding_email));
        }

        //签名文字监听
        changePersonalSign.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputed on every edit. For example, a measured length of 97.5 gives an
                // afterLength of 2.5, and the prompt shows 3 after Math.round. A length of 103
                // gives -3, and the excess prompt shows 3.
                signText = changePersonalSign.getText().toString();
                length = StringUtils.signTextLength(signText);
                afterLength = 100 - length;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The prompts read "can still enter N characters" and "over by N characters". Only
                // the prompt reflects the 100 limit; the signature submit checks only for
                // emptiness.
                if(afterLength >= 0){
                    changePerSignPrompt.setText("还能输入"+ Math.round(afterLength)+"个字");
                }else{
                    double outLength = Math.abs(afterLength);
                    changePerSignPrompt.setText("字数超过"+ Math.round(outLength)+"个字");
                }
            }
        });
        // One countdown per code button, both built with 60000 and 1000. They are started from the
        // code-sent callbacks and from applyResult.
        mGetPhoneTimerUtils = new CountDownTimerUtils(this,getPhoneVerficationBtn,60000, 1000);
        mGetEmailTimerUtils = new CountDownTimerUtils(this,getEmailVerfication,60000, 1000);
    }

    /**
     * Every mode calls this first, so only the section that mode shows afterwards is visible. The
     * title, the submit button and the field contents are untouched.
     */
    private void hideAllUI() {
        changeEmailLayout.setVisibility(View.GONE);
        changeNickName.setVisibility(View.GONE);
        changePwdLayout.setVisibility(View.GONE);
        changeRealName.setVisibility(View.GONE);
        changePhoneNumLayout.setVisibility(View.GONE);
        changePerSignLayout.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showDataSuccess(PublicEntity datas) {
        // Only the password mode shows the server message here; every other mode ignores this
        // callback.
        if(btnTypeEvent == eventTypeChangePwd) {
             ToastUtil.showShort(datas.getMessage());
        }
    }

    @Override
    public void applyResult() {
        // Acts on a presenter success according to the mode and the flags left by the last click.
        switch (btnTypeEvent)
        {
            case eventTypeChangeNickName:
                message.what = Constant.UPDATE_USERINFO_NICKNAME;
                message.obj = nickName;
                EventBus.getDefault().post(message);
                finish();
                break;
            case eventTypeChangePwd:
                finish();
                break;
            case eventTypeChangeRealName:
                message.what = Constant.UPDATE_USERINFO_REALNAME;
                message.obj = realName;
                EventBus.getDefault().post(message);
                finish();
                break;
            case eventTypeBindingPhoneNum:
                // When the flag is set, the bind submit preceded this result, so the bound number
                // is posted and the screen closes. Otherwise only the phone countdown starts.
                if(isSendVercation) {
                    isSendVercation = false;
                    message.what = Constant.UPDATE_USERINFO_PHONENUM;
                    message.obj = phoneNum;
                    EventBus.getDefault().post(message);
                    finish();
                } else {
                    mGetPhoneTimerUtils.start();
                }
                break;
            case eventTypeChangePhoneNum:
                // Second stage: post phoneNum1 and close, unless isSendVercation is set, in which
                // case only the countdown restarts.
                if(currentPhoneClick) {
                    if(isSendVercation) {
                        isSendVercation = false;
                        mGetPhoneTimerUtils.start();
                    } else {
                        message.what = Constant.UPDATE_USERINFO_PHONENUM;
                        message.obj = phoneNum1;
                        EventBus.getDefault().post(message);
                        finish();
                    }
                } else {
                    if(isSendVercation) {
                        isSendVercation = false;
                        mGetPhoneTimerUtils.start();
                    } else {
                        // First stage passed. Switch the form to the new number and clear both
                        // inputs. Stop the countdown and run its finish handler directly, then
                        // mark stage two so the next submit binds instead of checking.
                        changeUserTitleTv.setText(getResources().getString(R.string.check_newPhoneNum));
                        changeUserInfoBtn.setText(getResources().getString(R.string.save));
                        changePhoneNumEdt.setText("");
                        changePhoneVerificationEdt.setText("");
                        mGetPhoneTimerUtils.cancel();
                        mGetPhoneTimerUtils.onFinish();
                        currentPhoneClick = true;
                    }
                }
                break;
            case eventTypeBindingEmail:
                // Same rule as phone binding, keyed on the email flag. Both the get-code click and
                // the submit set that flag, so whichever ran last decides the branch.
                if(isSendEmailVercation) {
                    isSendEmailVercation = false;
                    message.what = Constant.UPDATE_USERINFO_EMAIL;
                    message.obj = emailNum;
                    EventBus.getDefault().post(message);
                    finish();
                } else {
                    mGetEmailTimerUtils.start();
                }
                break;
            case eventTypeChangeEmail:
                // Second email stage: close with the new address unless the flag is still set from
                // a get-code click, in which case only the countdown starts.
                if(currentEmailClick) {
                    if(isSendEmailVercation) {
                        isSendEmailVercation = false;
                        mGetEmailTimerUtils.start();
                    } else {
                        message.what = Constant.UPDATE_USERINFO_EMAIL;
                        message.obj = emailNum1;
                        EventBus.getDefault().post(message);
                        finish();
                    }
                } else {
                    if(isSendEmailVercation) {
                        isSendEmailVercation = false;
                        mGetEmailTimerUtils.start();
                    } else {
                        // Moves the email form to stage two in the same way the phone branch does.
                        changeUserTitleTv.setText(getResources().getString(R.string.check_newEmailNum));
                        changeUserInfoBtn.setText(getResources().getString(R.string.save));
                        changeEmailEdt.setText("");
                        changeEmailVerificationEdt.setText("");
                        mGetEmailTimerUtils.cancel();
                        mGetEmailTimerUtils.onFinish();
                        currentEmailClick = true;
                    }
                }
                break;
            case eventTypeChangeSign:
                message.what = Constant.UPDATE_USERINFO_SIGN;
                message.obj = sign;
                EventBus.getDefault().post(message);
                finish();
                break;
        }
    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void showDataError(String errorMessage) {
        ToastUtil.showShort(errorMessage);
        isSendVercation = false;
    }

    @OnClick({R.id.change_userInfo_btn, R.id.change_phoneNum_getVerfication,R.id.change_email_getVerfication,
             R.id.mainTopBack})
    public void onViewClicked(View view) {
        // Read on every click because the real-name and signature updates also pass it as their
        // first argument. In those modes this field is hidden and not prefilled.
        nickName = changeNickName.getText().toString().trim();
        switch (view.getId()) {
            case R.id.change_userInfo_btn:
                switch (btnTypeEvent)
                {
                    case eventTypeChangeNickName:
                        // Of updateUserInfo's five arguments, only the nickname is non-null here.
                        changeUserInfoPresenter.updateUserInfo(nickName,null,null,null,null);
                        break;
                    case eventTypeChangePwd:
                        oldPwd = changeOldPwd.getText().toString().trim();
                        newPwd = changeInputNewpwd.getText().toString().trim();
                        againPwd = changeInputNewpwdAgain.getText().toString().trim();
                        // The three password inputs go to the presenter as typed. Nothing in this
                        // class compares the two new entries.
                        changeUserInfoPresenter.updateUserPwd(oldPwd,newPwd,againPwd);
                        break;
                    case eventTypeChangeRealName:
                        realName = changeRealName.getText().toString().trim();
                        changeUserInfoPresenter.updateUserInfo(nickName,realName,null,null,null);
                        break;
                    case eventTypeBindingPhoneNum:
                        // Set before the request so that applyResult treats the next success as
                        // the bind result.
                        isSendVercation = true;
                        phoneNum = changePhoneNumEdt.getText().toString().trim();
                        String code = changePhoneVerificationEdt.getText().toString().trim();
                        changeUserInfoPresenter.bindingPhoneNum(sessionId,code,phoneNum);
                        break;
                    case eventTypeChangePhoneNum:
                        phoneNum1 = changePhoneNumEdt.getText().toString().trim();
                        if(currentPhoneClick) {
                            String newCode = changePhoneVerificationEdt.getText().toString().trim();
                            // Second stage: sends the new number, its code, and the first-stage
                            // code saved for the old number.
                            changeUserInfoPresenter.bindingPhoneNumNew(phoneNum1,newCode,checkPhoneCode);
                        } else {
                            // First stage: keeps the old number's code in checkPhoneCode for use
                            // in stage two.
                            checkPhoneCode = changePhoneVerificationEdt.getText().toString().trim();
                            changeUserInfoPresenter.checkBindingPhoneNum(phoneNum1,checkPhoneCode,Constant.SENDUPDATECODE);
                        }

                        break;
                    case eventTypeBindingEmail:
                        isSendEmailVercation = true;
                        emailNum = changeEmailEdt.getText().toString().trim();
                        String emailCode = changeEmailVerificationEdt.getText().toString().trim();
                        // Binding passes null in the third slot, which the change flow fills with
                        // checkEmailCode.
                        changeUserInfoPresenter.bindingEmailNum(emailNum,emailCode,null);
                        break;
                    case eventTypeChangeEmail:
                        emailNum1 = changeEmailEdt.getText().toString().trim();
                        if(currentEmailClick) {
                            String newCode = changeEmailVerificationEdt.getText().toString().trim();
                            changeUserInfoPresenter.bindingEmailNum(emailNum1,newCode,checkEmailCode);
                        } else {
                             checkEmailCode = changeEmailVerificationEdt.getText().toString().trim();
                              changeUserInfoPresenter.checkBindingEmailNum(emailNum1,checkEmailCode);
                        }
                        break;
                    case eventTypeChangeSign:
                        sign = changePersonalSign.getText().toString().trim();
                        // An empty signature stops here with a toast, and no request is sent.
                        if(TextUtils.isEmpty(sign)) {
                            showShortToast("签名不能为空!请检查输入!");
                        }else{
                            changeUserInfoPresenter.updateUserInfo(nickName,null,null,null,sign);
                        }
                        break;
                }
                break;
            case R.id.change_phoneNum_getVerfication:
                // Cleared so that a later applyResult in phone-binding mode starts the countdown
                // instead of finishing.
                isSendVercation = false;
                switch (btnTypeEvent)
                {
                    case eventTypeBindingPhoneNum:
                        String bindingPhoneNum = changePhoneNumEdt.getText().toString().trim();
                        // The purpose constant varies by case: COMPLETEINFORCODE for a first
                        // binding, SENDUPDATECODE for the current number, and SENDBINDCODE for the
                        // new one.
                        changeUserInfoPresenter.sendMobileCode(bindingPhoneNum,Constant.COMPLETEINFORCODE);
                        break;
                    case eventTypeChangePhoneNum:
                        if(currentPhoneClick) {
                            String newPhoneNum = changePhoneNumEdt.getText().toString().trim();
                            changeUserInfoPresenter.sendMobileCode(newPhoneNum,Constant.SENDBINDCODE);
                        } else {
                            String oldPhoneNum = changePhoneNumEdt.getText().toString().trim();
                            changeUserInfoPresenter.sendMobileCode(oldPhoneNum,Constant.SENDUPDATECODE);
                        }
                        break;
                }
                break;
            case R.id.change_email_getVerfication:
                // Unlike the phone button, this sets its flag, so an applyResult that arrives
                // before the next submit takes the flag-set branch.
                isSendEmailVercation = true;
                switch (btnTypeEvent)
                {
                    case eventTypeChangeEmail:
                        if(currentEmailClick) {
                            String newEmailNum = changeEmailEdt.getText().toString().trim();
                            changeUserInfoPresenter.sendEmailCode(newEmailNum,Constant.SENDBINDCODE);
                        } else {
                            String oldEmailNum = changeEmailEdt.getText().toString().trim();
                            changeUserInfoPresenter.sendEmailCode(oldEmailNum,Constant.SENDUPDATECODE);
                        }
                        break;
                    case eventTypeBindingEmail:
                        String bindingEmailNum = changeEmailEdt.getText().toString().trim();
                        // Email binding uses SENDBINDCODE, the same purpose used for the new
                        // address in the change flow.
                        changeUserInfoPresenter.sendEmailCode(bindingEmailNum,Constant.SENDBINDCODE);
                        break;
                }
                break;
            case R.id.mainTopBack:
                finish();
                break;
        }
    }

    @Override
    public void sendCodeNum(String message) {
        ToastUtil.show(message, Toast.LENGTH_SHORT);
        isSendVercation = false;
        mGetPhoneTimerUtils.start();
    }

    @Override
    public void sendEmailCodeNum(String message) {
        ToastUtil.show(message, Toast.LENGTH_SHORT);
        mGetEmailTimerUtils.start();
    }

    @Override
    public void bindingSuccess(String message) {
        ToastUtil.show(message, Toast.LENGTH_SHORT);
    }
}
