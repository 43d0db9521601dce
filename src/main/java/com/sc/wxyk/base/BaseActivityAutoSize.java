/*
 * Base for MVP activities. onCreate adds the activity to AppManager and locks it to portrait. It
 * then inflates the subclass layout, binds views, takes the presenter from getPresenter and
 * registers on the default EventBus. After that it calls initView, initToolbar and initData in
 * that order, and finally posts a page-view log when UserProvider.hasAppId() is true. A StateView
 * wrapped around the view from injectTarget shows the loading, empty, error and retry screens that
 * BaseViewI asks for. onDestroy undoes the presenter, EventBus and AppManager steps.
 */
package com.sc.wxyk.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import butterknife.ButterKnife;

import com.github.nukc.stateview.StateView;
import com.sc.wxyk.activity.LoginActivity;
import com.sc.wxyk.activity.MainActivity;
import com.sc.wxyk.activity.SysSettingActivity;
import com.sc.wxyk.app.DemoApplication;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.user.UserProvider;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.ToastUtil;
import com.sc.wxyk.widget.LoginPop;

import java.io.IOException;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * T is the presenter type and V is the data type handed to showDataSuccess.
 */
public abstract class BaseActivityAutoSize<T extends BasePresenterI, V> extends AutoSizeActivity implements BaseViewI<V> {

