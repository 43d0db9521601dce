/*
 * Shows one order's details. initData reads the order number, time, three prices, order id and the
 * order's item list from the intent extras, fills the text views and the item list, shows the
 * loading view and asks the presenter for more data by order id. The presenter answers through
 * setOrderCourse and setOrderCoupon, which reveal their sections and list names with NameAdapter.
 * The view fields carry no annotations and are assigned by OrderDetailActivity_ViewBinding, which
 * also routes clicks to onViewClicked.
 */
package com.sc.wxyk.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.adapter.MyOrderChildAdapter;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.contract.OrderDetailContract;
import com.sc.wxyk.entity.MyOrderEntity;
import com.sc.wxyk.entity.OrderDetailEntity;
import com.sc.wxyk.presenter.OrderDetailPresenter;
import com.sc.wxyk.util.Constant;

import java.util.List;

public class OrderDetailActivity extends BaseActivityAutoSize<OrderDetailPresenter, OrderDetailEntity> implements OrderDetailContract.View {

    /**
     * Lists the order items passed in through the extras; the other two lists are filled only when
     * the presenter calls back.
     */
    RecyclerView orderDetailListView;

    RecyclerView orderCourseList;
    RecyclerView orderCouponList;

    TextView orderDetailNum;

    TextView orderDetailTime;

    TextView orderDetailRealPrice;

    TextView orderDetailYhPrice;

    TextView orderDetailAllPrice;

    /**
     * Outer block around both sections; either setter makes it visible, so it shows if at least
     * one of them is called.
     */
    LinearLayout orderCourseCoupon;
    LinearLayout orderCourse;

    LinearLayout orderCoupon;

    /**
     * Set from the ORDER_CHILD_DATA_KEY extra and handed to MyOrderChildAdapter as is.
     */
    private List<MyOrderEntity.EntityBean.ListBean.OrderDetailsListBean> orderData;

    private String time, allPrice, yhPrice, realPrice, orderId;
    private String orderNum;

    @Override
    protected View injectTarget() {
        return findViewById(R.id.detail_content);
    }

    @Override
    public OrderDetailPresenter getPresenter() {
        // Each call builds a new presenter that holds this activity.
        return new OrderDetailPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initData() {
        // The view is attached here, before the request made at the end of this method.
        mPresenter.attachView(this, this);
        Bundle bundle = getIntent().getExtras();
        // With no extras every string and orderData stay null; String.format then prints null as
        // "null", so a price shows "¥null", and a null orderId goes to the presenter.
        if (bundle != null){
            time = bundle.getString("time");
            allPrice = bundle.getString("allPrice");
            yhPrice = bundle.getString("yhPrice");
            realPrice = bundle.getString("realPrice");
            orderId = bundle.getString("orderId");
            orderNum = bundle.getString(Constant.ORDER_NUM_KEY);
            // Unchecked cast: the extra must be a serialized List, or this throws
            // ClassCastException; element types are not checked here.
            orderData = (List<MyOrderEntity.EntityBean.ListBean.OrderDetailsListBean>) bundle.getSerializable(Constant.ORDER_CHILD_DATA_KEY);
        }

        orderCourseList.setLayoutManager(new LinearLayoutManager(this));
        orderCourseList.setHasFixedSize(true);
        // Nested scrolling is off so these lists do not scroll on their own inside their parent.
        orderCourseList.setNestedScrollingEnabled(false);

        orderCouponList.setLayoutManager(new LinearLayoutManager(this));
        orderCouponList.setHasFixedSize(true);
        orderCouponList.setNestedScrollingEnabled(false);

        orderDetailNum.setText(orderNum);
        orderDetailTime.setText(time);
        // A realPrice of "99.00" shows as "¥99.00"; the other two prices follow the same pattern.
        orderDetailRealPrice.setText(String.format("¥%s", realPrice));
        orderDetailYhPrice.setText(String.format("¥%s", yhPrice));
        orderDetailAllPrice.setText(String.format("¥%s", allPrice));
        orderDetailListView.setLayoutManager(new LinearLayoutManager(this));
        MyOrderChildAdapter myOrderChildAdapter = new MyOrderChildAdapter(orderData);
        orderDetailListView.setNestedScrollingEnabled(false);
        orderDetailListView.setAdapter(myOrderChildAdapter);

        // The loading view goes up before the request is sent.
        showLoadingView();
        mPresenter.getOrderInfoActivity(orderId);
    }

    @Override
    public void showDataSuccess(OrderDetailEntity datas) {

    }

    @Override
    public void showDataError(String errorMessage) {

    }

    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void setOrderCourse(List<OrderDetailEntity.EntityBean.NameBean> data) {
        orderCourseCoupon.setVisibility(View.VISIBLE);
        orderCourse.setVisibility(View.VISIBLE);
        orderCourseList.setAdapter(new NameAdapter(data));
    }

    @Override
    public void setOrderCoupon(List<OrderDetailEntity.EntityBean.NameBean> data) {
        orderCourseCoupon.setVisibility(View.VISIBLE);
        orderCoupon.setVisibility(View.VISIBLE);
        orderCouponList.setAdapter(new NameAdapter(data));
    }

    @Override
    protected void reloadActivity() {

    }

    /**
     * Reached through the click listeners set in OrderDetailActivity_ViewBinding; back closes the
     * screen and the coupon entry opens CouponActivity.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_detail_back:
                finish();
                break;
            case R.id.order_my_course:
                break;
            case R.id.order_my_coupon:
                startActivity(CouponActivity.class);
                break;
        }
    }

    /**
     * Static, so it holds no reference to the activity; one row per NameBean using
     * layout_item_name_list, with item_name set to the bean's name.
     */
    private static class NameAdapter extends BaseQuickAdapter<OrderDetailEntity.EntityBean.NameBean, BaseViewHolder>{
        public NameAdapter(List<OrderDetailEntity.EntityBean.NameBean> data) {
            super(R.layout.layout_item_name_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderDetailEntity.EntityBean.NameBean item) {
            helper.setText(R.id.item_name, item.getName());
        }
    }
}
