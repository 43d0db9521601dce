/*
 * Resets a login password through a chain of presenter requests. A code is sent to the phone, the
 * code is checked, the user is looked up by phone, and the new password is submitted for that user
 * id. Each reply reaches showContent with a type. By its own labels, 1 is the code send and 2 the
 * code check, which requests user info. 3 is the user info, which submits the password, and 0 is
 * the finished change. A RunningTimer posts countdown messages to mCodeHandler, and isGetAuth
 * blocks new code requests while the countdown runs.
 */
package com.sc.lk.education.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonElement;
import com.sc.lk.education.R;
import com.sc.lk.education.model.http.response.ResponseUserInfo;
import com.sc.lk.education.model.http.response.base.BaseResponse;
import com.sc.lk.education.model.utils.GsonParseUtils;
import com.sc.lk.education.presenter.im.ForgetPwdContract;
import com.sc.lk.education.presenter.main.ForgetPwdPresenter;
import com.sc.lk.education.ui.RootActivity;
import com.sc.lk.education.utils.Constants;
import com.sc.lk.education.utils.KeyboardUtil;
import com.sc.lk.education.utils.RunningTimer;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.education.utils.StringUtil;
import com.sc.lk.education.utils.ToastUtils;
import com.sc.lk.education.view.CommomTitleView;
import com.sc.lk.education.view.DeletableEditText;

/**
 * 修改登录密码
 */
