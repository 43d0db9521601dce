/*
 * Starts a WeChat app payment from a map of signed order fields, using the WeChat open SDK. init
 * builds one shared instance that holds an IWXAPI handle registered with the given appId.
 * getInstance returns null until init has run. doPay first checks that WeChat is installed and
 * recent enough. It then turns the map into JSON, stops with a toast if any of seven required
 * fields is blank, and otherwise copies them into a PayReq and sends it.
 */
package com.sc.wxyk.wxapi;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.sc.wxyk.app.DemoApplication;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.LinkedHashMap;

import org.json.JSONObject;

/**
 * @description 微信支付
 * <p>
 * 微信支付 WeChatPay.init(getApplicationContext(), Content.WEIXING_APP_ID);
 * <p>
 * WeChatPay.getInstance().doPay(LinkedHashMap);
 */

public class WeChatPay {

    /**
     * Null until init runs, and getInstance hands it back as is.
     */
    private static WeChatPay instance;
    private final IWXAPI mWXApi;

    private WeChatPay(Context mContext, String appId) {
        mWXApi = WXAPIFactory.createWXAPI(mContext, null);
        mWXApi.registerApp(appId);
    }

    /**
     * 初始化方法创建 示例
     *
     * @param appId appId 为微信平台的
     */
    public synchronized static void init(Context mContext, String appId) {
        // Once an instance exists, later calls are ignored, so the first context and appId stay in
        // use.
        if (instance == null) {
            instance = new WeChatPay(mContext, appId);
        }
    }

    public static WeChatPay getInstance() {
        return instance;
    }

    /**
     * 微信支付
     */
    public void doPay(LinkedHashMap<String, String> data) {
        if (!check()) {
            Toast.makeText(DemoApplication.getAppContext(), "未安装微信或微信版本过低", Toast.LENGTH_SHORT).show();
            return;
        }
        // The JSON form lets optString read each key, with a missing key read as an empty string.
        JSONObject result = new JSONObject(data);
        Log.i("qqqqqqq", "doPay: " + result);
        // An absent key and a blank value are rejected alike, because optString turns both into an
        // empty string.
        if (TextUtils.isEmpty(result.optString("appid")) || TextUtils.isEmpty(result.optString("partnerid"))
                || TextUtils.isEmpty(result.optString("prepayid")) || TextUtils.isEmpty(result.optString("package"))
                || TextUtils.isEmpty(result.optString("noncestr")) || TextUtils.isEmpty(result.optString("timestamp"))
                || TextUtils.isEmpty(result.optString("sign"))) {
            Toast.makeText(DemoApplication.getAppContext(), "支付参数错误", Toast.LENGTH_SHORT).show();
            return;
        }
        PayReq payReq = new PayReq();
        // The lowercase map keys fill PayReq's camel-case fields, and the package key goes to
        // packageValue.
        payReq.appId = result.optString("appid");
        payReq.partnerId = result.optString("partnerid");
        payReq.prepayId = result.optString("prepayid");
        payReq.packageValue = result.optString("package");
        payReq.nonceStr = result.optString("noncestr");
        payReq.timeStamp = result.optString("timestamp");
        payReq.sign = result.optString("sign");
        mWXApi.sendReq(payReq);
    }

    /**
     * 判断手机是否安装微信客户端 判断手机微信版本是否支持微信支付
     *
     * @return 微信是否安装和微信版本支持
     */
    private boolean check() {
        // 570425345 is the minimum WeChat API level that supports payment
        return mWXApi.isWXAppInstalled() && (mWXApi.getWXAppSupportAPI()
                >= 570425345);
    }

}
