/*
 * Lists coupons in a dialog and lets the user take one or all of them through
 * OnTakeCouponListener. setCouponData creates the adapter on first use and replaces its rows.
 * initComponent attaches that same adapter to the RecyclerView and wires the buttons, so
 * setCouponData has to run before the view is built. Take-all sends every row's id joined with
 * commas, and tapping a row sends that row's id. The dialog does not close itself after either
 * action.
 */
package com.sc.wxyk.widget;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseDialogFragment;
import com.sc.wxyk.entity.CouponActivityEntity;

import java.util.List;

public class TakeCouponDialog extends BaseDialogFragment {

    /**
     * Kept across setCouponData calls, so data can be set before the view exists and the attached
     * list then updates in place.
     */
    private DataAdapter dataAdapter;

    @Override
    protected int setStyle() {
        return 0;
    }

    @Override
    protected int setContentView() {
        return R.layout.layout_dialog_take_coupon;
    }

    @Override
    protected boolean setCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected void initComponent(View v, Bundle savedInstanceState) {
        RecyclerView listView = (RecyclerView) v.findViewById(R.id.take_coupon_list_view);

        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tells the RecyclerView that changes to the adapter contents do not change its own size.
        listView.setHasFixedSize(true);
        listView.setAdapter(dataAdapter);

        // The close button; an outside touch also cancels, since setCanceledOnTouchOutside returns
        // true.
        v.findViewById(R.id.not_need).setOnClickListener(v1 -> cancel());
        v.findViewById(R.id.take_all).setOnClickListener(v1 -> {
            if (onTakeCouponListenter != null) {
                // Builds the comma list by adding the first id bare and each later one with a
                // leading comma, so ids 5, 8 and 9 give "5,8,9". Rows already marked as taken are
                // included, and an empty list sends an empty string.
                StringBuilder sb = new StringBuilder();
                List<CouponActivityEntity.EntityBean> entityBeans = dataAdapter.getData();
                for (CouponActivityEntity.EntityBean entityBean : entityBeans) {
                    if (TextUtils.isEmpty(sb)) sb.append(entityBean.getId());
                    else {
                        sb.append(",");
                        sb.append(entityBean.getId());
                    }
                }
                onTakeCouponListenter.onTakeAllCoupon(sb.toString());
            }
        });

        // getItem is null-checked along with the listener. A row already taken still fires
        // onTakeCoupon.
        dataAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            CouponActivityEntity.EntityBean entityBean = dataAdapter.getItem(position);
            if (entityBean != null && onTakeCouponListenter != null) {
                onTakeCouponListenter.onTakeCoupon(entityBean.getId());
            }
        });
    }

    /**
     * Replaces all rows at once; calling it again swaps the data on the same adapter.
     */
    public void setCouponData(List<CouponActivityEntity.EntityBean> data) {
        if (dataAdapter == null) {
            dataAdapter = new DataAdapter();
        }
        dataAdapter.setNewData(data);
    }

    /**
     * Checked for null at each use, so the dialog still opens and lists coupons without a
     * listener.
     */
    private OnTakeCouponListener onTakeCouponListenter;

    public void setOnTakeCouponListener(OnTakeCouponListener onTakeCouponListenter) {
        this.onTakeCouponListenter = onTakeCouponListenter;
    }

    public interface OnTakeCouponListener {
        void onTakeAllCoupon(String ids);

        void onTakeCoupon(String id);
    }

    private static class DataAdapter extends BaseQuickAdapter<CouponActivityEntity.EntityBean, BaseViewHolder> {

        public DataAdapter() {
            super(R.layout.item_take_coupon);
        }

        @Override
        protected void convert(BaseViewHolder helper, CouponActivityEntity.EntityBean item) {
            // The minimum amount is inserted as returned, with no formatting.
            helper.setText(R.id.tv_coupon_range, "消费满" + item.getMinAmount() + "元时可用");

            // Time type 1 shows the end time; any other value shows the fixed permanent text.
            if (item.getTimeType() == 1)
                helper.setText(R.id.tv_coupon_time, "有效期：" + item.getEndTime());
            else
                helper.setText(R.id.tv_coupon_time, "有效期：永久");

            // Type 1 is the discount kind: the money icon is hidden and the value gets a discount
            // suffix. Every other type is shown as a cash coupon with the icon and the bare value.
            if (item.getType() == 1) {
                helper.setGone(R.id.iconMoney, false);
                helper.setText(R.id.tv_coupon_type, "折扣券");
                helper.setText(R.id.tv_coupon_price, item.getLimitAtion() + "折");
            } else {
                helper.setGone(R.id.iconMoney, true);
                helper.setText(R.id.tv_coupon_type, "代金券");
                helper.setText(R.id.tv_coupon_price, item.getLimitAtion());
            }

            // Taken and untaken rows differ in label, text colour and background drawable.
            if (item.isReceive()) {
                helper.setText(R.id.tv_take_coupon, "已领");
                helper.setTextColor(R.id.tv_take_coupon, Color.parseColor("#FFAAAAAA"));
                helper.setBackgroundRes(R.id.tv_take_coupon, R.drawable.solid_round_f0f0f0);
            } else {
                helper.setText(R.id.tv_take_coupon, "领取");
                helper.setTextColor(R.id.tv_take_coupon, Color.parseColor("#FFFF7000"));
                helper.setBackgroundRes(R.id.tv_take_coupon, R.drawable.solid_round_white);
            }
        }
    }
}
