/*
 * Runs the order confirmation and payment screen. A new order goes this way: it builds a shop-data
 * string from the intent, loads the goods, refreshes the price, then creates the order with the
 * chosen pay method. Pay-again goes this way: it loads an existing order by number and pays it
 * with gotoPay. The presenter answers through the show* callbacks. These share the fields
 * shopData, price, balance, payType and orderNo, so each callback relies on earlier ones having
 * filled them. The last step is always the success screen, the fail screen, the recharge popup or
 * SureOrderActivity; results from WeChat and Alipay come back through the listener and EventBus
 * callbacks.
 */
package com.sc.wxyk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.adapter.SubmitChildOrderAdapter;
import com.sc.wxyk.alipay.tools.AliPayTools;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.contract.SubmitOrderContract;
import com.sc.wxyk.entity.CreatOrderEntity;
import com.sc.wxyk.entity.GoToPayEntity;
import com.sc.wxyk.entity.MyOrderEntity;
import com.sc.wxyk.entity.PayAgainEnity;
import com.sc.wxyk.entity.QueryPayTypeEntity;
import com.sc.wxyk.entity.RefreshPriceEntity;
import com.sc.wxyk.entity.SubmitOrderEntity;
import com.sc.wxyk.presenter.SubmitOrderPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.GlideUtil;
import com.sc.wxyk.util.MathUtils;
import com.sc.wxyk.widget.RechargePop;
import com.sc.wxyk.wxapi.WeChatPay;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 确认订单界面
 */
