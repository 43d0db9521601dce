/*
 * Binds each course row's cover image, name, price label and learner count, the last two built by
 * public static helpers.
 */
package com.sc.wxyk.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.CourseListEntity;
import com.sc.wxyk.util.GlideUtil;

/**
 * 课程列表adapter
 */

public class CourseListAdapter extends BaseQuickAdapter<CourseListEntity.EntityBean.ListBean, BaseViewHolder> {
    public CourseListAdapter() {
        super(R.layout.item_course_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseListEntity.EntityBean.ListBean item) {
        GlideUtil.loadImage(mContext, item.getImageMap().getMobileUrlMap().getLarge(), (ImageView) helper.getView(R.id.courseImg));
        helper.setText(R.id.courseName, item.getCourseName());
        helper.setText(R.id.coursePrice, getShowCoursePrice(item.getRealPrice(), item.getMemberCourse()));
        helper.setText(R.id.buyNum, getShowBuyCount(item.getCourseProfile().getBuyCount(), item.getInitBuyNum()));
    }

    /**
     * 显示课程价格
     */
    public static String getShowCoursePrice(double realPrice, int memberCourse) {
        // Exact comparison: only a price of 0 shows "免费", whatever the member flag.
        if (realPrice == 0) {
            return "免费";
        }
        if (memberCourse == 0) {
            // Example: 99.0 concatenates as "￥99.0"; a nonzero memberCourse appends "  会员课" after
            // the price.
            return "￥" + realPrice;
        } else {
            return "￥" + realPrice + "  会员课";
        }
    }

    /**
     * 显示购买人数
     */
    public static String getShowBuyCount(int buyCount, int initBuyNum) {
        // Example: 120 bought plus an initial 30 gives "150人学习".
        return (buyCount + initBuyNum) + "人学习";
    }
}
