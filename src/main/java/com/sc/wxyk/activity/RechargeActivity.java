/*
 * Lets the user top up an account balance by turning a chosen amount into an order. initData and
 * the amount popup both build shopData and ask SubmitOrderPresenter for order data;
 * showDataSuccess fills the price labels and keeps the coupon list. A picked coupon comes back
 * through onActivityResult, which requests the price again, and showRefreshPriceData shows the
 * discount. The pay button creates an order with the checked payment type, and showCreatOrderData
 * passes that order to SureOrderActivity and closes this screen.
 */
package com.sc.wxyk.activity;

import butterknife.BindView;
import butterknife.OnClick;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.contract.SubmitOrderContract;
import com.sc.wxyk.entity.CreatOrderEntity;
import com.sc.wxyk.entity.GoToPayEntity;
import com.sc.wxyk.entity.PayAgainEnity;
import com.sc.wxyk.entity.QueryPayTypeEntity;
import com.sc.wxyk.entity.RefreshPriceEntity;
import com.sc.wxyk.entity.SubmitOrderEntity;
import com.sc.wxyk.presenter.SubmitOrderPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.widget.RechargePop;

import java.util.List;

public class RechargeActivity extends BaseActivityAutoSize<SubmitOrderPresenter, SubmitOrderEntity> implements SubmitOrderContract.View, RechargePop.OnRechargeItemClickLister {
    private SubmitOrderPresenter submitOrderPresenter;
    @BindView(R.id.pay_coupon_btn)
    RelativeLayout payCouponBtn;
    @BindView(R.id.pay_wechat_ckb)
    CheckBox payWechatCkb;
    @BindView(R.id.pay_alipay_ckb)
    CheckBox payAlipayCkb;
    @BindView(R.id.has_coupon)
    TextView hasCoupon;
    @BindView(R.id.commodity_price)
    TextView commodityPrice;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.commodity_name)
    TextView commodityName;
    @BindView(R.id.commodity_price_1)
    TextView commodityPrice1;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.commodity_price_2)
    TextView commodityPrice2;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.commodity_price_3)
    TextView commodityPrice3;

    private RechargePop rechargePop;

    private double price;
    private String shopData;

    /**
     * Request code for the coupon picker; onActivityResult acts only on results that carry this
     * same value.
     */
    private int REQUESTCODE = 701;
    private List<SubmitOrderEntity.EntityBean.CouponCodeListBean> couponCodeList;
    /**
     * couponCode and couponName stay null until a coupon is picked, so an order created before
     * that passes a null code.
     */
    private String couponCode;
    private String couponName;

    @Override
    protected View injectTarget() {
        return findViewById(R.id.order_stateView);
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    public SubmitOrderPresenter getPresenter() {
        // The presenter is created here and kept in submitOrderPresenter; initView, initData and
        // the click handlers use it, so they depend on this having run first.
        submitOrderPresenter = new SubmitOrderPresenter(this);
        return submitOrderPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initView() {
        submitOrderPresenter.attachView(this, this);
        // Until a coupon price arrives, the discount amount and the second label are hidden and
        // tv1 shows the no-discount text; showRefreshPriceData makes them visible again.
        tv2.setVisibility(View.GONE);
        commodityPrice1.setVisibility(View.GONE);
        tv1.setText("无优惠");

        rechargePop = new RechargePop(this);
        rechargePop.setOnRechargeItemClickLister(this);

        // Alipay starts checked, so the pay button has a payment type before the user picks one.
        payAlipayCkb.setChecked(true);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        double price = bundle.getDouble(Constant.RECHARGE_PRICE, 0);
        // The order string joins a fixed prefix, the type and the amount. For example, a price of
        // 50.0 gives "0-ACCOUNT-50.0", and a missing extra falls back to 0 and gives
        // "0-ACCOUNT-0.0".
        shopData = "0" + "-" + "ACCOUNT" + "-" + price;
        submitOrderPresenter.getOrderData(shopData);
    }

    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
    }

    @Override
    public void showDataSuccess(SubmitOrderEntity datas) {
        // The same real price fills all four price labels, while the discount label stays hidden
        // until a coupon is applied.
        double realPrice = datas.getEntity().getOrderPrice().getRealPrice();

        price = realPrice;
        couponCodeList = datas.getEntity().getCouponCodeList();
        commodityPrice.setText(String.valueOf(realPrice));

        commodityPrice1.setText(String.valueOf(realPrice));
        commodityPrice2.setText(String.valueOf(realPrice));
        commodityPrice3.setText(String.valueOf(realPrice));
    }

    @Override
    public void showRefreshPriceData(RefreshPriceEntity data) {
        tv2.setVisibility(View.VISIBLE);
        commodityPrice1.setVisibility(View.VISIBLE);
        tv1.setText("已优惠: ");

        // The discount label gets the total discount, and both total labels get the discounted
        // sum; hasCoupon shows the name stored when the coupon was picked.
        commodityPrice1.setText(String.valueOf(data.getEntity().getSumDiscountPrice()));
        commodityPrice2.setText(String.valueOf(data.getEntity().getSumRealPrice()));
        commodityPrice3.setText(String.valueOf(data.getEntity().getSumRealPrice()));
        hasCoupon.setText(couponName);
    }

    @Override
    public void showCreatOrderData(CreatOrderEntity creatOrderEntity) {
        Bundle bundle = new Bundle();
        bundle.putString(Constant.ORDER_NUM_KEY, creatOrderEntity.getEntity().getOrderNo());

        // If neither box is checked, the pay type sent on is an empty string.
        String payType = "";
        if (payWechatCkb.isChecked()) {
            payType = Constant.WEIXIN_TYPE;
        } else if (payAlipayCkb.isChecked()) {
            payType = Constant.ALIPAY_TYPE;
        }
        bundle.putString(Constant.PAY_TYPE, payType);

        bundle.putString(Constant.SHOP_DATA, shopData);
        bundle.putDouble(Constant.ORDER_PRICE_KEY, creatOrderEntity.getEntity().getRealPrice());
        bundle.putString(Constant.ORDER_TYPE_KEY, Constant.ORDER_ACCOUNT_TYPE);
        // finish removes the recharge screen once SureOrderActivity has been started, so going
        // back from there skips it.
        startActivity(SureOrderActivity.class, bundle);
        finish();
    }

    @Override
    public void showPayAgain(PayAgainEnity payAgainEnity) {

    }

    @Override
    public void showPayType(QueryPayTypeEntity queryPayTypeEntity) {

    }

    @Override
    public void showPayResult(GoToPayEntity goToPayEntity) {

    }

    @Override
    public void onRechargeItemClick(double price) {
        // Rebuilds the order string for the amount picked in the popup and reloads the order data;
        // for example, 100.0 gives "0-ACCOUNT-100.0". A coupon code picked earlier is kept.
        shopData = "0" + "-" + "ACCOUNT" + "-" + price;
        submitOrderPresenter.getOrderData(shopData);
    }

    @OnClick({R.id.order_back, R.id.pay_wechat_btn, R.id.pay_alipay_btn, R.id.pay_now_btn, R.id.recharge_change_price, R.id.pay_coupon_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_back:
                finish();
                break;

            case R.id.pay_wechat_btn:
                // The two pay buttons keep the checkboxes exclusive by checking one and clearing
                // the other.
                payWechatCkb.setChecked(true);
                payAlipayCkb.setChecked(false);
                break;

            case R.id.pay_alipay_btn:
                payAlipayCkb.setChecked(true);
                payWechatCkb.setChecked(false);
                break;

            case R.id.pay_now_btn:
                // The order uses the current shopData and couponCode, and its result arrives in
                // showCreatOrderData.
                if (payWechatCkb.isChecked()) {
                    submitOrderPresenter.createAppOrder(Constant.WEIXIN_TYPE, shopData, "0", couponCode);
                } else if (payAlipayCkb.isChecked()) {
                    submitOrderPresenter.createAppOrder(Constant.ALIPAY_TYPE, shopData, "0", couponCode);
                }
                break;

            case R.id.recharge_change_price:
                rechargePop.showPopupWindow(line);
                break;

            case R.id.pay_coupon_btn:
                // The coupon picker opens only for a non-empty list. couponCodeList is assigned
                // from the order data in showDataSuccess.
                if (couponCodeList != null && couponCodeList.size() != 0) {
                    OrderCouponActivity.startForResult(this, couponCodeList, REQUESTCODE);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the coupon picker is handled. The chosen code and name are
        // stored, and the price is requested again with that coupon.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUESTCODE) {
            couponCode = data.getStringExtra(Constant.COUPON_CODE);
            couponName = data.getStringExtra(Constant.COUPON_NAME);
            submitOrderPresenter.getCommodityPrice(shopData, null, couponCode);
        }
    }
}