public class SubmitOrderActivity extends BaseActivityAutoSize<SubmitOrderPresenter, SubmitOrderEntity> implements
        SubmitOrderContract.View, RechargePop.OnRechargeItemClickLister, AliPayTools.OnRequestListener {
    @BindView(R.id.commodity_name)
    TextView commodityName;
    @BindView(R.id.has_coupon)
    TextView hasCoupon;
    @BindView(R.id.has_activity)
    TextView hasActivity;
    @BindView(R.id.again_pay_recycler_view)
    RecyclerView againPayRecyclerView;
    @BindView(R.id.member_layout)
    LinearLayout memberLayout;
    @BindView(R.id.member_discount)
    TextView memberPrice;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.commodity_price)
    TextView commodityPrice;
    @BindView(R.id.commodity_price2)
    TextView commodityPrice2;
    @BindView(R.id.commodity_price3)
    TextView commodityPrice3;
    @BindView(R.id.activity_submit_order)
    LinearLayout activitySubmitOrder;
    @BindView(R.id.pay_account_ckb)
    CheckBox payAccountCkb;
    @BindView(R.id.pay_account_banlance)
    TextView payAccountBanlance;
    @BindView(R.id.pay_account_recharge_btn)
    LinearLayout payAccountRechargeBtn;
    @BindView(R.id.pay_wechat_ckb)
    CheckBox payWechatCkb;
    @BindView(R.id.pay_wechat_btn)
    LinearLayout payWechatBtn;
    @BindView(R.id.pay_alipay_ckb)
    CheckBox payAlipayCkb;
    @BindView(R.id.pay_alipay_btn)
    LinearLayout payAlipayBtn;
    @BindView(R.id.pay_activity_btn)
    RelativeLayout payActivityBtn;
    @BindView(R.id.pay_coupon_btn)
    RelativeLayout payCouponBtn;
    @BindView(R.id.line)
    View line;

    private static final String TAG = "SubmitOrderActivity";
    /**
     * Request code for the coupon picker; onActivityResult reads the coupon code and name only
     * when the picker returns RESULT_OK with this code.
     */
    private final int REQUEST_CODE = 701;
    /**
     * The activity picker's result is accepted only when it comes back with result code 602 for
     * this request code.
     */
    private final int AC_REQUEST_CODE = 601;//活动请求码
    /**
     * Callers get RESULT_OK for this code whenever the screen closes after a finished payment or
     * an order created as SUCCESS.
     */
    public static final int REQUEST_CODE_ORDER = 100;

    private List<SubmitOrderEntity.EntityBean.CouponCodeListBean> couponCodeList;
    private List<SubmitOrderEntity.EntityBean.ActivityBean> activityList;
    private SubmitOrderPresenter submitOrderPresenter;
    private RechargePop rechargePop;
    /**
     * Format is "id-TYPE-count", with several items joined by commas on the pay-again path; every
     * pricing and ordering request sends it.
     */
    private String shopData;//商品信息
    /**
     * In showRefreshPriceData it is rounded to 2 decimals by MathUtils.add; in showPayAgain it is
     * a plain sum. Either way it is compared with balance to choose between account pay and
     * recharge.
     */
    private double price;//相加后的总价格 课程价格+运费
    private double balance;//账户余额
    private boolean isToCoupon;
    private boolean isToActivity;
    /**
     * Set when the pay button is pressed and again in showPayResult from the checked box, then
     * forwarded to the success screen.
     */
    private String payType;
    private boolean isPayAgain;//是否是重新支付
    private String couponCode;
    private String orderNo;
    /**
     * Only assigned in showPayAgain, from the loaded order; initData reads the intent's type into
     * a local of the same name instead.
     */
    private String orderType;
    private String courseType;
    private int courseNum;
    private int useNum;
    /**
     * Stays 0 until an activity is picked; the picker extra falls back to -1 when missing.
     */
    private long activityId;//活动id
    private String classId;//班级id

    /**
     * Set in ToSuccessActivity so that onRestart does not request the order data again.
     */
    private boolean isPaySuccess = false;
    /**
     * Both flags only ever become true, in showPayType, and they decide which pay checkbox is
     * preselected when the balance is too low.
     */
    private boolean canAlipay;
    private boolean canWechat;
    @BindView(R.id.single_rl)
    View singleRl;

    /**
     * 订单确认页面
     */
    public static void startForResult(Activity activity, String orderType, int goodsId) {
        // Both startForResult variants use REQUEST_CODE_ORDER, so the caller sees RESULT_OK under
        // that code once payment finishes.
        Intent intent = getStartIntent(activity, orderType, goodsId);
        activity.startActivityForResult(intent, REQUEST_CODE_ORDER);
    }

    /**
     * fm前来启动
     */
    public static void startForResult(Fragment fragment, String orderType, int goodsId) {
        Intent intent = getStartIntent(fragment.getContext(), orderType, goodsId);
        fragment.startActivityForResult(intent, REQUEST_CODE_ORDER);
    }

    /**
     * Fixes the type to COURSE and carries the course type, counts and class id, which handleData
     * and initData read and later forward to the success screen.
     */
    public static void startForResultOrderCourse(Activity activity, int courseId, String courseType, int courseNum, int useNum, String classId) {
        Intent intent = new Intent(activity, SubmitOrderActivity.class);
        intent.putExtra(Constant.ORDER_TYPE_KEY, "COURSE");
        intent.putExtra(Constant.COURSEID, courseId);
        intent.putExtra(Constant.COURSE_TYPE_KEY, courseType);
        intent.putExtra(Constant.COURSE_NUM, courseNum);
        intent.putExtra(Constant.USE_NUM, useNum);
        intent.putExtra(Constant.CLASS_ID_KEY, classId);
        activity.startActivityForResult(intent, REQUEST_CODE_ORDER);
    }

    private static Intent getStartIntent(Context ctx, String orderType, int goodsId) {
        Intent intent = new Intent(ctx, SubmitOrderActivity.class);
        intent.putExtra(Constant.ORDER_TYPE_KEY, orderType);
        // A null orderType throws here because Java switches on a String call equals on it. Only
        // COACHING stores a goods id ("coachingId"); for any other type handleData reads its own
        // extra, which defaults to -1.
        switch (orderType) {
            case "COACHING":
                intent.putExtra("coachingId", goodsId);
                break;
            case "COURSE":
            default:
                break;
        }
        return intent;
    }

    @Override
    protected View injectTarget() {
        return findViewById(R.id.order_stateView);
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_order;
    }

    @Override
    public SubmitOrderPresenter getPresenter() {
        // The field set here is the one that initView and initData use, so this must run before
        // them.
        submitOrderPresenter = new SubmitOrderPresenter(this);
        return submitOrderPresenter;
    }

    @Override
    protected void initView() {
        submitOrderPresenter.attachView(this, this);
        rechargePop = new RechargePop(this);
        // Chosen recharge amounts come back through onRechargeItemClick.
        rechargePop.setOnRechargeItemClickLister(this);
    }

    @Override
    protected void initData() {
        // This flag picks between the two flows below and changes how the pay button behaves.
        isPayAgain = getIntent().getBooleanExtra(Constant.IS_PAY_AGAIN, false);
        classId = getIntent().getStringExtra(Constant.CLASS_ID_KEY);
        // showPayType answers this and sets canAlipay and canWechat, which the price callbacks use
        // to preselect a method.
        submitOrderPresenter.queryPayTypeList();
        showLoadingView();
        if (isPayAgain) {
            singleRl.setVisibility(View.GONE);
            againPayRecyclerView.setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.mainTopTitle)).setText("重新支付订单");
            // canScrollVertically returns false, so the recycler itself never scrolls vertically.
            againPayRecyclerView.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            orderNo = getIntent().getStringExtra(Constant.ORDER_NUM_KEY);
            // Unchecked cast: whoever starts pay-again must put a Serializable list of order
            // detail beans under ORDER_CHILD_DATA_KEY.
            List<MyOrderEntity.EntityBean.ListBean.OrderDetailsListBean> childOrderData = (List<MyOrderEntity.EntityBean.ListBean.OrderDetailsListBean>) getIntent().getSerializableExtra(Constant.ORDER_CHILD_DATA_KEY);
            // Coupons and activities are hidden because the pay-again path passes null in their
            // place to gotoPay.
            payCouponBtn.setVisibility(View.GONE);
            payActivityBtn.setVisibility(View.GONE);
            SubmitChildOrderAdapter submitChildOrderAdapter = new SubmitChildOrderAdapter(R.layout.item_submit_child_order, childOrderData);
            againPayRecyclerView.setAdapter(submitChildOrderAdapter);
            // The answer arrives in showPayAgain, which rebuilds shopData from the order lines.
            submitOrderPresenter.queryOrderData(orderNo);
        } else {
            singleRl.setVisibility(View.VISIBLE);
            againPayRecyclerView.setVisibility(View.GONE);
            ((TextView) findViewById(R.id.mainTopTitle)).setText("订单支付");
            String orderType = getIntent().getStringExtra(Constant.ORDER_TYPE_KEY);
            shopData = handleData(orderType);
            // The answer arrives in showDataSuccess, which then asks for the current price.
            submitOrderPresenter.getOrderData(shopData);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // isToCoupon and isToActivity are set just before opening the coupon or activity picker.
        // They are cleared in showRefreshPriceData, or in onActivityResult when the picker returns
        // without a choice. While either one is set, coming back keeps the current pay choice and
        // does not reload, so the price refresh started in onActivityResult is not overwritten.
        if (!isToCoupon && !isToActivity) {
            // All boxes are cleared because showRefreshPriceData, reached through getOrderData and
            // showDataSuccess, checks a default again.
            payAccountCkb.setChecked(false);
            payAlipayCkb.setChecked(false);
            payWechatCkb.setChecked(false);
            //支付成功后不需要重新请求了
            if (!isPaySuccess) {
                submitOrderPresenter.getOrderData(shopData);//需要重新请求再计算一次价格
            }
        }
    }

    /**
     * 根据传个的订单类型拼装数据
     */
    private String handleData(String orderType) {
        // Example: for COURSE with course id 42 the result is "42-COURSE-1". The count is always
        // 1, and an unmatched type gives an empty string.
        StringBuilder shopData = new StringBuilder();
        switch (orderType) {
            case "COURSE":
                int courseId = getIntent().getIntExtra(Constant.COURSEID, -1);
                shopData.append(courseId);
                shopData.append("-");
                shopData.append(orderType);
                shopData.append("-");
                shopData.append("1");

                // Only the COURSE case fills these, so other types send null and 0 to the success
                // screen.
                courseType = getIntent().getStringExtra(Constant.COURSE_TYPE_KEY);
                courseNum = getIntent().getIntExtra(Constant.COURSE_NUM, -1);
                useNum = getIntent().getIntExtra(Constant.USE_NUM, -1);
                break;
            case Constant.ORDER_EXAM:
                int examId = getIntent().getIntExtra(Constant.EXAM_TRUE_ID, -1);
                shopData.append(examId);
                shopData.append("-");
                shopData.append(Constant.ORDER_EXAM);
                shopData.append("-");
                shopData.append("1");
                break;
            case Constant.ORDER_MEMBER:
                int memberId = getIntent().getIntExtra(Constant.MEMBER_ID_KEY, -1);
                shopData.append(memberId);
                shopData.append("-");
                shopData.append(Constant.ORDER_MEMBER);
                shopData.append("-");
                shopData.append("1");

                break;
            case Constant.ORDER_QA:
                int questionId = getIntent().getIntExtra(Constant.QUESTIONID_KEY, -1);
                shopData.append(questionId);
                shopData.append("-");
                shopData.append(Constant.ORDER_QA);
                shopData.append("-");
                shopData.append("1");
                break;
            case Constant.ORDER_ATTEND:
                int attendId = getIntent().getIntExtra(Constant.QUESTIONID_KEY, -1);
                shopData.append(attendId);
                shopData.append("-");
                shopData.append(Constant.ORDER_ATTEND);
                shopData.append("-");
                shopData.append("1");
                break;
            case "COACHING":
                int coachingId = getIntent().getIntExtra("coachingId", -1);
                shopData.append(coachingId);
                shopData.append("-");
                // Same id-TYPE-count shape, with the type and count written as one literal.
                shopData.append("COACHING-1");
                break;
        }
        return shopData.toString();
    }

    @Override
    public void setAdapter() {
    }

    @Override
    public void showDataSuccess(SubmitOrderEntity data) {
        // Assumes the shop list has at least one item; only the first item's name and image are
        // shown.
        String shopName = data.getEntity().getShopVoList().get(0).getShopName();
        commodityName.setText(shopName);
        SubmitOrderEntity.CourseBean course = data.getEntity().getShopVoList().get(0).course;
        if (course != null) {
            // The image loads only when the small mobile URL is present and not empty; otherwise
            // the view keeps its layout default.
            if (course.imageMap != null && course.imageMap.mobileUrlMap != null && !TextUtils.isEmpty(course.imageMap.mobileUrlMap.small)) {
                GlideUtil.loadImage(this, course.imageMap.mobileUrlMap.small, imgGoods);
            }
        }

        if (data.getEntity().getCouponCodeList() != null) {
            couponCodeList = data.getEntity().getCouponCodeList();
            // Lists are stored even when empty; the click handlers ignore the picker buttons for
            // an empty list.
            if (couponCodeList.size() != 0) {
                hasCoupon.setText("有" + couponCodeList.size() + "张可用");
                hasCoupon.setTextColor(getResources().getColor(R.color.col_f40002));
            }
        }

        if (data.getEntity().getActivityList() != null) {
            activityList = data.getEntity().getActivityList();
            if (activityList.size() != 0) {
                hasActivity.setText("选择优惠活动");
                hasActivity.setTextColor(getResources().getColor(R.color.col_3e83e5));
            }
        }
        // The member discount row appears only when the discount is not zero; for example, 5.0
        // shows as "-¥5.0".
        if (data.getEntity().getOrderPrice().getMemberSubPrice() != 0) {
            memberLayout.setVisibility(View.VISIBLE);
            memberPrice.setText(String.format("-¥%s", data.getEntity().getOrderPrice().getMemberSubPrice()));
        }
        if (data.getEntity().getUserAccount() != null) {
            // Without an account object the balance keeps its earlier value, which starts at 0.
            balance = data.getEntity().getUserAccount().getBalance();
        }
        //刷新价格
        submitOrderPresenter.getCommodityPrice(shopData, null, null);
    }

    @Override
    public void applyResult() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read without a null check, so a RESULT_OK from the coupon picker must carry an
        // Intent.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            couponCode = data.getStringExtra(Constant.COUPON_CODE);
            String couponName = data.getStringExtra(Constant.COUPON_NAME);
            hasCoupon.setText(couponName);
            //刷新价格
            submitOrderPresenter.getCommodityPrice(shopData, activityId == 0 ? null : String.valueOf(activityId), couponCode);
        } else if (resultCode == 602 && requestCode == AC_REQUEST_CODE) {
            String activityName = data.getStringExtra(Constant.ACTIVITY_NAME);
            hasActivity.setText(activityName);
            // A missing extra gives -1, which is still sent to the price refresh as a string.
            activityId = data.getLongExtra(Constant.ACTIVITY_ID, -1);
            submitOrderPresenter.getCommodityPrice(shopData, String.valueOf(activityId), couponCode);
        } else if (requestCode == 110 && resultCode == RESULT_OK) {
            Log.e(TAG, "支付成功啦啦啦");
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == REQUEST_CODE || requestCode == AC_REQUEST_CODE) {
            isToCoupon = false;
            isToActivity = false;
        }
    }

    @Override
    public void showDataError(String errorMessage) {
        // errorMessage must not be null, since the second check calls equals on it. ONLY_ACCOUNT
        // hides the third-party methods; any other message shows a toast and opens the fail
        // screen.
        if (getResources().getString(R.string.logout).equals(errorMessage)) {
            showLogoutDialog();
        } else if (errorMessage.equals(Constant.ONLY_ACCOUNT)) {
            payAlipayBtn.setVisibility(View.GONE);
            payWechatBtn.setVisibility(View.GONE);
        } else {
            showShortToast(errorMessage);
            toPayFailActivity();
        }
    }

    @OnClick({R.id.mainTopBack, R.id.pay_now_btn, R.id.pay_account_btn, R.id.pay_account_recharge_btn,
            R.id.pay_wechat_btn, R.id.pay_alipay_btn, R.id.pay_activity_btn, R.id.pay_coupon_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mainTopBack:
                finish();
                break;
            case R.id.pay_now_btn:
                if (isPayAgain) {//再次支付
                    // Checks run in order: if the account box is checked with too little balance,
                    // the recharge popup opens and nothing is sent. If no box is checked, the
                    // press does nothing.
                    if (price > balance && payAccountCkb.isChecked()) {
                        //弹出充值pop
                        rechargePop.showPopupWindow(line);
                    } else if (price <= balance && payAccountCkb.isChecked()) {
                        //账户余额支付
                        payType = Constant.ACCOUNT_TYPE;
                        // gotoPay answers through showPayResult.
                        submitOrderPresenter.gotoPay(shopData, null, orderNo, orderType, payType);
                    } else if (payWechatCkb.isChecked()) {
                        //微信支付
                        payType = Constant.WEIXIN_TYPE;
                        submitOrderPresenter.gotoPay(shopData, null, orderNo, orderType, payType);
                    } else if (payAlipayCkb.isChecked()) {
                        //支付宝支付
                        payType = Constant.ALIPAY_TYPE;
                        submitOrderPresenter.gotoPay(shopData, null, orderNo, orderType, payType);
                    }

                } else {
                    // Same checks as pay-again, but here a new order is created first; the answer
                    // arrives in showCreatOrderData.
                    if (price > balance && payAccountCkb.isChecked()) {
                        //弹出充值pop
                        rechargePop.showPopupWindow(line);
                    } else if (price <= balance && payAccountCkb.isChecked()) {
                        //账户余额支付
                        submitOrderPresenter.createAppOrder(Constant.ACCOUNT_TYPE, shopData, String.valueOf(activityId), couponCode);
                        payType = Constant.ACCOUNT_TYPE;
                    } else if (payWechatCkb.isChecked()) {
                        //微信支付
                        submitOrderPresenter.createAppOrder(Constant.WEIXIN_TYPE, shopData, String.valueOf(activityId), couponCode);
                        payType = Constant.WEIXIN_TYPE;
                    } else if (payAlipayCkb.isChecked()) {
                        //支付宝支付
                        submitOrderPresenter.createAppOrder(Constant.ALIPAY_TYPE, shopData, String.valueOf(activityId), couponCode);
                        payType = Constant.ALIPAY_TYPE;
                    }
                }

                break;
            case R.id.pay_account_btn:
                payAccountCkb.setChecked(true);
                payWechatCkb.setChecked(false);
                payAlipayCkb.setChecked(false);
                break;
            case R.id.pay_account_recharge_btn:
                rechargePop.showPopupWindow(line);
                break;
            case R.id.pay_wechat_btn:
                payWechatCkb.setChecked(true);
                payAccountCkb.setChecked(false);
                payAlipayCkb.setChecked(false);
                break;
            case R.id.pay_alipay_btn:
                payAlipayCkb.setChecked(true);
                payWechatCkb.setChecked(false);
                payAccountCkb.setChecked(false);
                break;
            case R.id.pay_activity_btn:
                // With no activities the press is ignored and the flag stays false.
                if (activityList == null || activityList.size() == 0) {
                    return;
                }
                // The flag is set before launching so that onRestart keeps the selection while the
                // picker is open.
                isToActivity = true;
                Bundle bundle = new Bundle();
                bundle.putSerializable(Constant.ORDER_TO_ACTIVITY_DATA, (Serializable) activityList);
                startActivityForResult(ACActivity.class, bundle, AC_REQUEST_CODE);
                break;
            case R.id.pay_coupon_btn:
                if (couponCodeList == null || couponCodeList.size() == 0) {
                    return;
                }
                isToCoupon = true;
                OrderCouponActivity.startForResult(this, couponCodeList, REQUEST_CODE);
                break;
        }
    }

    @Override
    public void showRefreshPriceData(RefreshPriceEntity data) {
        // Example: real price 99.9 plus freight 10 gives 109.9. With a balance of 50, the recharge
        // button shows and Alipay is checked if it is enabled.
        double realPrice = data.getEntity().getShopVoList().get(0).getRealPrice();
        double freightPrice = data.getEntity().getOrderPrice().getFreightPrice();
        price = MathUtils.add(realPrice, freightPrice, 2);
        data.getEntity().getOrderPrice().getYhPrice();
        commodityPrice.setText(String.valueOf(realPrice));
        commodityPrice2.setText(String.valueOf(price));
        // The third label shows the server's order real price, which may differ from the sum held
        // in price.
        commodityPrice3.setText(String.valueOf(data.getEntity().getOrderPrice().getRealPrice()));
        payAccountBanlance.setText(String.valueOf(balance));
        //价格比余额高时显示充值按钮，并优先选中其他支付方式
        if (price > balance) {
            payAccountRechargeBtn.setVisibility(View.VISIBLE);
            // Alipay wins whenever it is enabled, WeChat only when Alipay is off, and the account
            // is the fallback. Other boxes are not cleared here; onRestart and the click handlers
            // do that.
            if (canAlipay && canWechat) {
                payAlipayCkb.setChecked(true);
            } else if (canAlipay && !canWechat) {
                payAlipayCkb.setChecked(true);
            } else if (!canAlipay && canWechat) {
                payWechatCkb.setChecked(true);
            } else {
                payAccountCkb.setChecked(true);
            }
        } else {
            payAccountRechargeBtn.setVisibility(View.GONE);
            payAccountCkb.setChecked(true);
        }
        // Clearing both flags lets the next onRestart reload and reselect.
        isToCoupon = false;
        isToActivity = false;
    }

    @Override
    public void showCreatOrderData(CreatOrderEntity creatOrderEntity) {
        // When creation already reports SUCCESS, the screen goes straight to the success page with
        // no payment step and closes with RESULT_OK.
        if ("SUCCESS".equals(creatOrderEntity.getEntity().getOrderStatus())) {
            Bundle bundle = new Bundle();
            bundle.putString(Constant.ORDER_NUM_KEY, creatOrderEntity.getEntity().getOrderNo());
            bundle.putString(Constant.PAY_TYPE, payType);
            bundle.putString(Constant.COURSE_TYPE_KEY, courseType);
            bundle.putInt(Constant.COURSE_NUM, courseNum);
            bundle.putInt(Constant.USE_NUM, useNum);
            bundle.putString(Constant.CLASS_ID_KEY, classId);
            bundle.putString(Constant.ORDER_TYPE_KEY, orderType);
            startActivity(PaySuccessActivity.class, bundle);
            setResult(RESULT_OK);
            finish();
        } else {
            // Otherwise the new order number, balance text, shop data, chosen method and price go
            // to SureOrderActivity.
            orderNo = creatOrderEntity.getEntity().getOrderNo();
            Log.i("zq", "初始化获取订单号" + orderNo);
            Bundle bundle = new Bundle();
            bundle.putString(Constant.ACCOUNT_BANLANCE, payAccountBanlance.getText().toString());
            bundle.putString(Constant.ORDER_NUM_KEY, orderNo);
            bundle.putString(Constant.SHOP_DATA, shopData);
            // This local shadows the field and is worked out again from the checkboxes; it stays
            // empty if none is checked.
            String payType = "";
            if (payWechatCkb.isChecked()) {
                payType = Constant.WEIXIN_TYPE;
            } else if (payAccountCkb.isChecked()) {
                payType = Constant.ACCOUNT_TYPE;
            } else if (payAlipayCkb.isChecked()) {
                payType = Constant.ALIPAY_TYPE;
            }
            bundle.putString(Constant.COURSE_TYPE_KEY, courseType);
            bundle.putInt(Constant.COURSE_NUM, courseNum);
            bundle.putString(Constant.CLASS_ID_KEY, classId);
            bundle.putInt(Constant.USE_NUM, useNum);
            bundle.putString(Constant.PAY_TYPE, payType);
            bundle.putString(Constant.ORDER_TYPE_KEY, Constant.ORDER_COMMON_TYPE);
            bundle.putDouble(Constant.ORDER_PRICE_KEY, price);
            SureOrderActivity.startForResult(this, bundle);
        }
    }

    @Override
    public void showPayAgain(PayAgainEnity payAgainEnity) {
        List<PayAgainEnity.EntityBean.OrderBean.OrderDetailsListBean> orderDetailsList = payAgainEnity.getEntity().getOrder().getOrderDetailsList();
        // After this, any reload in onRestart sends the rebuilt order lines rather than a single
        // item.
        shopData = handlePayAgainData(orderDetailsList);
        orderNo = payAgainEnity.getEntity().getOrder().getOrderNo();
        orderType = payAgainEnity.getEntity().getOrder().getOrderType();
        balance = payAgainEnity.getEntity().getUserAccount().getBalance();
        payAccountBanlance.setText(String.valueOf(balance));
        double realPrice = payAgainEnity.getEntity().getOrder().getRealPrice();
        double freightPrice = payAgainEnity.getEntity().getOrder().getFreightPrice();
        // A plain sum without MathUtils rounding; the second and third labels both show it.
        price = realPrice + freightPrice;
        if (price > balance) {
            payAccountRechargeBtn.setVisibility(View.VISIBLE);
            if (canAlipay && canWechat) {
                payAlipayCkb.setChecked(true);
            } else if (canAlipay && !canWechat) {
                payAlipayCkb.setChecked(true);
            } else if (!canAlipay && canWechat) {
                payWechatCkb.setChecked(true);
            } else {
                payAccountCkb.setChecked(true);
            }
        } else {
            payAccountRechargeBtn.setVisibility(View.GONE);
            payAccountCkb.setChecked(true);
        }
        payAgainEnity.getEntity().getOrder().getYhPrice();
        commodityPrice.setText(String.valueOf(realPrice));
        commodityPrice2.setText(String.valueOf(price));
        commodityPrice3.setText(String.valueOf(price));
        payAccountBanlance.setText(String.valueOf(balance));
    }

    private String handlePayAgainData(List<PayAgainEnity.EntityBean.OrderBean.OrderDetailsListBean> orderDetailsList) {
        StringBuilder shopData = new StringBuilder();
        // Example: lines (12, COURSE, 1) and (7, COURSE, 2) build "12-COURSE-1,7-COURSE-2," before
        // the trailing comma is removed.
        for (PayAgainEnity.EntityBean.OrderBean.OrderDetailsListBean item : orderDetailsList) {
            shopData.append(item.getShopId());
            shopData.append("-");
            shopData.append(item.getShopType());
            shopData.append("-");
            shopData.append(item.getBuyNum());
            shopData.append(",");
        }
        // The list must hold at least one line, since deleteCharAt(-1) on an empty builder throws
        // StringIndexOutOfBoundsException.
        shopData.deleteCharAt(shopData.length() - 1);
        return shopData.toString();
    }

    /**
     * 跳转至成功页面
     */
    private void ToSuccessActivity() {
        // Set before leaving so that onRestart does not fetch again if this screen comes back.
        isPaySuccess = true;
        Bundle bundle = new Bundle();
        bundle.putString(Constant.ORDER_NUM_KEY, orderNo);
        bundle.putString(Constant.PAY_TYPE, payType);
        bundle.putString(Constant.COURSE_TYPE_KEY, courseType);
        bundle.putString(Constant.CLASS_ID_KEY, classId);
        bundle.putInt(Constant.COURSE_NUM, courseNum);
        bundle.putInt(Constant.USE_NUM, useNum);
        // This path always sends ORDER_COMMON_TYPE, while showCreatOrderData's success branch
        // sends the orderType field.
        bundle.putString(Constant.ORDER_TYPE_KEY, Constant.ORDER_COMMON_TYPE);
        startActivity(PaySuccessActivity.class, bundle);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 跳转至支付失败页面
     */
    private void toPayFailActivity() {
        PayFailActivity.start(this);
    }

    @Override
    public void showPayType(QueryPayTypeEntity queryPayTypeEntity) {
        // Only the exact string "on" enables a method; any other value leaves the button as the
        // layout set it.
        if (TextUtils.equals("on", queryPayTypeEntity.getEntity().getAlipayStatus())) {
            canAlipay = true;
            payAlipayBtn.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals("on", queryPayTypeEntity.getEntity().getWeixinStatus())) {
            canWechat = true;
            payWechatBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPayResult(GoToPayEntity goToPayEntity) {
        // The branch follows the checked box, checked in the order WeChat, account, Alipay, and
        // sets payType to match.
        if (payWechatCkb.isChecked()) {
            payType = Constant.WEIXIN_TYPE;
            LinkedHashMap<String, String> weixinInfo = goToPayEntity.getWeixinInfo();
            // The app id from the response is kept in the static Constant field and WeChatPay is
            // initialised with it on every payment; the result comes back through wechatPayEvent.
            Constant.WECHAT_PAY_APPID = weixinInfo.get("appid");
            WeChatPay.init(this, Constant.WECHAT_PAY_APPID);
            WeChatPay.getInstance().doPay(weixinInfo);
        } else if (payAccountCkb.isChecked()) {
            payType = Constant.ACCOUNT_TYPE;
            ToSuccessActivity();
        } else if (payAlipayCkb.isChecked()) {
            payType = Constant.ALIPAY_TYPE;
            String orderInfo = goToPayEntity.getOrderInfo();
            // Passing this as the listener routes the result to onAlipaySuccess or onAlipayError.
            AliPayTools.aliPay(this, orderInfo, this);
        }
    }

    /**
     * 监听充值的额度
     */
    @Override
    public void onRechargeItemClick(double price) {
        // Coming back from recharge runs onRestart, which fetches the order data again and so
        // updates the balance.
        Bundle bundle = new Bundle();
        bundle.putDouble(Constant.RECHARGE_PRICE, price);
        startActivity(RechargeActivity.class, bundle);
    }

    /**
     * 支付宝支付成功回调
     */
    @Override
    public void onAlipaySuccess(String resultInfo) {
        ToSuccessActivity();
    }

    /**
     * 支付宝支付失败回调
     */
    @Override
    public void onAlipayError(String resultInfo) {
        toPayFailActivity();
    }

    /**
     * 接受eventbus消息返回支付结果
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void wechatPayEvent(Message msg) {
        // The subscription is sticky and delivered on the main thread; what values other than 121
        // and 122 are ignored.
        if (msg.what == 121) { // 支付成功
            //支付成功，关闭当前页面，来到支付成功页面
            ToSuccessActivity();
        } else if (msg.what == 122) { //支付失败
            //支付失败，关闭当前页面，来到支付失败页面
            toPayFailActivity();
        }
    }
}
