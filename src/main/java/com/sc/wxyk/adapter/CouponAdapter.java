/*
 * Binds each coupon row from a coupon entity. convert first fills the face-value block according
 * to the coupon type. It then maps the coupon status to a parenthesised label, which
 * getTimeDescription merges into the validity text. Whether that text ends in ")" decides if
 * setStatus draws the minimum-spend line in the active or greyed style. The scope line's
 * visibility follows item.isShow(), and taps on desLayout go to the adapter's child click
 * listener.
 */
package com.sc.wxyk.adapter;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.CouponEntity;

import java.util.Locale;

public class CouponAdapter extends BaseQuickAdapter<CouponEntity.EntityBean.ListBean, BaseViewHolder> {
    /**
     * %d takes the minimum spend; the font tag only takes effect because setStatus passes this
     * pattern through Html.fromHtml.
     */
    private static final String STRING_MODE_STATUS_ABLE = "消费满<font color=red>%d元</font>时可使用，不含优惠金额";
    private static final String STRING_MODE_STATUS_UNABLE = "消费满%d元时可使用，不含优惠金额";
    /**
     * Hex strings in AARRGGBB form, so the black has partial alpha.
     */
    private static final int TEXT_COLOR_BLACK = Color.parseColor("#CC000000");
    private static final int TEXT_COLOR_GRAY = Color.parseColor("#FFBFBFBF");
    private static final int TEXT_SIZE_DES_LARGE = 35;
    private static final int TEXT_SIZE_DES_LITTLE = 20;

    public CouponAdapter() {
        super(R.layout.item_fragment_coupon);
    }

    /**
     * Both branches set the text, its color and the money block background, so a recycled row
     * never keeps the other state's styling.
     */
    private void setStatus(BaseViewHolder helper, boolean canUse, int desLevel) {
        CharSequence temp;
        TextView status = helper.getView(R.id.couponRange);
        View view = helper.getView(R.id.moneyLayout);
        if (canUse) {
            temp = Html.fromHtml(String.format(Locale.CHINA, STRING_MODE_STATUS_ABLE, desLevel));
            status.setTextColor(TEXT_COLOR_BLACK);
            view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tab_main_select));
        } else {
            temp = String.format(Locale.CHINA, STRING_MODE_STATUS_UNABLE, desLevel);
            status.setTextColor(TEXT_COLOR_GRAY);
            view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_9d9d9d));
        }
        status.setText(temp);
    }

    /**
     * Codes 2 to 5 map to frozen, deleted, voided and used. Any other code yields an empty string,
     * which leaves the coupon counted as usable.
     */
    private String getStatusDescription(int status) {
        String res = "";
        switch (status) {
            case 2:
                res = "(已冻结)";
                break;
            case 3:
                res = "(已删除)";
                break;
            case 4:
                res = "(已作废)";
                break;
            case 5:
                res = "(已使用)";
                break;
        }
        return res;
    }

    /**
     * Keeps only the text before the first space, so a "date time" value shows just its date part;
     * empty or null gives "".
     */
    private String getTimeDescription(String time) {
        return TextUtils.isEmpty(time) ? "" : time.split(" ")[0];
    }

    /**
     * Time type 2 means open-ended validity and ignores the dates. Otherwise the begin-to-end
     * range is shown, and a non-null endDayNum of 0 or less appends the expired label instead of
     * the status label. Example: endDayNum "0" with status 5 ends in "(已过期)", not "(已使用)". A
     * non-numeric endDayNum throws NumberFormatException.
     */
    private String getTimeDescription(int timeType, String endDayNum, String beginTime, String endTime, String statusDescription) {
        StringBuilder timeBuffer = new StringBuilder();
        if (timeType == 2) {
            timeBuffer.append("长期有效").append(statusDescription);
        } else {
            timeBuffer.append(getTimeDescription(beginTime))
                    .append(" 至 ")
                    .append(getTimeDescription(endTime));
            if (endDayNum != null && Integer.parseInt(endDayNum) <= 0) {
                timeBuffer.append("(已过期)");
            } else {
                timeBuffer.append(statusDescription);
            }
        }
        return timeBuffer.toString();
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponEntity.EntityBean.ListBean item) {
        TextView desText1 = helper.getView(R.id.moneyDes1);
        TextView desText2 = helper.getView(R.id.moneyDes2);
        TextView desText3 = helper.getView(R.id.moneyDes3);
        // Type 1 is a discount, shown as a large number followed by a small "折". Every other type
        // is a cash voucher, shown as a small currency sign followed by a large amount. The int
        // cast truncates, so 8.5 shows as "8".
        if (item.getType() == 1) {//折扣券
            desText1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE_DES_LARGE);
            desText2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE_DES_LITTLE);
            desText1.setText(String.valueOf((int) item.getLimitAtion()));
            desText2.setText("折");
            desText3.setText("折扣卷");
        } else {
            desText1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE_DES_LITTLE);
            desText2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE_DES_LARGE);
            desText1.setText("￥");
            desText2.setText(String.valueOf((int) item.getLimitAtion()));
            desText3.setText("代金券");
        }
        // item.getCoupon() must not be null, because its fields are read below.
        CouponEntity.EntityBean.ListBean.CouponBean couponBean = item.getCoupon();
        String statusDescription = getStatusDescription(item.getStatus());
        String timeDescription = getTimeDescription(
                item.getTimeType(),
                couponBean.getEndDayNum(),
                couponBean.getBeginTime(),
                couponBean.getEndTime(),
                statusDescription);
        // Every status or expiry label ends with ")". So an open-ended coupon with an unlisted
        // status gives "长期有效" and counts as usable, while any label makes it unusable.
        boolean canUse = !timeDescription.endsWith(")");
        // The minimum amount is truncated to an int to fit the %d placeholder.
        setStatus(helper, canUse, (int) item.getMinAmount());
        helper.setText(R.id.couponTime, timeDescription);
        //是否适用于具体某门课程
        String moreDes = couponBean.getSettingStatus() == 2 ? "适用于：所有课程" : String.format(Locale.CHINA, "适用于%s", item.getShopInfo());
        helper.setText(R.id.moreDes, moreDes);
        // The scope line is visible when isShow() is true and gone otherwise.
        helper.setGone(R.id.moreDes, item.isShow());
        // Taps on desLayout are reported through the adapter's item child click listener.
        helper.addOnClickListener(R.id.desLayout);
    }
}
