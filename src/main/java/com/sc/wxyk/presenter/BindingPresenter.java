/*
 * Shows and changes the current user's QQ or WeChat account bindings through signed server
 * requests. Each request resets the shared ParameterUtils parameter set, fills it, signs the
 * resulting map and passes the signature and timestamp to BindingModel. The response is then
 * reported to the view. Binding first runs ShareSDK authorization, whose listener callbacks are
 * turned into Messages and handled on the main looper. From there, handleMessage sends the
 * platform's unionid, user name and icon to the server, using the type field saved by bindingWith
 * to say which platform it was.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.BindingContract;
import com.sc.wxyk.entity.BindingEntity;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.model.BindingModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.TreeMap;

public class BindingPresenter extends BasePresenter<BindingContract.View> implements BindingContract.Presenter, Handler.Callback {
    private final Context mContext;
    /**
     * Read once in the constructor, so every request from this presenter sends the id that was
     * stored at that moment.
     */
    private String userId;
    private BindingModel bindingModel = new BindingModel();
    /**
     * Set by bindingWith and read later in handleMessage, carrying the platform choice across the
     * asynchronous authorization.
     */
    private String type;
    private Handler handler;
    private static final int MSG_CANCEL = 0x0001;
    private static final int MSG_ERROR = 0x0002;
    private static final int MSG_COMPLETE = 0x0003;

    public BindingPresenter(Context context) {
        super();
        mContext = context;
        userId = String.valueOf(PreferencesUtils.getInt(context,Constant.USERIDKEY));
        // Bound to the main looper with this class as callback, so handleMessage runs on the main
        // thread whichever thread posts the message.
        handler = new Handler(Looper.getMainLooper(),this);
    }

    @Override
    public void queryUserBundling() {
        mView.showLoadingView();
        // ParameterUtils is shared static state, so it is cleared first or values from an earlier
        // request would be signed too.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId",userId);
        // The timestamp is read from the same sorted map that is signed, keeping the sent value
        // and the signature in step.
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(bindingModel.queryUserBundling(
                Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP),userId)
                .subscribe(new Consumer<BindingEntity>() {
                    @Override
                    public void accept(BindingEntity bindingEntity) throws Exception {
                        // Only a successful result fills the view and calls applyResult; a failed
                        // one just shows the server message.
                        if(bindingEntity.isSuccess()){
                            mView.showDataSuccess(bindingEntity);
                            mView.showContentView();
                            mView.applyResult();
                        }else{
                            mView.showDataError(bindingEntity.getMessage());
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("zqerror"," 获取用户绑定信息异常:"+throwable.getMessage());
                        // A network or parsing error offers a retry instead of an error message.
                        mView.showRetryView();
                    }
                }));
    }

    @Override
    public void bindingWith(String platName) {
        // Any name other than exactly "QQ" is treated as WeChat, e.g. "Wechat" gives type
        // "WEIXIN", while platName itself still goes to ShareSDK unchanged.
        if(TextUtils.equals(platName,"QQ")){
            type = "QQ";
        }else{
            type = "WEIXIN";
        }
        Platform platform = ShareSDK.getPlatform(platName);
        platform.SSOSetting(false);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                // Each callback packs the action code into arg2 and the platform or throwable into
                // obj, and handleMessage reads obj back using the matching cast.
                Message msg = new Message();
                msg.what = MSG_COMPLETE;
                msg.arg2 = action;
                msg.obj = platform;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                Message msg = new Message();
                msg.what = MSG_ERROR;
                msg.arg2 = action;
                msg.obj = throwable;
                handler.sendMessage(msg);
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int action) {
                Message msg = new Message();
                msg.what = MSG_CANCEL;
                msg.arg2 = action;
                msg.obj = platform;
                handler.sendMessage(msg);
            }
        });
        // Returns before the user finishes; the outcome arrives later through the listener above.
        platform.authorize();
    }

    @Override
    public void unBinding(final String appType, String passWord) {
        mView.showLoadingView();
        ParameterUtils.resetParams();
        ParameterUtils.putParams("appType",appType);
        ParameterUtils.putParams("passWord",passWord);
        ParameterUtils.putParams("userId",userId);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(bindingModel.unBinding(
                Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP),
                appType,
                passWord,
                userId)
                .subscribe(new Consumer<BindingEntity>() {
                    @Override
                    public void accept(BindingEntity bindingEntity) throws Exception {
                        // The content view is restored before branching, so the loading view is
                        // cleared on both success and failure.
                        mView.showContentView();
                        if(bindingEntity.isSuccess()){
                            mView.onUnBindingSuccess(bindingEntity,appType);
                        }else{
                            mView.showDataError(bindingEntity.getMessage());
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("zqerror"," 解绑信息异常:"+throwable.getMessage());
                        mView.showContentView();
                        mView.showDataError("解绑信息异常"+ throwable.getMessage());
                    }
                }));
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_COMPLETE: {
                Platform plat = (Platform) msg.obj;
                Log.e("wtf","MSG_COMPLETE");
                Log.e("wtf","getUserId---" + plat.getDb().getUserId());
                Log.e("wtf","getUserName---" + plat.getDb().getUserName());
                Log.e("wtf","getUserIcon---" + plat.getDb().getUserIcon());
                Log.e("wtf","getUnionid---" + plat.getDb().get("unionid"));
                Log.e("wtf","getOpenId---" + plat.getDb().get("openid"));
                // The unionid, not the openid, is sent as appId, and the empty first argument
                // fills the uuid slot.
                loginBinding("",type,plat.getDb().get("unionid"),plat.getDb().getUserName(),plat.getDb().getUserIcon());
            }
            break;
            case MSG_ERROR: {
                // 失败
                Throwable t = (Throwable) msg.obj;
                // A throwable with message "timeout" gives the toast text "失败:timeout".
                String text = "" + "失败:" + t.getMessage();
                ToastUtil.showShort(text);
                t.printStackTrace();

            }
            break;
            // Cancelling the authorization shows nothing.
            case MSG_CANCEL:
                // 取消
                break;

        }
        // Returning false lets the Handler run its own handleMessage as well, after this callback.
        return false;
    }

    /**
     * Unlike the other requests it sends no userId, only the third-party identity plus a fixed
     * "from" of "1".
     */
    private void loginBinding(String uuid,final String appType,String appId,String cusName,String avatar){
        mView.showLoadingView();
        ParameterUtils.resetParams();
        ParameterUtils.putParams("appType",appType);
        ParameterUtils.putParams("appId",appId);
        ParameterUtils.putParams("cusName",cusName);
        ParameterUtils.putParams("avatar",avatar);
        // The same "1" is passed again as the last model argument so the request matches the
        // signed parameters.
        ParameterUtils.putParams("from","1");
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(bindingModel.loginBinding(
                Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP),
                appType,
                appId,
                cusName,
                avatar,
                "1")
                .subscribe(new Consumer<PublicEntity>() {
                    @Override
                    public void accept(PublicEntity publicEntity) throws Exception {
                        mView.showContentView();
                        // On success nothing beyond restoring the content view happens; only
                        // failures are reported.
                        if(!publicEntity.isSuccess()){
                            mView.showDataError(publicEntity.getMessage());
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error is shown before the content view is restored, the reverse of
                        // the order used in unBinding.
                        mView.showDataError("第三方绑定异常" + throwable.getMessage());
                        Log.e("zqerror"," 第三方绑定异常:"+throwable.getMessage());
                        mView.showContentView();
                    }
                }));
    }
}
