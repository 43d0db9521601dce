/*
 * A bottom sheet listing course coupons that the user can claim. setCouponData creates the adapter
 * on its first call and replaces the adapter's data on later calls; initComponent then attaches
 * that same adapter to the list. Tapping a coupon already received shows a toast, while any other
 * tap passes the coupon id to the listener, which does the claiming. The cancel button and touches
 * outside close the dialog.
 */
package com.sc.wxyk.widget;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseDialogFragment;
import com.sc.wxyk.entity.CourseCouponEntity;
import com.sc.wxyk.util.ToastUtil;

import java.util.List;

public class CourseCouponDialog extends BaseDialogFragment {

    private DataAdapter dataAdapter;
    private OnTakeCouponListener onTakeCouponListener;

    @Override
    protected int setStyle() {
        return R.style.CouponDialogTheme;
    }

    @Override
    protected int setContentView() {
        // Reads getDialog(), so the dialog must already exist when this runs; the window gets the
        // bottom slide animation style and is pinned to the bottom edge.
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.BottomAnimationsDialogTheme);
        window.getAttributes().gravity = Gravity.BOTTOM;
        return R.layout.layout_course_coupon_dialog;
    }

    @Override
    protected boolean setCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected void initComponent(View view, Bundle savedInstanceState) {
        // dataAdapter is created only in setCouponData, so that method must be called before the
        // view is built.
        RecyclerView listView = view.findViewById(R.id.coupon_list_view);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setHasFixedSize(true);
        listView.setAdapter(dataAdapter);
        dataAdapter.setOnItemClickListener((adapter, view1, position) -> {
            CourseCouponEntity.EntityBean item = dataAdapter.getItem(position);
            if (item == null)
                return;
            if (item.isReceive()) {
                ToastUtil.showShort("您已经领取过了");
            } else {
                // The listener is optional. This dialog does not change the item's received state
                // itself; updated items arrive through setCouponData.
                if (onTakeCouponListener != null) {
                    onTakeCouponListener.onTakeCoupon(item.getId());
                }
            }
        });
        view.findViewById(R.id.coupon_cancel).setOnClickListener(v -> cancel());
    }

    /**
     * The first call creates the adapter; later calls reuse it, so the RecyclerView keeps the same
     * adapter instance.
     */
    public void setCouponData(List<CourseCouponEntity.EntityBean> data) {
        if (dataAdapter == null) {
            dataAdapter = new DataAdapter();
        }
        dataAdapter.setNewData(data);
        Log.i("dev", "setCouponData");
    }

    public void setOnTakeCouponListener(OnTakeCouponListener onTakeCouponListener) {
        this.onTakeCouponListener = onTakeCouponListener;
    }

    public interface OnTakeCouponListener {
        void onTakeCoupon(String couponId);
    }

    private static class DataAdapter extends BaseQuickAdapter<CourseCouponEntity.EntityBean, BaseViewHolder> {

        public DataAdapter() {
            super(R.layout.item_course_coupon);
        }

        @Override
        protected void convert(BaseViewHolder helper, CourseCouponEntity.EntityBean item) {
            // The last four characters, the fixed "元时可用" suffix, get the dark color. With
            // minAmount 100 the text is "100元时可用", seven characters long, and the span covers
            // indices 3 to 7.
            SpannableStringBuilder spannable = new SpannableStringBuilder(item.getMinAmount() + "元时可用");
            spannable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.col_222222)), spannable.length() - 4, spannable.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            helper.setText(R.id.tv_coupon_range, spannable);

            // timeType 1 shows the end time; any other value is shown as permanent.
            if (item.getTimeType() == 1) {
                helper.setText(R.id.tv_coupon_time, "有效期：" + item.getEndTime());
            } else {
                helper.setText(R.id.tv_coupon_time, "有效期：永久");
            }

            // type 1 is a discount, shown as the value followed by "折"; any other type is a cash
            // voucher, shown with a "¥" prefix.
            if (item.getType() == 1) {
                helper.setText(R.id.tv_coupon_type, "折扣券");
                helper.setText(R.id.tv_coupon_price, item.getLimitAtion() + "折");
            } else {
                helper.setText(R.id.tv_coupon_type, "代金券");
                helper.setText(R.id.tv_coupon_price, "¥" + item.getLimitAtion());
            }

            // Received rows get grey text on a light background; unclaimed rows get white text on
            // the blue button.
            if (item.isReceive()) {
                helper.setText(R.id.tv_take_coupon, "领取成功");
                helper.setTextColor(R.id.tv_take_coupon, mContext.getResources().getColor(R.color.col_aaaaaa));
                helper.setBackgroundRes(R.id.tv_take_coupon, R.drawable.solid_round_f0f0f0);
            } else {
                helper.setText(R.id.tv_take_coupon, "立即领取");
                helper.setTextColor(R.id.tv_take_coupon, mContext.getResources().getColor(R.color.white));
                helper.setBackgroundRes(R.id.tv_take_coupon, R.drawable.btn_shape_blue);
            }
        }
    }
}
