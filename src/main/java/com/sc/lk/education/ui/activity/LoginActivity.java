/*
 * Runs the login screen: it restores saved accounts from the "accountPwd" preferences, gates login
 * behind an agreement checkbox, and posts a signed login request. A successful reply is recorded
 * in two places: the account list and credentials go to "accountPwd", and the parsed user info
 * goes to local tables and the "user" preferences. Control then goes either to the main screen or,
 * when the user has a pending cpiId, through joinClass and JoinClassCallback into the room screen.
 * initEventAndData wires the fields and calls showText, which may block on the privacy dialog. The
 * fields ticketId, cpiId, ri, accountNumbers and popWindow are shared between the callbacks.
 */
package com.sc.lk.education.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.google.gson.JsonElement;
import com.sc.lk.education.App;
import com.sc.lk.education.Main2Activity;
import com.sc.lk.education.db.user.utils.MyCourseByTeachManager;
import com.sc.lk.education.db.user.utils.SystemFreemanager;
import com.sc.lk.education.db.user.utils.UserInfoManager;
import com.sc.lk.education.inface.ResponseSureCancelCallBack;
import com.sc.lk.education.model.http.ApiPost;
import com.sc.lk.education.model.http.RetrofitManager;
import com.sc.lk.education.model.http.api.Api;
import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.education.model.http.response.ResponseApkUpdate;
import com.sc.lk.education.model.http.response.ResponseUserInfo;
import com.sc.lk.education.model.utils.GsonParseUtils;
import com.sc.lk.education.presenter.im.LoginContract;
import com.sc.lk.education.presenter.main.LoginPresenter;
import com.sc.lk.education.ui.RootActivity;
import com.sc.lk.education.ui.fragment.PrivacyFragment;
import com.sc.lk.education.ui.fragment.SureCancelDialogFragment;
import com.sc.lk.education.utils.KeyboardUtil;
import com.sc.lk.education.utils.ParamCheckUtils;
import com.sc.lk.education.utils.PermissionUtils;
import com.sc.lk.education.utils.StringUtil;
import com.sc.lk.education.utils.SystemUtil;
import com.sc.lk.education.utils.ToastUtils;
import com.sc.lk.education.view.DeletableEditText;
import com.sc.lk.education.view.ShadeButtom;
import com.sc.lk.education.widget.CourseNumberPopWindow;
import com.sc.lk.room.RoomActivity;
import com.sc.lk.room.entity.RoomInfo;
import com.sc.lk.room.socket.SocketManager;
import com.sc.lk.room.utils.JsonChecker;
import com.sc.wxyk.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Serves as the login view for the injected LoginPresenter, and routes every bound click through
 * the single onClick method.
 */
public class LoginActivity extends RootActivity<LoginPresenter> implements LoginContract.View, View.OnClickListener, PermissionUtils.PermissionGrant {
    private static final String TAG = "LoginActivity";
    @BindView(R.id.et_NikeName)
    DeletableEditText et_NikeName;
    @BindView(R.id.et_pwd)
    DeletableEditText et_pwd;
    @BindView(R.id.tv_login_)
    ShadeButtom tv_login_;
    @BindView(R.id.tv_regist_)
    TextView tv_regist_;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    @BindView(R.id.tv_forgetPwd_)
    TextView tv_forgetPwd_;
    @BindView(R.id.spBtn)
    View spBtn;
    @BindView(R.id.deleteName)
    View deleteName;
    @BindView(R.id.ck_agreement)
    CheckBox ck_agreement;
    /**
     * Recreated on each call to showCourseNumberPopWindow; its dismiss listener resets the arrow
     * rotation.
     */
    private CourseNumberPopWindow popWindow;
    /**
     * Ordered list backing the popup; positions reported by the popup callbacks index directly
     * into this list.
     */
    private List<String> accountNumbers;
    private ResponseUserInfo responseUserInfo;
    /**
     * Filled from the stored per-account TicketId when an account is restored or picked, but
     * doLogin overwrites it with an empty string before sending.
     */
    private String ticketId;
    /**
     * Only start assigns this; initEventAndData reads it on each creation and opens the update
     * screen when it is non-null.
     */
    public static ResponseApkUpdate responseApkUpdate = null;

