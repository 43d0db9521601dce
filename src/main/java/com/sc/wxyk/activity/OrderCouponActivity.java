/*
 * Lets the user pick one coupon for an order and hands its code and title back to the caller.
 * startForResult converts the order's coupon entries into coupon-list beans, passes them as a JSON
 * string extra, and starts this screen for a result. onCreate forwards that string unchanged to a
 * CouponFragment and listens to its item clicks. A tap sets RESULT_OK with the code and title and
 * closes the screen, so the caller gets them in onActivityResult under the request code it passed;
 * closing with back sends no data.
 */
package com.sc.wxyk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.wxyk.R;
import com.sc.wxyk.base.AutoSizeActivity;
import com.sc.wxyk.entity.CouponEntity;
import com.sc.wxyk.entity.SubmitOrderEntity;
import com.sc.wxyk.fragment.CouponFragment;
import com.sc.wxyk.util.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券选择
 */
public class OrderCouponActivity extends AutoSizeActivity implements BaseQuickAdapter.OnItemClickListener {
    private static final String TAG = "OrderCouponActivity";

    private CouponFragment fragment;

    /**
     * 启动此页面，需要传入优惠券数据
     *
     * @param act            上下文对象
     * @param data           后台接口返回的优惠券数据
     * @param requestCode    要求返回页面携带的 requestCode
     */
    public static void startForResult(Activity act, List<SubmitOrderEntity.EntityBean.CouponCodeListBean> data, int requestCode) {
        // The data is converted first so the screen receives beans in the shape its list already
        // uses; the JSON string is the only way the data reaches the screen.
        List<CouponEntity.EntityBean.ListBean> dataTemp = dataConvert(data);

        Intent intent = new Intent(act, OrderCouponActivity.class);
        intent.putExtra("data", JSONObject.toJSONString(dataTemp));
        act.startActivityForResult(intent, requestCode);
    }

    /**
     * 数据转换，使订单优惠券数据适用于我的优惠券页面的适配器
     *
     * @param data 后台接口返回的订单优惠券数据bean
     * @return 我的优惠券页面 的优惠券数据bean
     */
    private static List<CouponEntity.EntityBean.ListBean> dataConvert(List<SubmitOrderEntity.EntityBean.CouponCodeListBean> data) {
        List<CouponEntity.EntityBean.ListBean> list = new ArrayList<>();
        // Null or empty input gives an empty list rather than null, so the extra is always a JSON
        // array.
        if (data == null || data.isEmpty()) return list;
        for (SubmitOrderEntity.EntityBean.CouponCodeListBean bean : data) {
            SubmitOrderEntity.EntityBean.CouponCodeListBean.CouponBean couponBean = bean.getCoupon();
            // The log call comes before the check, so entries that are then skipped still appear
            // in the log.
            Log.e(TAG, "dataConvert=" + JSONObject.toJSONString(bean));
            // Entries without a nested coupon are dropped, so the output can be shorter than the
            // input: of three entries where the middle one has none, two come out, and list
            // positions shift.
            if (couponBean == null) continue;
            CouponEntity.EntityBean.ListBean listBean = new CouponEntity.EntityBean.ListBean();
            listBean.setCode(bean.getCode());
            // Code, type, time type and status come from the entry itself; the limitation and
            // minimum amount come from its nested coupon.
            listBean.setType(bean.getType());

            listBean.setLimitAtion(couponBean.getLimitAtion());
            listBean.setTimeType(bean.getTimeType());
            listBean.setStatus(bean.getStatus());
            listBean.setMinAmount(couponBean.getMinAmount());

            // A new nested coupon is built for every kept entry and attached at the end, so every
            // converted item carries one.
            CouponEntity.EntityBean.ListBean.CouponBean couponBeanTemp = new CouponEntity.EntityBean.ListBean.CouponBean();

            SubmitOrderEntity.EntityBean.CouponCodeListBean.CouponBean.SubjectMapBean subjectMapBean = couponBean.getSubjectMap();
            // A subject map gives setting status 1 and a "subject-child subject" shop label;
            // without one the status is 2 and no label is set. Without a child subject the label
            // is the subject name alone.
            if (subjectMapBean != null) {
                // shopInfo 由 subjectMapBean 转换而来
                couponBeanTemp.setSettingStatus(1);
                String shopInfo = subjectMapBean.getSubjectName();
                if (subjectMapBean.getSubChildmap() != null) {
                    shopInfo = shopInfo + "-" + subjectMapBean.getSubChildmap().getSubjectName();
                }
                listBean.setShopInfo(shopInfo);
            } else {
                couponBeanTemp.setSettingStatus(2);
            }
            // The day count is stored as text in the converted bean.
            couponBeanTemp.setEndDayNum(String.valueOf(couponBean.getEndDayNum()));
            couponBeanTemp.setBeginTime(couponBean.getBeginTime());
            couponBeanTemp.setEndTime(couponBean.getEndTime());
            couponBeanTemp.setTitle(couponBean.getTitle());

            listBean.setCoupon(couponBeanTemp);
            list.add(listBean);
        }
        return list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_coupon);

        TextView title = findViewById(R.id.mainTopTitle);
        title.setText("选择优惠券");

        findViewById(R.id.mainTopBack).setOnClickListener(v -> finish());
        fragment = new CouponFragment();
        Bundle args = new Bundle();
        // The string is passed on without parsing; reading it is left to the fragment.
        args.putString("data", getIntent().getStringExtra("data")); // 把优惠券数据直接送给 fragment
        fragment.setArguments(args);
        fragment.setOnItemClickListener(this);
        // The layout must contain the fragmentContainer id for this add to succeed.
        getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, fragment, "CouponFragment").commit();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the fragment adapter's current data, which is the converted list
        // and not the order's original list.
        CouponEntity.EntityBean.ListBean data = fragment.getAdapter().getData().get(position);
        String code = data.getCode();
        String couponName = data.getCoupon().getTitle();
        Intent intent = new Intent();
        intent.putExtra(Constant.COUPON_CODE, code);
        intent.putExtra(Constant.COUPON_NAME, couponName);
        // RESULT_OK, plus the code and title under the Constant keys, is what the caller reads
        // back.
        setResult(RESULT_OK, intent);
        finish();
    }
}
