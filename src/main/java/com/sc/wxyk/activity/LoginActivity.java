/*
 * Login screen that requires an institution code (app id) before any password, WeChat or QQ login.
 * LoginPresenter performs the requests and reports back through the view callbacks. Password and
 * third-party success both go through loginSuccessResult: a null status stores the session and
 * user data and closes the screen, while a status value routes to phone binding or subject choice
 * instead. appType records the third-party platform for a later binding attempt, and
 * progressDialog is created by checkOtherClient and dismissed by loginWithCallback. initView uses
 * the presenter that getPresenter assigned.
 */
package com.sc.wxyk.activity;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.sc.lk.activity.ChangeAppIdActivity;
import com.sc.lk.education.db.user.utils.UserInfoManager;
import com.sc.lk.education.model.http.response.ResponseUserInfo;
import com.sc.lk.event.LoginStatusEvent;
import com.sc.lk.room.event.EventInfo;
import com.sc.wxyk.R;
import com.sc.wxyk.app.DemoApplication;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.LoginContract;
import com.sc.wxyk.entity.JudgeThirdPartySignEntity;
import com.sc.wxyk.entity.LoginEvent;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.entity.ThirdLoginEvent;
import com.sc.wxyk.listener.SuccessListener;
import com.sc.wxyk.presenter.LoginPresenter;
import com.sc.wxyk.user.UserProvider;
import com.sc.wxyk.user.initappid.InitAppIdViewModel;
import com.sc.wxyk.user.initappid.InitAppIdViewModelFactory;
import com.sc.wxyk.util.BundleFactory;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.SpanUtils;
import com.sc.wxyk.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivityAutoSize<LoginPresenter, PublicEntity> implements LoginContract.View {

    private static final String TAG = "LoginActivity";
    @BindView( R.id.appIdEdit )
    EditText appIdEdit;
    @BindView( R.id.loginAccountEdt )
    EditText loginAccountEdt;
    @BindView( R.id.loginPwdEdt )
    EditText loginPwdEdt;
    /**
     * Assigned as a side effect of getPresenter and used by initView, the click handlers and the
     * third-party event handler.
     */
    private LoginPresenter loginPresenter;
    /**
     * Read from the TO_LOGIN_TYPE extra, or -1 when absent. A value of 1 forces MainActivity after
     * a successful login, and the value is forwarded to the register and complete-information
     * screens.
     */
    private int fromWhere;
    /**
     * Null after a password login and set to the platform type after a third-party login;
     * onThirdLoginEvent acts only when it is non-empty.
     */
    private String appType;
    private ProgressDialog progressDialog;
    private InitAppIdViewModel viewModel;

    public static void start(Context context, int loginType) {
        context.startActivity(new Intent(context, LoginActivity.class).putExtra(Constant.TO_LOGIN_TYPE, loginType));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected View injectTarget() {
        return null;
    }

    @Override
    public LoginPresenter getPresenter() {
        // Stores the new presenter in the field as well as returning it, which is how
        // loginPresenter becomes non-null.
        return loginPresenter = new LoginPresenter();
    }

    private void initAppIdEdit() {
        // An empty stored id leaves whatever the user typed. onResume calls this again, so a code
        // changed on another screen shows up when the user returns.
        if (!TextUtils.isEmpty(UserProvider.getAppId())) {
            appIdEdit.setText(UserProvider.getAppId());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        initAppIdEdit();
    }

    @Override
    protected void initView() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loginPresenter.attachView(this, this);
        viewModel = new ViewModelProvider(this, new InitAppIdViewModelFactory()).get(InitAppIdViewModel.class);
        fromWhere = getIntent().getIntExtra(Constant.TO_LOGIN_TYPE, -1);
        Log.i("wtf", "fromWhere:" + fromWhere);
        //设置hint
        appIdEdit.setHint(new SpanUtils()
                .append("请输入机构码")
                .append("(必填)").setForegroundColor(ContextCompat.getColor(this, R.color.red))
                .create());

        // Filled before the watcher is attached, so the initial text does not trigger a domain
        // lookup.
        initAppIdEdit();

        appIdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Looks up only at exactly four characters; typing "1", "12", "123" and "1234"
                // triggers one lookup, on the last edit.
                if (s.length() != 4) {
                    return;
                }
                // Skips the lookup when the text equals the stored id, which includes the setText
                // done in onResume.
                if (UserProvider.hasAppId() && s.toString().equals(UserProvider.getAppId())) {
                    return;
                }
                // Each qualifying edit starts a new observation tied to this activity's lifecycle.
                // Only an ERROR result is shown, as a toast.
                viewModel.findDomainByAppId(s.toString(), false, false)
                        .observe(LoginActivity.this, entity -> {
                            switch (entity.getStatus()) {
                                case ERROR:
                                    ToastUtil.showShort(entity.getMessage());
                                    break;
                                default:
                                    break;
                            }
                        });
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick( {R.id.loginBtn, R.id.registerBtn, R.id.forgetPwd, R.id.changeAppId, R.id.wxLogin, R.id.qqLogin
            , R.id.backBtn} )
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finishToWhere();
                break;
            case R.id.loginBtn:
                // The login button and both third-party buttons first validate the app id, with
                // the real action passed as the SuccessListener.
                validateAppId(this::dealLogin);
                break;
            case R.id.registerBtn:

                startActivity(RegisterAccountActivity.class, BundleFactory.builder().putData(
                        Constant.TO_LOGIN_TYPE, fromWhere).end());
                break;
            case R.id.forgetPwd:
                startActivity(ForgetPwdActivity.class);
                break;
            case R.id.changeAppId:
                startActivity(new Intent(this, ChangeAppIdActivity.class));
                break;

            case R.id.wxLogin://微信登录
                validateAppId(() -> checkOtherClient(Wechat.NAME));
                break;

            case R.id.qqLogin://QQ登录
                validateAppId(() -> checkOtherClient(QQ.NAME));
                break;
            default:

                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Finishes with a custom transition, yet still passes the key to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishToWhere();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onKeyDown(keyCode, event);
    }

    private void dealLogin() {
        String accountID = loginAccountEdt.getText().toString().trim();
        String pwd = loginPwdEdt.getText().toString().trim();
        // The presenter is called when at least one field is non-empty, so account "a" with an
        // empty password still calls login("a", ""). Only when both fields are empty does it open
        // MainActivity without logging in.
        if (!TextUtils.isEmpty(accountID) || !TextUtils.isEmpty(pwd)) {
            loginPresenter.login(accountID, pwd);
        } else {
            startActivity(MainActivity.class);
        }
    }

    private void validateAppId(SuccessListener listener) {
        InitAppIdViewModel.validateAppId(appIdEdit, viewModel, this, listener);
    }

    private void finishToWhere() {
        finish();
    }

    private void checkOtherClient(String name) {
        // ShareSDK reports whether the platform's app is installed and usable; if not, only a
        // toast is shown.
        boolean validCliend = ShareSDK.getPlatform(name).isClientValid();
        if (validCliend) {

            // Created on the first third-party attempt and reused afterwards.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("登录中...");
            }
            progressDialog.show();
            // The outcome arrives through loginWithCallback and onLoginWithSuccess or
            // onLoginWithFailure.
            loginPresenter.loginWith(name);

        } else {
            if (name.equals(Wechat.NAME)) {
                showShortToast("请安装微信客户端");
            } else {
                showShortToast("请安装QQ客户端");
            }
        }
    }

    @Override
    public void loginWithCallback() {

        // Expects checkOtherClient to have created and shown the dialog first.
        progressDialog.dismiss();
    }

    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void showDataSuccess(PublicEntity data) {

    }

    @Override
    public void thridPartySign(JudgeThirdPartySignEntity judgeThirdPartySign) {


    }

    @Override
    public void onLoginSuccess(PublicEntity data) {
        loginSuccessResult(data, null);

    }

    /**
     * appType is null for a password login and the platform type for a third-party login; it is
     * stored for onThirdLoginEvent.
     */
    private void loginSuccessResult(PublicEntity data, String appType) {
        this.appType = appType;
        // The session id and the login heartbeat are set before the status check, so both hold on
        // every branch below.
        PreferencesUtils.putString(this, Constant.SESSIONID, data.getSessionId());
        Log.e(TAG, "loginSuccessResult:status=" + data.getStatus());
        DemoApplication.getDemoApplication().loginHeartHelper.startLoginHeart();
        // A null status means the account needs no further step and counts as fully logged in.
        if (data.getStatus() == null) {
            ResponseUserInfo userInfo = new ResponseUserInfo();
            userInfo.setUiId(data.getEntity().getUiId());
            userInfo.setNickName(data.getEntity().getNickname());
            userInfo.setChat_server(Address.CHAT_SERVER);
            userInfo.setFdfs_server(Address.FDFS_SERVER);
            UserInfoManager.getInstance().saveUserInfo(userInfo);
            //登录成功保存用户id到SharedPreferences
            PreferencesUtils.putInt(this, Constant.USERIDKEY, data.getEntity().getId());
            PreferencesUtils.putString(this, Constant.USER_NAME_KEY, data.getEntity().getNickname());
            PreferencesUtils.putString(this, Constant.USER_LOGIN_TOKEN, data.getSessionId());
            PreferencesUtils.putString(this, Constant.USER_NAME, data.getEntity().getNickname());
            PreferencesUtils.putString(this, Constant.USER_HEAD_URL, data.getEntity().getAvatar());
            DemoApplication.userLoginToken = data.getSessionId();
            EventBus.getDefault().post(new LoginEvent());
            LoginStatusEvent.sendMessage(new EventInfo<>(LoginStatusEvent.TYPE_LOGIN_STATUS_CHANGE, LoginStatusEvent.TYPE_LOGIN));

            // Opens MainActivity when fromWhere is 1 or when this is the only activity in the
            // app's list; otherwise it just finishes and returns to the screen beneath.
            if (fromWhere == 1) {
                startActivity(MainActivity.class);
            } else if (DemoApplication.activityLinkedList.size() == 1) {
                startActivity(MainActivity.class);
            }
            finish();
        } else {
            // MOBILE opens phone binding and SUBJECT opens subject choice with TO_LOGIN_TYPE 2.
            // Any other status starts nothing and leaves this screen open.
            String loginStatus = data.getStatus();
            Bundle bundle = new Bundle();
            if ("MOBILE".equals(loginStatus)) {
                sendUpdateUserInfo();
                bundle.putString(Constant.CHANGE_USERINFO_KEY, Constant.BINDING_USERINFO_PHONENUM);
                bundle.putString("firstLogin", "firstLogin");
                bundle.putString("thirdType", appType);
                startActivity(LoginBindingPhoneActivity.class, bundle);
            } else if ("SUBJECT".equals(loginStatus)) {
                bundle.putInt(Constant.TO_LOGIN_TYPE, 2);
                bundle.putString("thirdType", appType);
                startActivity(GuideChooseLessonActivity.class, bundle);
            }
        }

    }

    @Override
    public void onLoginFailure(PublicEntity data) {
        showShortToast("登录失败:" + data.getMessage());
    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
    }

    @Override
    public void onLoginBindingUser(PublicEntity data) {
        // Forwards the account keyword and status from the response, plus fromWhere, so the next
        // screen can finish the binding.
        startActivity(CompleteInformationActivity.class, BundleFactory.builder()
                .putData(Constant.USERKEYWORD, data.getEntity().getUserKeyWord())
                .putData(Constant.USERSTATUS, data.getEntity().getUserStatus())
                .putData(Constant.TO_LOGIN_TYPE,fromWhere)
                .end());
    }

    private void startWhereActivity(boolean isCustom) {
        if(isCustom){
            startActivity(MainActivity.class);
        }else{
            startActivity(GuideChooseLessonActivity.class,BundleFactory.builder().putData(Constant.TO_LOGIN_TYPE,fromWhere).end());
        }
        finish();
    }

    private boolean checkUserCustom(PublicEntity data){
        return !TextUtils.isEmpty(data.getStatus());
    }

    private void sendUpdateUserInfo() {
        Message message = new Message();
        // Posted sticky so a subscriber that registers later, such as the binding screen, still
        // receives it.
        message.what = 27;
        EventBus.getDefault().postSticky(message);
    }

    @Override
    public void onLoginWithSuccess(PublicEntity data, String type) {
        // The platform type travels on into loginSuccessResult, where it becomes appType.
        loginSuccessResult(data, type);

    }

    @Override
    public void onLoginWithFailure(PublicEntity data) {
        showShortToast(data.getMessage());
    }

    @Override
    public void unRegisterSomething() {
        super.unRegisterSomething(this);
    }

    @Subscribe( threadMode = ThreadMode.MAIN )
    public void onThirdLoginEvent(ThirdLoginEvent event) {
        // Ignored unless a third-party login has set appType, so a password login never triggers a
        // binding attempt.
        if (!TextUtils.isEmpty(appType)) {
            loginPresenter.tryLoginBinding();
        }
    }

}
