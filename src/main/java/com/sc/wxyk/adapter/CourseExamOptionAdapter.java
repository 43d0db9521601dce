/*
 * Shows each option key as a round tab and renders that key's HTML text from the options map with
 * RichText, forcing images to a fixed size. A key is drawn as chosen when it occurs in the
 * userAnswer string. That string is set from outside by click listeners, which then call
 * notifyDataSetChanged to redraw. Drawing a chosen option also marks the shared card finished.
 * Tapping an image opens ExamPhotoActivity with the tapped image's URL.
 */
package com.sc.wxyk.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.exam.activity.ExamPhotoActivity;
import com.sc.wxyk.exam.entity.ExamCardEntity;
import com.sc.wxyk.util.Constant;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.ImageFixCallback;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 课程考试 选项
 */

public class CourseExamOptionAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements OnImageClickListener {
    /**
     * Holds the chosen keys as one string, for example "AC"; a key counts as chosen when it
     * appears anywhere in it.
     */
    private String userAnswer = "";
    private boolean isMulti;
    private List<String> data;
    /**
     * Maps each option key to its HTML text; the adapter's items are this map's keys, which a
     * LinkedHashMap yields in insertion order.
     */
    private LinkedHashMap<String, String> options;
    /**
     * Shared with the owning question; this adapter only ever sets its finish flag to true.
     */
    private ExamCardEntity examCardEntity;


    /**
     * Gives every rich-text image a 300 by 300 display size, whatever its real size.
     */
    private ImageFixCallback imageFixCallback = new ImageFixCallback() {
        @Override
        public void onInit(ImageHolder holder) {

        }

        @Override
        public void onLoading(ImageHolder holder) {

        }

        @Override
        public void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder) {
            int width = 300;
            int height = 300;
            sizeHolder.setSize(width, height);   // 固定显示尺寸
        }

        @Override
        public void onImageReady(ImageHolder holder, int width, int height) {
            // Once loaded, the holder takes the size reported for the ready image.
            holder.setSize(width, height);
        }

        @Override
        public void onFailure(ImageHolder holder, Exception e) {

        }
    };


    public CourseExamOptionAdapter(int layoutResId, List<String> data, Context mContext, LinkedHashMap<String, String> options, ExamCardEntity examCardEntity, boolean isMulti) {
        super(layoutResId, data);
        this.data = data;
        // Fills the base adapter's context field, which convert uses for colours and drawables and
        // imageClicked uses to start the photo screen.
        this.mContext = mContext;
        this.examCardEntity = examCardEntity;
        this.options = options;
        this.isMulti = isMulti;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.begin_tab_tv, item);
        TextView optionKey = helper.getView(R.id.begin_tab_tv);
        /*
         *  多选
         *  设置答题选项
         */
        if (isMulti) {
            // Example: userAnswer "AB" draws A and B blue with white text and C gray; an empty
            // answer draws every key gray.
            if (!TextUtils.isEmpty(userAnswer) && userAnswer.contains(item)) {
                // Binding any chosen row marks the card finished; nothing here sets it back to
                // false.
                examCardEntity.setFinish(true);
                optionKey.setBackgroundResource(R.drawable.oval_line_blue_select);
                optionKey.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                optionKey.setBackgroundResource(R.drawable.oval_line_option_gray);
                optionKey.setTextColor(mContext.getResources().getColor(R.color.main_color));
            }


        } else {/*
         *  单选
         *  设置答题选项
         */
            if (!TextUtils.isEmpty(userAnswer) && userAnswer.contains(item)) {
                examCardEntity.setFinish(true);
                optionKey.setBackgroundResource(R.drawable.oval_line_blue_select);
                optionKey.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                optionKey.setBackgroundResource(R.drawable.oval_line_option_gray);
                optionKey.setTextColor(mContext.getResources().getColor(R.color.main_color));
            }
        }

        TextView view = helper.getView(R.id.item_option_content);
        // Renders the HTML stored for this key, with a placeholder drawable when an image fails to
        // load.
        RichText.fromHtml(options.get(item)) //适应HTML
                .autoFix(true) //是否自动修复
                .scaleType(ImageHolder.ScaleType.fit_center)// 一般填fit_center, 指图片的缩放类型
                .errorImage((drawableHolder, richTextConfig, textView) -> mContext.getResources().getDrawable(R.drawable.richtext_placeholder))//R.drawable.richtext_placeholder为一个drawable
                .clickable(true).fix(imageFixCallback)//配置图片尺寸回调
                .imageClick(this)
                .into(view);
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    /**
     * Does not redraw; callers follow it with notifyDataSetChanged.
     */
    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    @Override
    public void imageClicked(List<String> imageUrls, int position) {
        // Refreshes the rows, then opens the photo screen with only the URL at the tapped
        // position.
        notifyDataSetChanged();
        Intent intent = new Intent();
        intent.putExtra(Constant.EXAM_PHOTOS, imageUrls.get(position));
        intent.setClass(mContext, ExamPhotoActivity.class);
        mContext.startActivity(intent);
    }
}
