/*
 * Confirms and pays an order. It reads the order number, price, pay type and order type from the
 * intent, then sends them to the presenter's gotoPay when payment is requested. showPayResult
 * dispatches on pay type: WeChat through WeChatPay with the response's info map, account balance
 * straight to success, and Alipay through AliPayTools with this activity as listener. Presenter
 * success, Alipay success, a WeChat event with what 121, and account payment all end in
 * ToPaySuccessActivity. Both the back button and the back key show an exit popup whose callbacks
 * either finish or pay.
 */
package com.sc.wxyk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.alipay.tools.AliPayTools;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.contract.SureOrderContract;
import com.sc.wxyk.entity.GoToPayEntity;
import com.sc.wxyk.entity.PaySuccessEntity;
import com.sc.wxyk.presenter.SureOrderPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.widget.ExitOrderPop;
import com.sc.wxyk.widget.ExitRechargePop;
import com.sc.wxyk.wxapi.WeChatPay;

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认支付页面
 */
public class SureOrderActivity extends BaseActivityAutoSize<SureOrderPresenter, PaySuccessEntity> implements SureOrderContract.View, ExitOrderPop.OnOrderExitClickListener, AliPayTools.OnRequestListener, ExitRechargePop.OnRechargeExitClickListener {
    TextView sureOrderNum;
    TextView sureOrderPrice;
    TextView sureAccountPrice;
    TextView sureStillPrice;
    LinearLayout sureAccountLayout;
    TextView payTypeTv;