    public T mPresenter;
    public Context context;
    public int localUserId;
    private StateView mStateView;
    protected Context mContext;
    public Bundle bundleHere;//默认的请登陆的消息传递
    /**
     * Same extra key as bundleHere but with value 1. Both bundles are filled in onCreate, so they
     * are null before it runs.
     */
    public Bundle bundleMain;
    /**
     * Built on the first showLogoutDialog call and reused afterwards.
     */
    LoginPop loginPop;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Runs before setContentView, so the activity is on the AppManager stack and set to
        // portrait before any layout is inflated.
        doBeforeSetContentView();
        setContentView(getLayoutId());
        // localUserId is read once here and refreshed only by updateEvent; onResume does not
        // re-read it.
        localUserId=PreferencesUtils.getInt(this,Constant.USERIDKEY);
        bundleHere=new Bundle();
        bundleHere.putInt(Constant.TO_LOGIN_TYPE,2);
        bundleMain=new Bundle();
        bundleMain.putInt(Constant.TO_LOGIN_TYPE,1);
        //初始化加载view
        initStateLayout();
        // ButterKnife.bind and the state-view injection both need the layout set above.
        // initStateLayout calls injectTarget before bind, so injectTarget must find its view by id
        // rather than through a bound field.
        ButterKnife.bind(this);
        // The base getPresenter returns mPresenter, which is still null here, so a presenter
        // exists only when a subclass overrides getPresenter. An override is called twice by these
        // lines.
        if (getPresenter() != null) {
            mPresenter = getPresenter();
        }
        /*注册EventBus*/
        if(!EventBus.getDefault().isRegistered(this)){
            // Guarded because EventBus throws when the same subscriber registers twice.
            EventBus.getDefault().register(this);
        }
        context=this;
        // The subclass hooks run after binding and presenter setup, so initData may use both.
        initView();
        initToolbar();
        initData();
        if(UserProvider.hasAppId()){
            puPv();
        }

    }

    /**
     * Receives every posted Message on the main thread, but only what == 27 reloads the user id.
     * Both subscriber methods take Message, so a normal post of 27 reaches both and updateEvent
     * runs twice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUserInfo(Message message) {
        if(message.what==27){
            updateEvent();
        }
    }

    //特定事件接受，并进行相关操作
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void updateUserInfoLoginAfter(Message message) {
        if(message.what==27){
            updateEvent();
        }
    }

    /**
     * 用于接收后的相关操作
     */
    public void updateEvent(){
        // Overrides that skip super leave localUserId stale.
        localUserId=PreferencesUtils.getInt(this,Constant.USERIDKEY);
    }

    /**
     * 初始化View
     */
    protected void initView() {
    }

    /**
     * 初始化Toolbar
     */
    protected void initToolbar() {
    }

    /**
     * Returns early when injectTarget gives null. That leaves mStateView null and turns every
     * show...View method below into a no-op. Retry taps call reloadActivity.
     */
    private void initStateLayout() {
        View view = injectTarget();
        if (view == null) {
            return;
        }
        mStateView = StateView.inject(injectTarget());
        mStateView.setOnRetryClickListener(this::reloadActivity);

    }

    private void doBeforeSetContentView() {
        //将Activity添加到Activity栈
        AppManager.getAppManager().addActivity(this);
        //设置Activity竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Each show method checks mStateView because it stays null when injectTarget supplies no view.
     */
    @Override
    public void showEmptyView(String message) {
        if (null != mStateView) {
            mStateView.showEmpty(message);
        }
    }

    @Override
    public void showDiyView(int src, String message) {
        if(null!=mStateView){
            mStateView.showDiyView(src, message);
        }
    }

    @Override
    public void showLoadingView() {
        if (null != mStateView) {
            mStateView.showLoading();
        }
    }

    @Override
    public void showContentView() {
        if (null != mStateView) {
            mStateView.showContent();
        }
    }

    @Override
    public void showNetErrorView() {
        if (null != mStateView) {
            mStateView.showNetError();
        }
    }

    @Override
    public void showRetryView() {
        if (null != mStateView) {
            mStateView.showRetry();
        }
    }

    @Override
    public void showCommentEmptyView() {
        if (null != mStateView) {
            mStateView.showCommentEmpty();
        }
    }

    // 不带参数的跳转
    public void startActivity(Class<?> clz) {
        // Delegates with a null bundle, so the Intent carries no extras.
        startActivity(clz, null);
    }

    // 不带参数 , 带返回结果的跳转
    public void startActivityForResult(Class<?> clz, int reqCode) {
        startActivityForResult(clz, null, reqCode);
    }

    // 带参数 , 带返回结果的跳转
    public void startActivityForResult(Class<?> clz, Bundle bundle, int reqCode) {
        // A null bundle adds no extras; reqCode comes back in onActivityResult.
        Intent intent = new Intent();
        intent.setClass(this, clz);
        if (bundle != null)
            intent.putExtras(bundle);
        this.startActivityForResult(intent, reqCode);
    }

    // 带参数的跳转
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clz);
        if (bundle != null)
            intent.putExtras(bundle);
        this.startActivity(intent);
    }

    public void showShortToast(String str) {
        ToastUtil.showShort(str);
    }

    public void showShortToast(int res) {
        ToastUtil.showShort(res);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // childOnResume runs after super.onResume and before mContext is reset to this activity.
        childOnResume();
        mContext = this;
    }

    /**
     * 子类在onResume时的处理
     */
    public void childOnResume() {}

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released first. mPresenter stays null unless a subclass supplied one,
        // hence the check.
        if(null!=mPresenter){mPresenter.unsubcrible();}
        if(EventBus.getDefault().isRegistered(this)){
            /*解除注册EventBus*/
            EventBus.getDefault().unregister(this);
            // Clears every sticky event on the default bus, not only the ones this activity
            // received, so later sticky subscribers no longer see them.
            EventBus.getDefault().removeAllStickyEvents();
        }
        // Subclass hook for extra cleanup. The overload taking an Activity repeats the EventBus
        // steps for another subscriber.
        unRegisterSomething();
        // Pairs with the addActivity call made before setContentView.
        AppManager.getAppManager().finishActivity(this);
    }
    public void unRegisterSomething() {}
    public void unRegisterSomething(Activity activity) {
        if(EventBus.getDefault().isRegistered(activity)){
            EventBus.getDefault().unregister(activity);
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    //按返回键的处理
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //正常退出
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back runs onBackPressedEvent, then finish, and the key still reaches super.onKeyDown
            // afterwards.
            onBackPressedEvent();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 返回键退出时的处理
     */
    public void onBackPressedEvent() {}

    /**
     * The base version only returns the field; subclasses override it to create their presenter.
     */
    public T getPresenter(){
        return mPresenter;
    }
    //具体的Activity中使用实现
    public abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void reloadActivity();

    protected abstract View injectTarget();

    /**
     * 请求出错--接口返回错误
     */
    @Override
    public abstract void showDataError(String errorMessage);

    /**
     * 请求成功
     */
    @Override
    public abstract void showDataSuccess(V data);

    /**
     * 显示登录的对话框
     */
    public void showLogoutDialog() {
        // The popup is built once; later calls show it again only if it is not already visible.
        if(loginPop==null){
            loginPop=new LoginPop(this);
            loginPop.showPopupWindow();
        }
        else{
            if(!loginPop.isShowing())
                loginPop.showPopupWindow();
        }
        // When the popup's exit action fires, MainActivity stays open while LoginActivity starts,
        // and any other activity finishes itself. Both paths pass bundleHere.
        if(this instanceof MainActivity){
            loginPop.setOnExitClickListener(()->{startActivity(LoginActivity.class,bundleHere);});
        }else{
            loginPop.setOnExitClickListener(()->{startActivity(LoginActivity.class,bundleHere);finish();});
        }
        // logout runs at once, while the popup is shown, not after the user picks an action.
        logout();
    }

    /**
     * Overridable; the base passes this activity and true to SysSettingActivity.exitLogin.
     */
    protected void logout(){
        SysSettingActivity.exitLogin(this,true);
    }

    private void puPv(){
        // Values left in ParameterUtils by earlier requests are reset so they stay out of the
        // signature. sign is computed over userId, requestForm and whatever getParamsMap returns,
        // and timestamps is read from that same map.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId",String.valueOf(PreferencesUtils.getInt(this,Constant.USERIDKEY)));
        ParameterUtils.putParams("requestForm","ANDROID");
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        // A new OkHttpClient is built for each call.
        OkHttpClient client = new OkHttpClient();
        RequestBody requestBody = new FormBody.Builder()
                .add("privateKey", Address.AUTHORIZATION_CODE)
                .add("sign", ParameterUtils.getSign(paramsMap))
                .add("timestamps",paramsMap.get(Constant.TIME_STAMP))
                .add("requestForm","ANDROID")
                .add("token", DemoApplication.userLoginToken)
                .add("userId",String.valueOf(PreferencesUtils.getInt(this,Constant.USERIDKEY)))
                .build();
        Request request = new Request.Builder()
                .url(Address.HOST + "api/res/pu/pv/genPvLogs")
                .post(requestBody)
                .build();
        // enqueue returns at once. Both callbacks run off the main thread and only log, so the
        // result never reaches the UI.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("wtf",getLocalClassName()+"***"+"puPv onFailure");
            }

            @Override
            public void onResponse(Call call, Response response) {
                Log.i("wtf",getLocalClassName()+"***"+"puPv onResponse");
                // Closing the response releases it without reading the body.
                response.close();
            } });
    }
}
