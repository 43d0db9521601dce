/*
 * Registers by phone in a chain of server steps whose replies all come back through showContent,
 * told apart by type. A click checks the inputs and either asks for a code (reply type 1, which
 * starts the resend countdown) or checks the code (type 2); a good code triggers registration
 * (type 0), which triggers login (type 3). The login reply is saved as the current user, and the
 * screen hands over to ModifyUserNameActivity. isGetAuth and the timer handler together stop new
 * codes being requested while the countdown runs.
 */
package com.sc.lk.education.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonElement;
import com.sc.lk.education.App;
import com.sc.lk.education.R;
import com.sc.lk.education.db.user.utils.UserInfoManager;
import com.sc.lk.education.model.http.response.ResponseUserInfo;
import com.sc.lk.education.model.http.response.base.BaseResponse;
import com.sc.lk.education.model.utils.GsonParseUtils;
import com.sc.lk.education.presenter.im.RegistContract;
import com.sc.lk.education.presenter.main.RegistPresenter;
import com.sc.lk.education.ui.RootActivity;
import com.sc.lk.education.utils.KeyboardUtil;
import com.sc.lk.education.utils.RunningTimer;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.education.utils.StringUtil;
import com.sc.lk.education.utils.ToastUtils;
import com.sc.lk.education.view.CommomTitleView;
import com.sc.lk.education.view.DeletableEditText;

/**
 * Registration by phone: send the code (1), check it (2), register (0), then log in (3) and go on
 * to complete the profile (ModifyUserNameActivity).
 */