public class ForgetPwdActivity extends RootActivity<ForgetPwdPresenter> implements
        ForgetPwdContract.View, CommomTitleView.OnClickByTitleAction, DeletableEditText.DoTextChangedListen,
        View.OnClickListener {

    private static final String TAG = "ForgetPwdActivity";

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
     * Set true after a successful code send and false when the countdown ends. While true, taps on
     * the code button are ignored.
     */
    private boolean isGetAuth;
    /**
     * Static, so it is shared by all instances. initEventAndData replaces it, and onBackPressed
     * cancels it.
     */
    private static RunningTimer mCodeTimer;
    /**
     * The countdown length: RunningTimer.Time seconds converted to milliseconds. It ticks every
     * 1000 ms.
     */
    private static final int millisecond = RunningTimer.Time * 1000;
    /**
     * IN_RUNNING carries the remaining count, shown as e.g. "59S后重新发送". END_RUNNING carries the
     * text to restore, re-enables code requests and resets the colour.
     */
    private Handler mCodeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 倒计时进行中
            if (msg.what == RunningTimer.IN_RUNNING) {
                if (msg.obj != null) {
                    verificationCode.setText(msg.obj.toString() + "S后重新发送");
                }
            } else if (msg.what == RunningTimer.END_RUNNING) {
                verificationCode.setText((String) msg.obj);
                isGetAuth = false;
                verificationCode.setTextColor(getResources().getColor(R.color.room_yun_file_bule));
            }
        }
    };

    /**
     * Opens this screen from any context with an empty intent; no extras are read.
     */
    public static void start(Context context) {
        Intent intentLogin = new Intent();
        intentLogin.setClass(context, ForgetPwdActivity.class);
        context.startActivity(intentLogin);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        ScreenUtils
                .setWindowStatusBarColor(this, Color.parseColor("#FFFFFF"), false);
        initializeTitle();
        et_phone.setTextChangeListen(this);
        // The phone field is capped at 11 characters. The later "< 11" checks therefore accept
        // exactly 11.
        et_phone.setMaxLenth(11);
        et_authCode.setTextChangeListen(this);
        et_authCode.setMaxLenth(20);
        et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        et_pwd.setTextChangeListen(this);
        et_pwd.setMaxLenth(20);
        // Limits what can be typed into the password field, on top of the 20-character cap.
        StringUtil.noSpecialAndChinese(et_pwd, 20);
        // A local lookup of the same id as the bound field; the click listener goes on that view.
        TextView verificationCode = (TextView) findViewById(R.id.verificationCode);
        verificationCode.setOnClickListener(this);
        if (Constants.isPad) {//设置大小
            verificationCode.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        }
        tv_sure.setOnClickListener(this);
        // The timer is only prepared here. It starts when a code send succeeds.
        mCodeTimer = new RunningTimer(millisecond, 1000, mCodeHandler);
    }

    private void initializeTitle() {
        titleView.setTitleContent(CommomTitleView.Location.LEFT, R.drawable.back_title, "");
        titleView.setTitleContent(CommomTitleView.Location.MIDDLE, "重设密码");
        titleView.setTitleTextColor(CommomTitleView.Location.MIDDLE, getResources().getColor(R.color.black_little));
        titleView.setOnClickByTitleAction(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_forget_pwd_;
    }

    @Override
    public void showContent(JsonElement jsonElement, int type) {
        // Leaves the loading state before any reply is handled.
        stateMain();
        if (jsonElement != null) {
            switch (type) {
                //修改密码
                case 0:
                    // The parsed body is not inspected. Any non-null type-0 reply counts as
                    // success and closes the screen.
                    ResponseUserInfo response = GsonParseUtils
                            .parseJSON(jsonElement.toString(), ResponseUserInfo.class);
                    ToastUtils.getToastUtils().makeText(mContext, "修改密码成功");
                    onBackPressed();

                    break;
                //验证码发送
                case 1:
                    BaseResponse authRes = GsonParseUtils
                            .parseJSON(jsonElement.toString(), BaseResponse.class);
                    // An empty errcode or the literal string "null" counts as success. Anything
                    // else is a failure, and the server message is shown if present.
                    if (TextUtils.isEmpty(authRes.getErrcode())
                            || "null".equals(authRes.getErrcode())) {
                        ToastUtils.getToastUtils().makeText(mContext, "验证码发送成功");
                        isGetAuth = true;
                        mCodeTimer.start();
                    } else {
                        String errorName = authRes.getMsg();
                        ToastUtils.getToastUtils().makeText(mContext,
                                TextUtils.isEmpty(errorName) ? "验证码发送失败" : errorName);
                        // After a failed send the timer is stopped and the button text and colour
                        // are reset. isGetAuth stays false, so the user can retry at once.
                        mCodeTimer.cancel();
                        verificationCode.setTextColor(getResources().getColor(R.color.room_yun_file_bule));
                        verificationCode.setText("获取验证码");
                    }
                    break;
                //检查验证码
                case 2:
                    BaseResponse authCheckRes = GsonParseUtils
                            .parseJSON(jsonElement.toString(), BaseResponse.class);
                    if (TextUtils.isEmpty(authCheckRes.getErrcode())
                            || "null".equals(authCheckRes.getErrcode())) {
                        // A valid code leads to a user lookup by phone. Its reply comes back as
                        // type 3.
                        mPresenter.getUserInfo(et_phone.getText().toString());
                    } else {
                        ToastUtils.getToastUtils().makeText(mContext, "验证码错误");
                    }
                    break;
                //获取用户信息后重设密码
                case 3:
                    ResponseUserInfo responseUserInfo = GsonParseUtils
                            .parseJSON(jsonElement.toString(), ResponseUserInfo.class);
                    // The password is submitted only when the lookup returns a user id. Otherwise
                    // the chain stops silently.
                    if (responseUserInfo != null && responseUserInfo.getUiId() != null) {
                        stateLoading();
                        mPresenter
                                .getForgetPwdData(responseUserInfo.getUiId(),
                                        et_pwd.getText().toString());
                    }
                    break;
            }
        }
    }

    @Override
    public void onClickLeft(View view) {
        onBackPressed();
    }

    @Override
    public void onClickRight(View view) {

    }

    @Override
    public void doTextChange(boolean isVisible) {
        if (!isGetAuth) {
            TextUtils.isEmpty(et_phone.getText().toString());
        }
    }

    @Override
    public void onClick(View v) {
        KeyboardUtil.hideKeyboard(this);
        int id = v.getId();
        // Code requests need a non-empty phone of at least 11 characters and no countdown running.
        if (id == R.id.verificationCode) {
            if (isGetAuth) {
                return;
            }
            if (TextUtils.isEmpty(et_phone.getText().toString())) {
                ToastUtils.getToastUtils().makeText(mContext, "请输入手机号");
            } else if (et_phone.getText().toString().length() < 11) {
                ToastUtils.getToastUtils().makeText(mContext, "手机号错误");
            } else {
                KeyboardUtil.hideKeyboard(this);
                mPresenter.sendAuthCode(et_phone.getText().toString());
            }
        } else if (id == R.id.tv_sure) {
            KeyboardUtil.hideKeyboard(this);
            if (TextUtils.isEmpty(et_phone.getText().toString())) {
                ToastUtils.getToastUtils().makeText(mContext, "请输入手机号");
            } else if (et_phone.getText().toString().length() < 11) {
                ToastUtils.getToastUtils().makeText(mContext, "手机号错误");
            } else if (TextUtils.isEmpty(et_authCode.getText().toString())) {
                ToastUtils.getToastUtils().makeText(mContext, "请输入验证码");
            } else if (TextUtils.isEmpty(et_pwd.getText().toString())) {
                ToastUtils.getToastUtils().makeText(mContext, "请输入密码");
            } else if (et_pwd.getText().length() < 6 || et_pwd.getText().length() > 20) {
                ToastUtils.getToastUtils().makeText(mContext, "请输入6-20位密码");
            } else {
                boolean hasSpecialChar = StringUtil.specialChar(et_pwd.getText().toString());
                if (hasSpecialChar) {
                    ToastUtils.getToastUtils().makeText(mContext, "请输入6-20位密码");
                } else {
                    // Confirm does not reset the password directly. It checks the code first, and
                    // the rest of the chain continues in showContent.
                    mPresenter
                            .checkAuthCode(et_phone.getText().toString(),
                                    et_authCode.getText().toString());
                }
            }
        }
    }

    @Override
    public void onBackPressed() {//销毁计时器
        if (mCodeTimer != null) {
            mCodeTimer.cancel();
        }
        finish();
    }
}
