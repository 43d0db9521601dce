/*
 * Binds each live-course row: the title, the remaining-seat badge, the time range, the first
 * teacher, the prices, the lesson count and a sale-deadline message. The deadline text comes from
 * the static getShowDayCount, which convert calls with the item's limit date and day count.
 */
package com.sc.wxyk.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.LiveCourseListEntity;
import com.sc.wxyk.util.GlideUtil;

/**
 * Description: 课堂直播列表适配器
 */

public class ClassroomLiveListAdapter extends BaseQuickAdapter<LiveCourseListEntity.EntityBean.ListBean, BaseViewHolder> {
    public ClassroomLiveListAdapter() {
        super(R.layout.item_classroom_live_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveCourseListEntity.EntityBean.ListBean item) {
        helper.setText(R.id.liveTitle, item.getCourseName());
        //设置背景
        String unusedNumStr = item.getAvailableStock();
        // A null stock or a count of zero or less shows the "full" badge, and "3" shows "剩余 3
        // 个名额"; a non-numeric stock string makes parseInt throw NumberFormatException.
        if (unusedNumStr != null && Integer.parseInt(unusedNumStr) > 0) {
            helper.setBackgroundRes(R.id.unusedNum, R.drawable.shape_bg_item_live_list_unused_num);
            helper.setText(R.id.unusedNum, "剩余 " + unusedNumStr + " 个名额");
        } else {
            helper.setBackgroundRes(R.id.unusedNum, R.drawable.shape_bg_item_live_list_unused_num_full);
            helper.setText(R.id.unusedNum, "名额已满");
        }
        // Empty or null times become empty strings, so a row with neither time still shows " - ".
        String start = TextUtils.isEmpty(item.getOpenTime()) ? "" : item.getOpenTime();
        String end = TextUtils.isEmpty(item.getEndTime()) ? "" : item.getEndTime();
        helper.setText(R.id.liveTime, start + " - " + end);
        //设置图片
        ImageView imageView = (ImageView) helper.getView(R.id.teacherAvatar);
        // Only the first teacher is shown. A null or empty list falls back to the default avatar
        // and a placeholder name, which also replaces any image left in a recycled row.
        if (item.getTeacherList() == null || item.getTeacherList().isEmpty()) {
            imageView.setImageResource(R.drawable.me_default_avatar);
            helper.setText(R.id.teacherName, "暂无教师");
        } else {
            // This chain needs the first teacher's image map, mobile URL map and large URL to be
            // present; a null map here throws NullPointerException.
            GlideUtil.loadImage(mContext, item.getTeacherList().get(0).getImageMap().getMobileUrlMap().getLarge(), imageView);
            helper.setText(R.id.teacherName, item.getTeacherList().get(0).getTeacherName());
        }
        // A real price of exactly 0 reads as free; any other value is shown after the currency
        // sign.
        helper.setText(R.id.realPrice, item.getRealPrice() == 0 ? "免费" : "￥" + item.getRealPrice());
        helper.setText(R.id.oldPrice, "原价：" + item.getOrPrice());
        helper.setText(R.id.classNum, "共" + item.getNodeNum() + "讲");
        helper.setText(R.id.dayNum, getShowDayCount(item.getLimitDate(), item.getLimitDay()));

    }

    /**
     * An empty limit date always yields the "stopped" message, whatever the day count. Otherwise
     * dayNum "5" gives "距离停售还有5天", while "0" or a negative count gives the same "stopped" message.
     * A null or non-numeric dayNum with a non-empty date throws NumberFormatException.
     */
    public static String getShowDayCount(String getLimitDate, String dayNum) {
        if (TextUtils.isEmpty(getLimitDate)) return "此课已停售，请关注其它";
        if (Integer.parseInt(dayNum) > 0) {
            return "距离停售还有" + dayNum + "天";
        } else {
            return "此课已停售，请关注其它";
        }

    }
}