public class RegistActivity extends RootActivity<RegistPresenter> implements RegistContract.View,
        CommomTitleView.OnClickByTitleAction, View.OnClickListener {

    @BindView(R.id.et_phone)
    DeletableEditText et_phone;
    @BindView(R.id.et_authCode)
    DeletableEditText et_authCode;
    @BindView(R.id.verificationCode)
    TextView verificationCode;
    @BindView(R.id.et_pwd)
    DeletableEditText et_pwd;
    @BindView(R.id.title_view)
    CommomTitleView titleView;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    /**
     * True from a successful code send until the countdown ends; while true, tapping the code
     * button does nothing.
     */
    private boolean isGetAuth;
    private RunningTimer mCodeTimer;
    /**
     * Created as a field, so it binds to the looper of the thread building the activity; it
     * receives the timer's ticks and end message.
     */
    private final Handler mCodeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == RunningTimer.IN_RUNNING) {
                if (msg.obj != null) {
                    // Shows the remaining count from msg.obj, e.g. 45 becomes "45S后重新发送"; a tick
                    // with no obj leaves the text unchanged.
                    verificationCode.setText(msg.obj.toString() + "S后重新发送");
                }
            } else if (msg.what == RunningTimer.END_RUNNING) {
                // At the end the label takes msg.obj's text and the code button works again.
                verificationCode.setText((String) msg.obj);
                isGetAuth = false;
            }
        }
    };

    public static void start(Context context) {
        Intent intent = new Intent(context, RegistActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_forget_pwd_;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        ScreenUtils.setWindowStatusBarColor(this, Color.WHITE, false);
        titleView.setTitleContent(CommomTitleView.Location.LEFT, R.drawable.back_title, "");
        titleView.setTitleContent(CommomTitleView.Location.MIDDLE, "注册");
        titleView.setOnClickByTitleAction(this);
        // Phone is capped at 11 characters; code and password at 20.
        et_phone.setMaxLenth(11);
        et_authCode.setMaxLenth(20);
        et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        et_pwd.setMaxLenth(20);
        StringUtil.noSpecialAndChinese(et_pwd, 20);
        tv_sure.setText("注册");
        tv_sure.setOnClickListener(this);
        verificationCode.setOnClickListener(this);
        // Gets RunningTimer.Time * 1000 and 1000, and posts its tick and end messages to
        // mCodeHandler.
        mCodeTimer = new RunningTimer(RunningTimer.Time * 1000, 1000, mCodeHandler);
    }

    @Override
    public void showContent(JsonElement jsonElement, int type) {
        // Ends any loading state before the reply is handled; a null reply stops the chain here.
        stateMain();
        if (jsonElement == null) {
            return;
        }
        // Phone and password are read when each reply arrives, so edits made between steps are the
        // values sent in the next request.
        String phone = et_phone.getText().toString();
        String pwd = et_pwd.getText().toString();
        switch (type) {
            case 1:
                BaseResponse sent = GsonParseUtils.parseJSON(jsonElement.toString(), BaseResponse.class);
                // The send counts as successful when errcode is empty or the literal text "null";
                // only then does the countdown start.
                if (TextUtils.isEmpty(sent.getErrcode()) || "null".equals(sent.getErrcode())) {
                    ToastUtils.getToastUtils().makeText(mContext, "验证码发送成功");
                    isGetAuth = true;
                    mCodeTimer.start();
                } else {
                    // The server's msg is shown when present, else a generic failure text.
                    ToastUtils.getToastUtils().makeText(mContext, TextUtils.isEmpty(sent.getMsg()) ? "验证码发送失败" : sent.getMsg());
                }
                break;
            case 2:
                BaseResponse checked = GsonParseUtils.parseJSON(jsonElement.toString(), BaseResponse.class);
                if (TextUtils.isEmpty(checked.getErrcode()) || "null".equals(checked.getErrcode())) {
                    stateLoading();
                    // A good code moves straight on to registration with the same phone, password
                    // and code.
                    mPresenter.doRegist(phone, pwd, et_authCode.getText().toString());
                } else {
                    ToastUtils.getToastUtils().makeText(mContext, "验证码错误");
                }
                break;
            // This reply is not parsed; reaching it counts as registered and starts the login.
            case 0:
                ToastUtils.getToastUtils().makeText(mContext, "注册成功");
                stateLoading();
                mPresenter.doLogin(phone, pwd);
                break;
            case 3:
                // The login reply sets the logged-in flag and stores the user, then role and ids
                // are saved under the "user" preferences.
                ResponseUserInfo userInfo = GsonParseUtils.parseJSON(jsonElement.toString(), ResponseUserInfo.class);
                App.getInstance().getAppComponent().preferencesHelper().setLoginState(true);
                UserInfoManager.getInstance().saveUserInfo(userInfo);
                SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                editor.putString("role", userInfo.getRole());
                editor.putString("uiid", userInfo.getUiId());
                editor.putString("niId", userInfo.getNiId());
                editor.apply();
                // The login screen offers the new account with its password next time.
                SharedPreferences accounts = getSharedPreferences("accountPwd", Activity.MODE_PRIVATE);
                // Keys the password by phone: for phone P the key is P + "Pwd", and P is kept as
                // lastLoginAccount.
                accounts.edit().putString("lastLoginAccount", phone).putString(phone + "Pwd", pwd).apply();
                ModifyUserNameActivity.start(this);
                // finish keeps back from returning to this screen once login is done.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Checks run in order and the first failure stops the click: phone presence and length
        // apply to both buttons, e.g. "12345" has 5 characters and gets "手机号错误" before the code
        // button is even considered.
        KeyboardUtil.hideKeyboard(this);
        String phone = et_phone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.getToastUtils().makeText(mContext, "请输入手机号");
        } else if (phone.length() < 11) {
            ToastUtils.getToastUtils().makeText(mContext, "手机号错误");
        } else if (v.getId() == R.id.verificationCode) {
            // While a countdown runs, the tap is ignored without a message.
            if (!isGetAuth) {
                mPresenter.sendAuthCode(phone);
            }
        } else if (TextUtils.isEmpty(et_authCode.getText().toString())) {
            ToastUtils.getToastUtils().makeText(mContext, "请输入验证码");
        } else if (et_pwd.getText().length() < 6 || StringUtil.specialChar(et_pwd.getText().toString())) {
            ToastUtils.getToastUtils().makeText(mContext, "请输入6-20位密码");
        } else {
            // Starts the chain; the reply arrives in showContent as type 2.
            mPresenter.checkAuthCode(phone, et_authCode.getText().toString());
        }
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onClickLeft(View view) {
        finish();
    }

    @Override
    public void onClickRight(View view) {
    }

    @Override
    public void onDestroy() {
        // Cancelling first stops further ticks from reaching views of a destroyed screen.
        mCodeTimer.cancel();
        super.onDestroy();
    }
}
