/*
 * Renders a live course's catalog as a flat list of four row kinds: chapter titles, chapters
 * without lessons, and lesson rows in body and bottom layouts. Each row is a DetailEntity that
 * pairs a type with an untyped payload. convert casts that payload by type and passes the catalog
 * fields to setCatalogInfo, which fills the name, study progress, time range and status button
 * shared by chapters and lessons.
 */
package com.sc.wxyk.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.LiveCourseDetailCatalogEntity;
import com.sc.wxyk.util.TimeUtils;

import java.util.List;
import java.util.Locale;

public class LiveCourseDetailCatalogAdapter extends BaseMultiItemQuickAdapter<LiveCourseDetailCatalogAdapter.DetailEntity, BaseViewHolder> {

    public static final int TYPE_CHAPTER = 0;
    public static final int TYPE_PROGRAM = 1;

    public LiveCourseDetailCatalogAdapter(List<DetailEntity> data) {
        super(data);
        addItemType(DetailEntity.ITEM_TYPE_CHAPTER_TITLE, R.layout.item_live_course_detail_catalog_chapter_title);
        addItemType(DetailEntity.ITEM_TYPE_CHAPTER_ONLY, R.layout.item_live_course_detail_catalog_chapter);
        addItemType(DetailEntity.ITEM_TYPE_PROGRAM_BODY, R.layout.item_live_course_detail_catalog_program_body);
        addItemType(DetailEntity.ITEM_TYPE_PROGRAM_BOTTOM, R.layout.item_live_course_detail_catalog_program_bottom);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailEntity item) {

        // Each type expects its own payload class: a String for titles, an EntityBean for
        // standalone chapters and a ChildCourseCatalogListBean for both lesson layouts. A
        // mismatched payload throws ClassCastException.
        switch (item.getItemType()) {
            case DetailEntity.ITEM_TYPE_CHAPTER_TITLE:
                helper.setText(R.id.charterName, (String) item.data);
                break;
            case DetailEntity.ITEM_TYPE_CHAPTER_ONLY:
                LiveCourseDetailCatalogEntity.EntityBean bean = (LiveCourseDetailCatalogEntity.EntityBean) item.data;
                setCatalogInfo(helper, bean.getCatalogName(), bean.getProgress(), bean.getLessonStartTime(),
                        bean.getLessonEndTime(), bean.getLivePlayState(), bean.getReplay());
                break;
            case DetailEntity.ITEM_TYPE_PROGRAM_BODY:
            // Body and bottom rows bind the same way and differ only in the layout registered in
            // the constructor.
            case DetailEntity.ITEM_TYPE_PROGRAM_BOTTOM:
                LiveCourseDetailCatalogEntity.EntityBean.ChildCourseCatalogListBean childBean = (LiveCourseDetailCatalogEntity.EntityBean.ChildCourseCatalogListBean) item.data;
                ImageView gifImg = helper.getView(R.id.gifImg);
                // play state 1: live now
                if (childBean.getLivePlayState() == 1) {
                    gifImg.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(R.drawable.live_is_now).asGif().into(gifImg);
                } else {
                    // INVISIBLE rather than GONE keeps the gif's space reserved whether or not the
                    // lesson is live.
                    gifImg.setVisibility(View.INVISIBLE);
                }
                // Sort is zero-based, so sort 0 shows as 01 and sort 9 as 10. Results of three
                // digits, such as 100, get no padding.
                helper.setText(R.id.sortNumber, String.format(Locale.CHINA, "%02d", (childBean.getSort() + 1)));
                setCatalogInfo(helper, childBean.getCatalogName(), childBean.getProgress(), childBean.getLessonStartTime(),
                        childBean.getLessonEndTime(), childBean.getLivePlayState(), childBean.getReplay());
                break;

        }
    }

    // play state: 1 live, 2 not started, 3 ended, 4 early entry
    private void setCatalogInfo(BaseViewHolder helper, String catalogName, String studyProgress, String startTime, String endTime, int playStatus, int replay) {
        helper.setText(R.id.charterName, catalogName);
        // A null or empty progress shows the not-studied text. Otherwise the progress string is
        // appended to the study-to prefix.
        helper.setText(R.id.studyTo, TextUtils.isEmpty(studyProgress) ? "未学习" : "学习至" + studyProgress);
        helper.setText(R.id.charterTime, TimeUtils.getTimeType(startTime, endTime));
        int bgResId;
        String status;
        if (playStatus == 1) {
            status = "正在直播";
            bgResId = R.drawable.btn_shape_yellow_gradient_radius_five;
            helper.setVisible(R.id.statusBtn, true);
        } else if (playStatus == 2) {
            status = "未开始";
            bgResId = R.drawable.btn_shape_main_gray_radius_five;
            helper.setVisible(R.id.statusBtn, true);
        } else if (playStatus == 3 && replay == 1) {
            status = "看回放";
            bgResId = R.drawable.btn_shape_main_gray_radius_five;
            helper.setVisible(R.id.statusBtn, true);
        } else if (playStatus == 3) {
            status = "已结束";
            bgResId = R.drawable.btn_shape_main_gray_radius_five;
            helper.setVisible(R.id.statusBtn, true);
        } else if (playStatus == 4) {
            status = "提前进入";
            bgResId = R.drawable.btn_shape_main_gray_radius_five;
            helper.setVisible(R.id.statusBtn, true);
        } else {
            status = "";
            bgResId = R.drawable.btn_shape_main_gray_radius_five;
            helper.setVisible(R.id.statusBtn, false);
        }
        helper.setText(R.id.statusBtn, status);
        helper.setBackgroundRes(R.id.statusBtn, bgResId);
    }

    /**
     * Row model whose itemType selects both the layout and how convert casts data. convert reads
     * the public fields directly.
     */
    public static class DetailEntity implements MultiItemEntity {
        public static final int ITEM_TYPE_CHAPTER_TITLE = 0;
        public static final int ITEM_TYPE_CHAPTER_ONLY = 1;
        public static final int ITEM_TYPE_PROGRAM_BODY = 2;
        public static final int ITEM_TYPE_PROGRAM_BOTTOM = 3;
        public int itemType;
        public Object data;

        public DetailEntity(int itemType, Object data) {
            this.itemType = itemType;
            this.data = data;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }

}
