/*
 * Binds live course list items to the hot live layout: title, cover image, price, next live time
 * and buyer count. The static getShowLiveOpenTime turns a catalog's start time string into a
 * month, day and time label, and it can be called without an adapter.
 */
package com.sc.wxyk.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.LiveCourseListEntity;
import com.sc.wxyk.util.GlideUtil;

public class MainNewTypeAdapter extends BaseQuickAdapter<LiveCourseListEntity.EntityBean.ListBean, BaseViewHolder> {

    public MainNewTypeAdapter() {
        super(R.layout.item_main_new_hot_live_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveCourseListEntity.EntityBean.ListBean item) {
        helper.setText(R.id.liveTitle, item.getCourseName());
        GlideUtil.loadImage(mContext, item.getImageMap().getMobileUrlMap().getLarge(), (ImageView) helper.getView(R.id.liveImg));
        // A price of exactly 0.0 shows the free label. Any other price uses Java's double text, so
        // 99 shows as ￥99.0.
        helper.setText(R.id.realPrice, (item.getRealPrice() == 0.0 ? "免费" : "￥" + item.getRealPrice()));
        helper.setText(R.id.openTime, getShowLiveOpenTime(item.getLiveCourseCatalog()));
        // The shown count adds the initial buy number to the profile buy count, so 10 and 5 give
        // 15.
        helper.setText(R.id.buyCount, "已有" + (item.getInitBuyNum() + item.getCourseProfile().getBuyCount()) + "人加入");
    }

    public static String getShowLiveOpenTime(LiveCourseListEntity.EntityBean.ListBean.LiveCourseCatalogBean liveCatalog) {
        if (liveCatalog == null) {
            return "暂无直播节点";
        } else {
            String timeStr = liveCatalog.getLessonStartTime();
            if (!TextUtils.isEmpty(timeStr)) {
                // The input must be a date, a space, then a colon-separated time. The substring
                // keeps the space, so timeArray[0] carries a leading space into the label. A
                // string with no space makes indexOf return -1, and substring then throws.
                String[] timeArray = timeStr.substring(timeStr.indexOf(" ")).split(":");
                // The date needs at least three dash-separated parts. Parts 1 and 2 become the
                // month and day, and the year in part 0 is dropped.
                String[] monthArray = timeStr.substring(0, timeStr.indexOf(" ")).split("-");
                return monthArray[1] + "月" + monthArray[2] + "日\t" + timeArray[0] + ":" + timeArray[1];
            } else {
                return "暂无直播节点";
            }
        }
    }
}