    /**
     * Request code used by startForResult; the caller receives RESULT_OK when payment leads to the
     * success screen.
     */
    public static final int REQUEST_CODE_SURE_ORDER = 110;
    private SureOrderPresenter sureOrderPresenter;
    private String orderType;
    private String payType;
    private String orderNo;
    /**
     * Holds -1 when the intent has no price extra, and that value is displayed as "-1.0".
     */
    private double realPrice;
    private String shopData;
    private String classId;
    private String courseType;
    /**
     * courseNum and useNum are filled only for common orders; for a recharge they stay 0 and are
     * still forwarded on success.
     */
    private int courseNum;
    private int useNum;
    private ExitRechargePop exitRechargePop;
    private ExitOrderPop exitOrderPop;
    /**
     * 支付宝
     */
    private String orderInfo;
    /**
     * 微信
     */
    private String wechatInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sure_order;

    }

    /**
     * The bundle must carry the pay type and order type extras, because initData calls equals on
     * both.
     */
    public static void startForResult(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, SureOrderActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, REQUEST_CODE_SURE_ORDER);
    }

    @Override
    public SureOrderPresenter getPresenter() {
        return sureOrderPresenter = new SureOrderPresenter(this);
    }

    @Override
    protected View injectTarget() {
        return findViewById(R.id.order_pay_now);
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    protected void initData() {
        // Uses the presenter stored by getPresenter.
        sureOrderPresenter.attachView(SureOrderActivity.this, SureOrderActivity.this);
        exitOrderPop = new ExitOrderPop(this);
        exitOrderPop.setOnExamExitClickListener(this);
        exitRechargePop = new ExitRechargePop(this);
        exitRechargePop.setOnExamExitClickListener(this);

        classId = getIntent().getStringExtra(Constant.CLASS_ID_KEY);
        // An unrecognised pay type leaves the label unchanged, and showPayResult then does nothing
        // with the response.
        payType=getIntent().getStringExtra(Constant.PAY_TYPE);
        if (payType.equals(Constant.WEIXIN_TYPE)){
            payTypeTv.setText(getString(R.string.pay_wechat));
        }else if (payType.equals(Constant.ACCOUNT_TYPE)){
            payTypeTv.setText(getString(R.string.pay_account_way));
        }else if (payType.equals(Constant.ALIPAY_TYPE)){
            payTypeTv.setText(getString(R.string.pay_alipay));
        }
        orderType = getIntent().getStringExtra(Constant.ORDER_TYPE_KEY);
        // Any other order type skips both setups, which leaves orderNo, shopData and the price
        // fields unset.
        if (orderType.equals(Constant.ORDER_COMMON_TYPE)) {//常规订单类型
            commonOrderEvent();
        } else if (orderType.equals(Constant.ORDER_ACCOUNT_TYPE)) {//代表充值订单
            accountOrderEvent();
        }
    }

    /**
     * 充值处理
     */
    private void accountOrderEvent() {
        //代表充值订单，隐藏账户余额显示，
        sureAccountLayout.setVisibility(View.GONE);
        // A recharge hides the balance row and reads no account balance.
        shopData = getIntent().getStringExtra(Constant.SHOP_DATA);
        orderNo = getIntent().getStringExtra(Constant.ORDER_NUM_KEY);
        realPrice = getIntent().getDoubleExtra(Constant.ORDER_PRICE_KEY, -1);
        sureOrderNum.setText(orderNo);
        sureOrderPrice.setText(String.valueOf(realPrice));
        sureStillPrice.setText(String.valueOf(realPrice));
    }

    /**
     * 常规订单
     */
    private void commonOrderEvent() {
        String accountBanlance = getIntent().getStringExtra(Constant.ACCOUNT_BANLANCE);
        sureAccountPrice.setText(accountBanlance);
        orderNo = getIntent().getStringExtra(Constant.ORDER_NUM_KEY);
        realPrice = getIntent().getDoubleExtra(Constant.ORDER_PRICE_KEY, -1);
        shopData = getIntent().getStringExtra(Constant.SHOP_DATA);
        sureOrderNum.setText(orderNo);
        sureOrderPrice.setText(String.valueOf(realPrice));
        sureStillPrice.setText(String.valueOf(realPrice));
        courseType = getIntent().getStringExtra(Constant.COURSE_TYPE_KEY);
        courseNum = getIntent().getIntExtra(Constant.COURSE_NUM, -1);
        useNum = getIntent().getIntExtra(Constant.USE_NUM, -1);
    }

    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void showDataSuccess(PaySuccessEntity data) {
        // Presenter success and every pay-channel success converge on the same navigation.
        ToPaySuccessActivity();
    }

    /**
     * 跳转到支付成功页面
     */
    private void ToPaySuccessActivity() {
        Bundle bundle = new Bundle();
        bundle.putString(Constant.ORDER_NUM_KEY, orderNo);
        bundle.putString(Constant.PAY_TYPE, payType);
        bundle.putString(Constant.COURSE_TYPE_KEY, courseType);
        bundle.putInt(Constant.COURSE_NUM, courseNum);
        bundle.putInt(Constant.USE_NUM, useNum);
        // orderType is forwarded so the success screen receives the same order type this activity
        // used.
        bundle.putString(Constant.CLASS_ID_KEY, classId);
        bundle.putString(Constant.ORDER_TYPE_KEY, orderType);
        startActivity(PaySuccessActivity.class, bundle);
        // The result is set before finish so the activity that called startForResult receives
        // RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_order_back:
                if (orderType.equals(Constant.ORDER_COMMON_TYPE)) {
                    exitOrderPop.showPopupWindow();
                } else if (orderType.equals(Constant.ORDER_ACCOUNT_TYPE)) {
                    exitRechargePop.showPopupWindow();
                }
                break;
            case R.id.order_pay_now:
                // Both order types send the same request; any other order type does nothing.
                if (orderType.equals(Constant.ORDER_COMMON_TYPE)) {
                    goToPay();
                } else if (orderType.equals(Constant.ORDER_ACCOUNT_TYPE)) {
                    goToPay();
                }
                break;
        }
    }

    @Override
    public void showPayResult(GoToPayEntity goToPayEntity) {

        if (payType.equals(Constant.WEIXIN_TYPE)){
            //微信支付
            LinkedHashMap<String, String> weixinInfo = goToPayEntity.getWeixinInfo();
            // Stores the app id in the shared static field before WeChatPay is initialised with
            // it.
            Constant.WECHAT_PAY_APPID = weixinInfo.get("appid");
            WeChatPay.init(this, Constant.WECHAT_PAY_APPID);
            WeChatPay.getInstance().doPay(weixinInfo);
         }else if (payType.equals(Constant.ACCOUNT_TYPE)){
            //账户余额支付
            ToPaySuccessActivity();
        }else if (payType.equals(Constant.ALIPAY_TYPE)){
            //支付宝支付
            orderInfo = goToPayEntity.getOrderInfo();
            // The outcome arrives asynchronously in onAlipaySuccess or onAlipayError.
            AliPayTools.aliPay(SureOrderActivity.this, orderInfo,this);

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击返回键时弹出退出确认框
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (orderType.equals(Constant.ORDER_COMMON_TYPE)) {
                exitOrderPop.showPopupWindow();
            } else if (orderType.equals(Constant.ORDER_ACCOUNT_TYPE)) {
                exitRechargePop.showPopupWindow();
            }
        }
        // Returns false for every key without calling super.onKeyDown, so the back key only shows
        // the popup here.
        return false;
    }

    @Override
    public void onOrderExitClick(int state) {
        // State 1 leaves without paying and state 2 retries payment; other values are ignored.
        switch (state) {
            case 1:
                finish();
                break;
            case 2:
                goToPay();
                break;
        }
    }

    @Override
    public void onRechargeExitClick(int state) {
        switch (state) {
            case 1:
                finish();
                break;
            case 2:
                goToPay();
                break;
        }
    }

    private void goToPay() {
        // The second argument is always an empty string; this method is shared by the pay button
        // and both exit popups.
        sureOrderPresenter.gotoPay(shopData, "", orderNo, orderType, payType);
    }

    /**
     * 支付宝成功回调
     */
    @Override
    public void onAlipaySuccess(String str) {
        Log.i("alipay","支付成功!---"+str);
        ToPaySuccessActivity();
    }

    @Override
    public void onAlipayError(String str) {
        // Failure is only logged, and the user stays on this screen.
        Log.i("alipay","支付失败!---"+str);
    }

    /**
     * 微信支付结果回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void wechatPayEvent(Message msg){
        // Because the subscription is sticky, an event posted before registration is also
        // delivered; only what 121 leads to the success screen.
        if (msg.what == 121){
            ToPaySuccessActivity();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover an activity destroyed before initData created the popups.
        if (exitOrderPop!=null){
            exitOrderPop.dismiss();
        }
        if (exitRechargePop!=null){
            exitRechargePop.dismiss();
        }
    }
}
