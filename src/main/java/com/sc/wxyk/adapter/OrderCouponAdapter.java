/*
 * Draws each coupon on the order page: its kind, an enlarged amount, the spending threshold, its
 * validity and the subjects it covers. Type 1 is drawn as a discount and any other type as a
 * fixed-amount voucher. Status 1 gets the red, usable look and any other status gets the gray one.
 * An item without a coupon object returns before anything is set.
 */
package com.sc.wxyk.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.SubmitOrderEntity;

import java.util.List;

public class OrderCouponAdapter extends BaseQuickAdapter<SubmitOrderEntity.EntityBean.CouponCodeListBean, BaseViewHolder> {

    public OrderCouponAdapter(@LayoutRes int layoutResId, @Nullable List<SubmitOrderEntity.EntityBean.CouponCodeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubmitOrderEntity.EntityBean.CouponCodeListBean item) {
        if(item.getCoupon()==null){
            return;
        }
        SpannableStringBuilder builder;
        if(item.getType()==1){
            //判断是不是折扣券
            String couponPrice = item.getCoupon().getLimitAtion() + "折";
            helper.setText(R.id.tv_coupon_type, "折扣券");
            builder = new SpannableStringBuilder(couponPrice);
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(2f);
            builder.setSpan(sizeSpan, 0, couponPrice.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else {
            //判断是不是代金券
            helper.setText(R.id.tv_coupon_type, "代金券");
            // The cast drops any fraction, so 50.9 shows as "¥50". The span starts at index 1,
            // leaving the currency sign small and doubling "50".
            String couponPrice = "¥" + (int) item.getCoupon().getLimitAtion();
            builder = new SpannableStringBuilder(couponPrice);
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(2f);
            builder.setSpan(sizeSpan, 1, couponPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        //优惠券条件
        String couponCondition = "消费满" + item.getCoupon().getMinAmount() + "元时可使用，不含优惠金额";
        helper.setText(R.id.tv_coupon_condition,couponCondition);
        LinearLayout llCoupon = helper.getView(R.id.ll_coupon_bg);
        if(item.getStatus()==1){
            //判断可用不可用
            helper.setTextColor(R.id.tv_coupon_condition, mContext.getResources().getColor(R.color.col_ff575d));
            llCoupon.setBackground(mContext.getResources().getDrawable(R.drawable.my_coupon_red));
        }else {
            helper.setTextColor(R.id.tv_coupon_condition, mContext.getResources().getColor(R.color.col_bfbfbf));
            llCoupon.setBackgroundResource(R.drawable.my_coupon_gray);
        }
        TextView tvPrice = helper.getView(R.id.tv_coupon_price);
        tvPrice.setText(builder);
        //设置时间
        switch (item.getCoupon().getTimeType()) {
            case 1:
                // Both the check and the text use the coupon's end time, as the order's coupon
                // list does; only the part before the first space, the date, is shown.
                if (!TextUtils.isEmpty(item.getCoupon().getEndTime())) {
                    helper.setText(R.id.tv_coupon_time, "有效期至 " + item.getCoupon().getEndTime().split(" ")[0]);
                }
                break;
            // A time type other than 1 or 2 sets no text on the time view.
            case 2:
                helper.setText(R.id.tv_coupon_time, "长期有效");
                break;
            default:
                break;
        }
        //设置优惠券的范围
        StringBuilder sb = new StringBuilder();
        sb.append("适用于: ");
        // The subject and its child subject are joined with a hyphen, and the child map is read
        // without a check, so it must exist whenever the subject map does. Without a subject map,
        // the coupon shows as valid for all courses.
        if (item.getCoupon().getSubjectMap() != null) {
            sb.append(item.getCoupon().getSubjectMap().getSubjectName() + "-" + item.getCoupon().getSubjectMap().getSubChildmap().getSubjectName());
        } else {
            sb.append("全部课程");
        }
        helper.setText(R.id.tv_coupon_range, sb.toString());
    }
}
