/*
 * Binds live course rows with a cover image, the teacher name, the booking count, a time range cut
 * from the open and end time strings, and one of three status labels chosen by play status. Each
 * branch of the status switch sets the visibility of all three labels, so a recycled row never
 * keeps a stale label.
 */
package com.sc.wxyk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.FreeLiveEntity;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.UriUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HistoryLiveAdapter extends BaseQuickAdapter<FreeLiveEntity.EntityBean.ListBean, BaseViewHolder> {


    public HistoryLiveAdapter(int layoutResId, List<FreeLiveEntity.EntityBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreeLiveEntity.EntityBean.ListBean item) {
        SimpleDraweeView liveIcon = helper.getView(R.id.history_item_simg_live);
        liveIcon.setImageURI(UriUtils.getUri(Constant.ONLINEPIC, item.getImageMap().getMobileUrlMap().getLarge()));
        SimpleDraweeView userAvatar = helper.getView(R.id.history_item_simg_author);
        userAvatar.setImageURI(UriUtils.getUri(Constant.ONLINEPIC, item.getImageMap().getMobileUrlMap().getLarge()));
        helper.setText(R.id.history_item_tv_content, item.getCourseName());
        // Without a teacher, the name view keeps its earlier text.
        if (item.getTeacher() != null)
            helper.setText(R.id.history_item_teacherName, item.getTeacher().getTeacherName() + "");
        helper.setText(R.id.history_see_live_amount, String.valueOf(item.getBespeakNum()));
        String starTimme = item.getOpenTime();
        String endTime = item.getEndTime();
        // Both strings are taken to be shaped like yyyy-MM-dd HH:mm:ss. The start drops its first
        // five characters (year and dash) and its last three (colon and seconds), leaving MM-dd
        // HH:mm. The end keeps only the HH:mm that sits eight to three characters from its end, so
        // the label reads MM-dd HH:mm - HH:mm. Strings too short for these cuts throw.
        String startTimeResult = starTimme.substring(5, starTimme.length() - 3);
        String endTimeResult = endTime.substring(endTime.length() - 8, endTime.length() - 3);

        helper.setText(R.id.history_date, startTimeResult + " - " + endTimeResult);

        /**1直播中 2未开始 3课程结束*/
        switch (item.getPlayStatus()) {
            case 1://直播
                helper.setVisible(R.id.history_isLive_tv, true);
                helper.setVisible(R.id.history_reservation_tv, false);
                helper.setVisible(R.id.history_isReplay_tv, false);
                break;
            case 2://已预约/预约
                // For a course that has not started, the single label reads booked or book
                // depending on whether the user has reserved.
                if (item.isReservation()) {
                    helper.setVisible(R.id.history_reservation_tv, true);
                    helper.setText(R.id.history_reservation_tv, "已预约");
                    helper.setVisible(R.id.history_isReplay_tv, false);
                    helper.setVisible(R.id.history_isLive_tv, false);
                } else {
                    helper.setVisible(R.id.history_reservation_tv, true);
                    helper.setText(R.id.history_reservation_tv, "预约");
                    helper.setVisible(R.id.history_isReplay_tv, false);
                    helper.setVisible(R.id.history_isLive_tv, false);
                }
                break;
            case 3://结束
                // For an ended course, a replay value of 2 offers the replay, and any other value
                // shows the ended text.
                if (item.getReplay() == 2) {//已结束-查看回放
                    helper.setVisible(R.id.history_isReplay_tv, true);
                    helper.setText(R.id.history_isReplay_tv, "查看回放");
                    helper.setVisible(R.id.history_isLive_tv, false);
                    helper.setVisible(R.id.history_reservation_tv, false);
                } else {
                    helper.setVisible(R.id.history_isReplay_tv, true);
                    helper.setText(R.id.history_isReplay_tv, "已结束");
                    helper.setVisible(R.id.history_isLive_tv, false);
                    helper.setVisible(R.id.history_reservation_tv, false);
                }
                break;
        }

    }

    /**
     * Formats epoch milliseconds as month-day hour:minute, using the default locale and time zone.
     */
    private String timeFormat(long ms) {
        SimpleDateFormat fmt = new SimpleDateFormat("MM-dd HH:mm");
        Date date = new Date(ms);
        return fmt.format(date);
    }
}