    @Override
    protected int getLayout() {
        return com.sc.lk.education.R.layout.layout_activity_login;
    }

    /**
     * Login results are handled inside doLogin's observer, so this contract method does nothing.
     */
    @Override
    public void showContent(JsonElement content, int type) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "type" extra picks a notice: 1 toasts that the environment changed, 2 toasts that
        // the account logged in elsewhere, and 3 shows a frozen-account dialog whose only button
        // just dismisses it. A missing extra reads as 0 and shows nothing.
        int tag = getIntent().getIntExtra("type", 0);
        if (tag == 1) {
            Toast.makeText(this, "您的环境已切换！", Toast.LENGTH_LONG).show();

        } else if (tag == 2) {
            Toast.makeText(this, "您的账号在其他地方登录！", Toast.LENGTH_LONG).show();

        }else if (tag == 3){
            SureCancelDialogFragment sureCancelDialogFragment = new SureCancelDialogFragment();
            sureCancelDialogFragment.setMessageText("您的账号已被冻结");
            sureCancelDialogFragment.setSureButton("知道了",null);
            // showNow commits the fragment transaction immediately instead of queuing it.
            sureCancelDialogFragment.showNow(getSupportFragmentManager(),"LoginActivity");
        }

    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Plain text input combined with a password transformation masks the characters while
        // keeping a normal text keyboard.
        et_pwd.setInputType(InputType.TYPE_CLASS_TEXT);
        et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Caps the password at 20 characters and the account at 11, the length checked again by
        // the password watcher below.
        et_pwd.setMaxLenth(20);
        et_NikeName.setMaxLenth(11);
        tv_login_.setOnClickListener(this);
        tv_regist_.setOnClickListener(this);
        tv_forgetPwd_.setOnClickListener(this);
        spBtn.setOnClickListener(this);
        deleteName.setOnClickListener(this);
        findViewById(com.sc.lk.education.R.id.li_agreement).setOnClickListener(this);
        // Asks for install-package permission with request code 18; onRequestPermissionsResult
        // sends 18 to its default branch, so the outcome is ignored.
        if (ContextCompat.checkSelfPermission(mContext,
                "android.permission.REQUEST_INSTALL_PACKAGES")
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{"android.permission.REQUEST_INSTALL_PACKAGES"
                    },
                    18);
        }
        SpannableString SpanString = new SpannableString(getResources().getString(com.sc.lk.education.R.string.agreement));
        // Opens the user agreement page, but only once read-storage permission is held; otherwise
        // it requests the permission with code 2, and the user has to tap the link again after
        // granting it.
        ClickableSpan teremsAndCondition = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint textPaint) {

                // Drops the default underline so the link shows only the colour span.
                textPaint.setUnderlineText(false);
            }

            @Override
            public void onClick(View textView) {
                if (ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(mContext,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE
                            },
                            2);
                } else {
                    String url = "http://www.school.example/h5/page/agreement.html";
                    String title = "用户协议";
                    WebViewActivity.start(LoginActivity.this, url, title);
                }
            }
        };

        // Same permission gate as the agreement link, but opens the privacy policy page.
        ClickableSpan privacy = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {

                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View textView) {
                if (ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(mContext,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE
                            },
                            2);
                } else {
                    String url = "http://www.school.example/h5/page/privacyAgrt.html";
                    String title = "隐私政策";
                    WebViewActivity.start(LoginActivity.this, url, title);
                }
            }
        };


        // Offsets are character positions in the agreement string resource, with the end index
        // exclusive: characters 5 to 12 form the agreement link and 14 to 19 form the privacy
        // link. If the resource text changes length, these ranges must change with it.
        SpanString.setSpan(teremsAndCondition, 5, 13, 0);
        SpanString.setSpan(privacy, 14, 20, 0);
        SpanString.setSpan(new ForegroundColorSpan(getResources().getColor(com.sc.lk.education.R.color.blue_light)), 14, 20, 0);
        SpanString.setSpan(new ForegroundColorSpan(getResources().getColor(com.sc.lk.education.R.color.blue_light)), 5, 13, 0);

        // Without LinkMovementMethod the ClickableSpans would never receive touch events.
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());
        tv_agreement.setText(SpanString, TextView.BufferType.SPANNABLE);
        // A transparent highlight hides the selection colour that a tapped link would otherwise
        // flash.
        tv_agreement.setHighlightColor(this.getResources().getColor(android.R.color.transparent));
        tv_agreement.setSelected(true);

        et_NikeName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Special characters are stripped as they are typed. setText runs only when
                // stripping changed something; the watcher then fires again, finds the text
                // unchanged, and stops, so the loop ends after one extra pass.
                String editInputStr = et_NikeName.getText().toString();
                String inputStr = StringUtil.replaceSpecialChar(editInputStr);
                if (!editInputStr.equals(inputStr)) {
                    et_NikeName.setText(inputStr);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The delete button shows only while the account field has text. Emptying the
                // account also empties the password, so a restored password never stays attached
                // to a different account.
                if (s.length() > 0) {
                    deleteName.setVisibility(View.VISIBLE);
                } else {
                    deleteName.setVisibility(View.GONE);
                    et_pwd.setText("");
                }

            }
        });

        et_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The password gets the same stripping as the account and also loses Chinese
                // characters, using the same setText-only-on-change guard against endless
                // re-entry.
                String editInputStr = et_pwd.getText().toString();
                String inputStr = StringUtil.replaceSpecialChar(editInputStr);
                inputStr = StringUtil.replaceChinses(inputStr);
                if (!editInputStr.equals(inputStr)) {
                    et_pwd.setText(inputStr);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trims from index 20 up to the cursor end. For example, typing a 21st character
                // at the end leaves the cursor at 21, so only the character at index 20 is
                // deleted.
                if (s.length() > 20) {
                    s.delete(20, et_pwd.getSelectionEnd());
                }
            }
        });

        // Runs after the watchers are attached, so the restored account and password pass through
        // the same filters.
        showText();

        // A pending update from start opens UpdateActivity on top of this screen.
        if (responseApkUpdate == null){
            Log.e(TAG,"无版本更新");
        }else {
            Log.e(TAG,"有版本更新");
            update(responseApkUpdate);
        }

    }

    /**
     * Passes the update data as the "update" extra, so ResponseApkUpdate must be one of the types
     * putExtra accepts.
     */
    public void update(ResponseApkUpdate response){

        Intent intent = new Intent(LoginActivity.this, UpdateActivity.class);
        intent.putExtra("update",response);
        startActivity(intent);

    }

    /**
     * Hands the update over through the static field rather than the intent. No new-task flag is
     * added, so callers are expected to pass an Activity context.
     */
    public static void start(Context context, ResponseApkUpdate response) {
        LoginActivity.responseApkUpdate = response;
        Intent intentLogin = new Intent();
        intentLogin.setClass(context, LoginActivity.class);
        context.startActivity(intentLogin);

    }

    @Override
    public void onPermissionGranted(int requestCode) {

    }

    private PrivacyFragment firstPravicyFragment;
    /**
     * Holds the cpiId from the logged-in user's info; joinClass sends it and JoinClassCallback
     * passes it on to the room.
     */
    String cpiId = "";
    /**
     * Created only when a login reply carries a cpiId, and reused by joinClass.
     */
    private JoinClassCallback joinClassCallback;
    /**
     * RoomInfo parsed from a successful joinClass reply.
     */
    private RoomInfo ri;


    /**
     * Checks the network first, then the agreement checkbox, before showing the loading state, so
     * neither early return leaves the screen stuck in loading. Any exception while building the
     * request restores the main state.
     */
    private void doLogin(final String userName, final String passWord, final String alias) {

        try {
            if (!SystemUtil.isNetworkConnected()) {
                ToastUtils.getToastUtils().makeText(App.getInstance(), "网络连接失败");
                return;
            }

            if (!ck_agreement.isChecked()) {
                ToastUtils.getToastUtils().makeText(mContext, getResources().getString(com.sc.lk.education.R.string.agree));
                return;
            }
            stateLoading();
            JSONObject jsonObject = new JSONObject();

            String deviceid = PushServiceFactory.getCloudPushService().getDeviceId();
            // The device id is added as "account" only when it is not the empty string.
            if (!"".equals(deviceid)) {
                jsonObject.put("account", deviceid);//设备id
            }
            jsonObject.put("username", userName);
            jsonObject.put("password", passWord);
            // onClick passes null here, and org.json's put with a null value removes the key, so
            // "alias" is left out of the request.
            jsonObject.put("alias", alias);
            jsonObject.put("source", "2");
            ticketId = "";
            jsonObject.put("ticketId", ticketId);
            jsonObject.put("flag", "5");

            //sign
            String sign = ParamCheckUtils.getSign(jsonObject.toString(), "AAS");
            jsonObject.put("sign", sign);
            String params = jsonObject.toString();

            // The request runs on the IO scheduler and is observed on the main thread, so the
            // observer below can update views and start activities.
            Observable<ResponseBody> api = RetrofitManager.get()
                    .with(ApiService.BASE_URL)
                    .create(Api.class)
                    .aasSysExecute("user", "login", params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

            Log.d("RequestApi", ApiService.BASE_URL + "aas/sys/execute?" + "service=user&method=login");
            api.subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {

                    Log.d("RequestApi", "onSubscribe");
                }

                @Override
                public void onNext(ResponseBody responseBody) {

                    try {
                        // The loading state is cleared on every path: onNext, its catch block,
                        // onError and onComplete.
                        stateMain();
                        String result = responseBody.string();
                        com.alibaba.fastjson.JSONObject jo = com.alibaba.fastjson.JSONObject.parseObject(result);
                        if (jo != null) {

                            // A reply carrying "body" is treated as success. "errcode" is checked
                            // separately and shows the server's "msg" as a toast.
                            if (jo.containsKey("body")) {
                                com.alibaba.fastjson.JSONObject user_json = jo.getJSONObject("body");
                                String userInfo = com.alibaba.fastjson.JSONObject.toJSONString(user_json);

                                String ticketId = user_json.getString("ticketId");

                                SharedPreferences.Editor accountEditor;
                                SharedPreferences mySharedPreferences= getSharedPreferences("accountPwd",Activity.MODE_PRIVATE);
                                accountEditor = mySharedPreferences.edit();
                                Set<String> allAccount = mySharedPreferences.getStringSet("allAccounts", new HashSet<String>());
                                String orderString =  mySharedPreferences.getString("loginOrder","");
                                //改变账号排序
                                String changeOrder = changeOrder(orderString,userName);
                                accountEditor .putString("loginOrder",changeOrder);
                                //保存账号
                                Log.d("账号登录-新增成功账号", userName);

                                allAccount.add(userName);
                                accountEditor.putString("lastLoginAccount",userName);
                                accountEditor.putStringSet("allAccounts", allAccount);
                                // Per-account values use the account as a key prefix: for account
                                // "u1" the keys are "u1Pwd", "u1NickName" and "u1TicketId", which
                                // showText and the popup read back.
                                accountEditor.putString(userName+"Pwd",passWord);
                                accountEditor.putString(userName+"NickName",alias);
                                accountEditor.putString(userName+"TicketId",ticketId);
                                accountEditor.putBoolean("autoLogin",true);
                                // Storing isAgree lets showText skip the privacy dialog on later
                                // launches.
                                accountEditor.putBoolean("isAgree",true);
                                // commit writes synchronously, so the saved account is on disk
                                // before loginSuccess moves on.
                                accountEditor.commit();

                                loginSuccess(userInfo);
                            }
                            if (jo.containsKey("errcode")) {

                                String message = jo.getString("msg");

                                ToastUtils.getToastUtils().makeText(App.getInstance(), message);

                            }
                        }

                    } catch (Exception e) {

                        stateMain();
                        Log.d("RequestApi error", e.toString());
                    }

                }

                @Override
                public void onError(Throwable e) {

                    stateMain();
                    Log.d("RequestApi onError", e.toString());
                }

                @Override
                public void onComplete() {

                    Log.d("RequestApi onComplete", "onComplete");
                    stateMain();

                }
            });

        } catch (Exception e) {
            stateMain();
            Log.d("RequestApi", e.toString());

        }
    }

    /**
     * Marks the app as logged in, then clears the three local tables before saving the new user so
     * that data from a previous account is not mixed in. Role and id fields go to the "user"
     * preferences with apply, which writes in the background.
     */
    private void loginSuccess(String userInfo) {
        stateMain();
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        App.getInstance().getAppComponent().preferencesHelper().setLoginState(true);
        UserInfoManager.getInstance().clearDataBase();//清除数据库表
        SystemFreemanager.getInstance().clearDataBase();
        MyCourseByTeachManager.getInstance().clearDataBase();
        responseUserInfo = GsonParseUtils.parseJSON(userInfo, ResponseUserInfo.class);

        responseUserInfo.setChat_server(responseUserInfo.getSso_server_ip() + ":" + responseUserInfo.getSso_server_port());
        UserInfoManager.getInstance().saveUserInfo(responseUserInfo);
        Log.d("LOGINRole", responseUserInfo.getRole());
        editor.putString("role", responseUserInfo.getRole());
        editor.putString("uiid", responseUserInfo.getUiId());
        editor.putString("ciId", responseUserInfo.getCiId());
        editor.putString("niId", responseUserInfo.getNiId());
        editor.apply();

        //连接socket
        SocketManager.getInstance().createSingleLoginSocket();

        String cpii = responseUserInfo.getCpiId();

        // With no cpiId the user goes to the main screen and this activity finishes. Otherwise it
        // stays open while joinClass runs.
        if (cpii == null || "".equals(cpii)) {
            Main2Activity.start(this);
            finish();
        } else {
            //进入课堂
            Log.d("LoginActivity", "登录cpiId:" + responseUserInfo.getCpiId());
            cpiId = responseUserInfo.getCpiId();
            joinClassCallback = new JoinClassCallback();
            joinClass();
        }
    }

    /**
     * Posts the course joinClass call with cpiId and the stored user id; the reply arrives in
     * joinClassCallback. Exceptions while building the call are only logged, which leaves the user
     * on this screen.
     */
    public void joinClass() {
        try {
            ApiPost.get().host(ApiService.BASE_URL)
                    .path("rms/sys/execute")
                    .service("course")
                    .method("joinClass")
                    .addParam("cpiId", cpiId)
                    .addParam("uiId", UserInfoManager.getInstance().queryUserID())
                    .send(joinClassCallback);

        } catch (Exception e) {
            Log.d("LoginActivity", "joinClass:onError:e=" + e.getLocalizedMessage());
        }
    }

    /**
     * Turns the joinClass reply into navigation. JsonChecker decides success; on success the body
     * is parsed into ri, and RoomActivity starts only when the reply includes an MCU address.
     * Without that address nothing visible happens.
     */
    private class JoinClassCallback implements ApiPost.Callback {

        @Override
        public void onSuccess(ApiPost apiPost, String response) {
            try {
                Log.d("LoginActivity", "JoinClassCallback：onSuccess=" + response);

                JsonChecker.CheckResult cr = JsonChecker.check(JsonChecker.JsonType.HTTP, response);
                if (cr.isSuccess) {
                    Log.d("LoginActivity", "JoinClassCallback：isSuccess=");

                    ri = com.alibaba.fastjson.JSONObject.parseObject(cr.body, RoomInfo.class);

                    Log.d("LoginActivity", "JoinClassCallback：老师id=" + ri.cpInfo.tiId);
                    Log.d("LoginActivity", "JoinClassCallback：用户id=" + UserInfoManager.getInstance().queryUserID());
                    Log.d("LoginActivity", "JoinClassCallback：课节id=" + cpiId);
                    Log.d("LoginActivity", "JoinClassCallback：ip=" + ri.mcu_ip_address);
                    Log.d("LoginActivity", "JoinClassCallback：port=" + ri.mcu_port);
                    Log.d("LoginActivity", "JoinClassCallback：ciId=" + ri.cpInfo.ciId);

                    if (ri.mcu_ip_address != null) {
                        //跳入房间
                        RoomActivity.start(LoginActivity.this, UserInfoManager.getInstance().queryUserID(), cpiId, ri);
                    }
                } else {
                    Log.d("LoginActivity", "JoinClassCallback：失败=");

                    com.alibaba.fastjson.JSONObject jo = com.alibaba.fastjson.JSONObject.parseObject(response);

                    if (jo.containsKey("errcode")) {

                        String code = jo.getString("errcode");

                        if (code.equals("3x34")) {

                            com.alibaba.fastjson.JSONObject body = jo.getJSONObject("msg");

                            body.getString("type");

                        } else {
                            String msg = jo.getString("msg");
                            if (msg != null && !msg.equals("")) {
                                ToastUtils.getToastUtils().makeText(getApplicationContext(), msg);
                            }

                        }
                    }
                }
            } catch (Exception e) {
                Log.d("LoginActivity", "JoinClassCallback err:" + e.toString());
            }
        }

        private void onError(final String s) {
            Log.d("LoginActivity", s);
        }


        /**
         * Network failures of joinClass are only logged; no message reaches the user.
         */
        @Override
        public void onError(ApiPost apiPost, Throwable e) {
            Log.d("LoginActivity", "OpenClassCallback:onError:e=" + e.getLocalizedMessage());
        }
    }


    /**
     * Dependency injection supplies the presenter for this activity.
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onClick(View v) {
        // onclickTag and handlerClick are inherited. Clicks are ignored while onclickTag is false;
        // it is cleared here and a message is posted to handlerClick 1000 ms later, so rapid taps
        // within that window are dropped.
        if (onclickTag) {
            onclickTag = false;
            handlerClick.sendEmptyMessageDelayed(0, 1000);
            KeyboardUtil.hideKeyboard(this);
            int id = v.getId();
            if (id == com.sc.lk.education.R.id.tv_login_) {

                // Empty account is checked before empty password, so only the first missing field
                // is reported.
                if (TextUtils.isEmpty(et_NikeName.getText().toString())) {
                    ToastUtils.getToastUtils().makeText(mContext, "请输入手机号");
                    return;
                }

                if (TextUtils.isEmpty(et_pwd.getText().toString())) {
                    ToastUtils.getToastUtils().makeText(mContext, "请输入密码");
                    return;
                }
                doLogin(et_NikeName.getText().toString(), et_pwd.getText().toString(), null);
            } else if (id == com.sc.lk.education.R.id.tv_regist_) {
                RegistActivity.start(this);
            } else if (id == com.sc.lk.education.R.id.tv_forgetPwd_) {
                ForgetPwdActivity.start(this);
            } else if (id == com.sc.lk.education.R.id.spBtn) {
                showCourseNumberPopWindow();
            } else if (id == com.sc.lk.education.R.id.deleteName) {
                et_NikeName.setText("");
                et_pwd.setText("");
            }
        }
    }

    //调整排序
    /*eg：原数据，1，2，3，4，5
    当前登陆3，排序3，1，2，4，5*/
    public String changeOrder(String sampleOrder, String changeAccount) {
        Log.d("LoginActivity", "之前的排序：" + sampleOrder + "，changeAccount：" + changeAccount);
        String[] orderString = sampleOrder.split(",");
        ArrayList<String> orderList = new ArrayList<>();
        ArrayList<String> orderList2 = new ArrayList<>();
        for (String s : orderString) {
            orderList.add(s);
        }
        int po = orderList.indexOf(changeAccount);
        if (po == -1) {
            orderList2.add(changeAccount);
            orderList2.addAll(orderList);

        } else {
            orderList.remove(po);
            orderList2.add(changeAccount);
            orderList2.addAll(orderList);
        }
        String afterOrder = "";
        for (String num : orderList2) {

            afterOrder += num + ",";

        }
        Log.d("LoginActivity", "现在的排序：" + afterOrder);
        return afterOrder;
    }


    /**
     * Builds the popup list in three steps. First come the accounts in stored login order, used
     * only when that order contains a comma. Next come saved accounts missing from the order, in
     * set iteration order. Finally the last-login account is swapped (not shifted) into index 0.
     * For example, order "3,1,2,", accounts {1,2,3,4} and last login "1": the order gives [3,1,2],
     * appending gives [3,1,2,4], and the swap gives [1,3,2,4].
     */
    public void showCourseNumberPopWindow() {
        accountNumbers = new ArrayList<String>();
        SharedPreferences.Editor accountEditor;
        SharedPreferences mySharedPreferences = getSharedPreferences("accountPwd", Activity.MODE_PRIVATE);
        accountEditor = mySharedPreferences.edit();
        Set<String> allAccount = mySharedPreferences.getStringSet("allAccounts", new HashSet<String>());
        Log.d("账号登录所有缓存账号", allAccount.toString());
        String lastLoginAccount = mySharedPreferences.getString("lastLoginAccount", "");
        String orderString =  mySharedPreferences.getString("loginOrder","");
        Log.d("账号登录所有缓存账号 order：",orderString);
        if (orderString.contains(",")){
            Log.d("LoginActivity"," contains");
            String[] allOrder = orderString.split(",");
            for (String num : allOrder) {
                for (String account : allAccount) {
                    // Brackets are stripped from each order entry before it is compared with the
                    // saved accounts.
                    num = num.replace("[","").replace("]","");
                    Log.d("LoginActivity"," num："+num+",allAccount:"+account);
                    if (num.equals(account)){
                        Log.d("LoginActivity"," equals");
                        accountNumbers.add(account);
                    }
                }
            }
        }else {
            Log.d("LoginActivity","不 contains");
        }
        ArrayList<String> arrayList = new ArrayList<>();
        for (String account : allAccount) {
            if (!accountNumbers.contains(account)){
                arrayList.add(account);
            }
        }

        accountNumbers.addAll(arrayList);

        // The popup appears only when at least one account is saved; with none, the arrow click
        // does nothing.
        if (allAccount.size() > 0) {
            Log.d("缓存set数据-001", accountNumbers.toString());

            if (!lastLoginAccount.equals("")) {
                if (accountNumbers.contains(lastLoginAccount)) {
                    int po = accountNumbers.indexOf(lastLoginAccount);
                    if (po != 0) {
                        String old = accountNumbers.get(0);

                        accountNumbers.set(0, lastLoginAccount);
                        accountNumbers.set(po, old);
                    }
                }
            }
            Log.d("缓存set数据-003", accountNumbers.toString());
            popWindow = new CourseNumberPopWindow(this, accountNumbers);

            popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                    spBtn.setRotation(0);
                }
            });
            popWindow.setOnViewClickListener(new CourseNumberPopWindow.OnViewClickListener() {
                @Override
                public void onDeleteClick(final int position) {

                    SureCancelDialogFragment sureCancelDialogFragment = new SureCancelDialogFragment();
                    sureCancelDialogFragment.setMessageText("是否删除？");
                    sureCancelDialogFragment.setSureButton("确定", new SureCancelDialogFragment.OnButtonClickListener() {
                        @Override
                        public void onClick(DialogFragment dialog, TextView view) {
                            // Removes the account from the list and from the saved set. loginOrder
                            // and the account's per-account keys stay, but the leftover order
                            // entry no longer matches any account and is skipped. Both fields are
                            // cleared afterwards.
                            String cn = accountNumbers.get(position);
                            accountNumbers.remove(position);

                            Log.d("删除口令登录", cn);
                            allAccount.remove(cn);
                            // The set key is removed and applied, then rewritten and committed, so
                            // the stored set is replaced with the edited one.
                            accountEditor.remove("allAccounts").apply();
                            accountEditor.putStringSet("allAccounts", allAccount).commit();

                            popWindow.notifyDataSetChanged();
                            et_pwd.setText("");
                            et_NikeName.setText("");
                        }
                    });
                    sureCancelDialogFragment.setCancelButton("取消", null);
                    sureCancelDialogFragment.showNow(getSupportFragmentManager(), "DeleteAccount");


                }

                @Override
                public void onItemClick(int position) {
                    // Fills both fields from the chosen account's stored password and also loads
                    // its stored ticketId.
                    String accountPh = accountNumbers.get(position);
                    String pwd = mySharedPreferences.getString(accountPh + "Pwd", "");
                    ticketId = mySharedPreferences.getString(accountPh + "TicketId", "");
                    et_NikeName.setText(accountPh);
                    et_pwd.setText(pwd);

                    popWindow.dismiss();
                }
            });

            // 在v的下方显示
            popWindow.showAsDropDown(et_NikeName, 0, 0, Gravity.CENTER_HORIZONTAL);
            // Rotating about the centre flips the arrow in place while the popup is open; the
            // dismiss listener rotates it back.
            spBtn.setPivotX(spBtn.getWidth() / 2f);
            spBtn.setPivotY(spBtn.getHeight() / 2f);
            spBtn.setRotation(180);
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 2, from the agreement links, is handled. A grant does nothing by
        // itself, and a denial shows a failure toast.
        switch (requestCode) {
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    ToastUtils.getToastUtils().makeText(mContext, "申请权限失败");
                }
                break;

            default:

                break;
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        return;
    }


    /**
     * Back simply finishes this activity.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    /**
     * If the agreement flag is missing or the checkbox is not bound, shows a non-cancelable
     * privacy dialog. Agreeing stores the flag and ticks the box; refusing finishes the activity
     * and ends the process. Separately, when any account is saved, the last-login account and its
     * stored password are pre-filled. The local accountNumbers shadows the field.
     */
    public void showText(){
        ArrayList<String> accountNumbers = new ArrayList<String>();
        SharedPreferences mySharedPreferences = getSharedPreferences("accountPwd", Activity.MODE_PRIVATE);
        Set<String> allAccount = mySharedPreferences.getStringSet("allAccounts", new HashSet<String>());
        Log.d("账号登录所有缓存账号", allAccount.toString());
        String lastLoginAccount = mySharedPreferences.getString("lastLoginAccount","");
        boolean isAgree = mySharedPreferences.getBoolean("isAgree",false);
        if (ck_agreement!=null && isAgree){
            ck_agreement.setChecked(true);
        }else {
            firstPravicyFragment = new PrivacyFragment();

            firstPravicyFragment.setContext(getResources().getString(com.sc.lk.education.R.string.pleaseAgree));
            firstPravicyFragment.setType(1);
            firstPravicyFragment.setTitle("温馨提示");
            firstPravicyFragment.setSureText("同意并继续");
            firstPravicyFragment.setCancelText("放弃使用");
            firstPravicyFragment.setCancelable(false);
            firstPravicyFragment.setCallBack(new ResponseSureCancelCallBack() {
                @Override
                public void dialogSure() {
                    firstPravicyFragment.dismissAllowingStateLoss();
                    upDateAgree(mySharedPreferences);
                }

                @Override
                public void dialogCancel() {
                    firstPravicyFragment.dismissAllowingStateLoss();
                    finish();
                    // Killing the process after finish makes refusal close the app instead of only
                    // this screen.
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }
            });

            firstPravicyFragment.showNow(getSupportFragmentManager(), "privacy");
        }

        accountNumbers.addAll(allAccount);

        if (accountNumbers.size() > 0) {

            String pwd = mySharedPreferences.getString(lastLoginAccount + "Pwd", "");
            ticketId = mySharedPreferences.getString(lastLoginAccount + "TicketId", "");
            et_NikeName.setText(lastLoginAccount);
            et_pwd.setText(pwd);

        }
    }

    /**
     * Commits isAgree synchronously before ticking the checkbox, so the dialog is not shown again
     * on the next launch.
     */
    public void upDateAgree(SharedPreferences mySharedPreferences){
        final SharedPreferences.Editor accountEditor;
        accountEditor = mySharedPreferences.edit();
        accountEditor.putBoolean("isAgree",true);
        accountEditor.commit();
        ck_agreement.setChecked(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("LIFE","LoginActivity：onResume");
    }
}
