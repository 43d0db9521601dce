/*
 * Binds the answer options of one exam question. Each row shows an option key in a circle, blue
 * filled when selected and gray outlined otherwise, and the option content rendered from HTML with
 * RichText. Selection lives in each option's click flag inside the shared list. setCheckPosition
 * gives single choice by clearing every other flag, while setMultiCheckPosition toggles one flag
 * for multiple choice. Tapping an image in the option content opens ExamPhotoActivity on that
 * image's URL.
 */
package com.sc.wxyk.exam.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.exam.activity.ExamPhotoActivity;
import com.sc.wxyk.exam.entity.ExamQuestionEntity;
import com.sc.wxyk.util.Constant;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.ImageFixCallback;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.List;

public class ExamOptionAdapter extends BaseQuickAdapter<ExamQuestionEntity.EntityBean.ListBean.ExamQuestionBean.TemplateContentBean.OptionContextListBean, BaseViewHolder> implements OnImageClickListener {
    private boolean isMulti;
    /**
     * The same list handed to the base adapter, so the flags changed here are what convert reads.
     */
    private List<ExamQuestionEntity.EntityBean.ListBean.ExamQuestionBean.TemplateContentBean.OptionContextListBean> data;

    public ExamOptionAdapter(int layoutResId, List<ExamQuestionEntity.EntityBean.ListBean.ExamQuestionBean.TemplateContentBean.OptionContextListBean> data,Context mContext) {
        super(layoutResId, data);
        this.data = data;
        // Assigns the base adapter's context field, used for colours, drawables and starting the
        // photo screen.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamQuestionEntity.EntityBean.ListBean.ExamQuestionBean.TemplateContentBean.OptionContextListBean item) {
        helper.setText(R.id.begin_tab_tv,item.getKey());
        TextView optionKey = helper.getView(R.id.begin_tab_tv);
        if (isMulti) {
            if (item.isClick()) {
                optionKey.setBackgroundResource(R.drawable.oval_line_blue_select);
                optionKey.setTextColor(mContext.getResources().getColor(R.color.white));
            }else {
                optionKey.setBackgroundResource(R.drawable.oval_line_option_gray);
                optionKey.setTextColor(mContext.getResources().getColor(R.color.main_color));
            }
        }else {
            if (item.isClick()) {
                optionKey.setBackgroundResource(R.drawable.oval_line_blue_select);
                optionKey.setTextColor(mContext.getResources().getColor(R.color.white));
            }else {
                optionKey.setBackgroundResource(R.drawable.oval_line_option_gray);
                optionKey.setTextColor(mContext.getResources().getColor(R.color.main_color));
            }
        }
        TextView view = helper.getView(R.id.item_option_content);
        // Applies fit-center scaling, the placeholder drawable on load error and image taps routed
        // to this adapter to every image in the option HTML; image sizing goes through
        // imageFixCallback.
        RichText.fromHtml(item.getValue())
                .autoFix(true)
                .scaleType(ImageHolder.ScaleType.fit_center)
                .errorImage((holder,config,textView) -> mContext.getResources().getDrawable(R.drawable.richtext_placeholder)) //默认错误图
                .clickable(true) //iamge标签是否可点击
                .fix(imageFixCallback)
                .imageClick(this)
                .into(view);
    }

    /**
     * Once an image's size is known it is set to 300 by 300; when the image is ready, the holder
     * takes the width and height reported at that point.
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
            sizeHolder.setSize(300, 300);
        }

        @Override
        public void onImageReady(ImageHolder holder, int width, int height) {
            holder.setSize(width, height);
        }

        @Override
        public void onFailure(ImageHolder holder, Exception e) {
        }
    };

    /**
     * Example: with four options and checkPosition 2, only the third option is marked; a position
     * outside 0 to 3 clears all four. The whole list redraws because up to two rows change.
     */
    public void setCheckPosition(int checkPosition) {
        for (int i = 0; i < data.size(); i++) {
            if (i == checkPosition) {
                data.get(i).setClick(true);
            }else {
                data.get(i).setClick(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Calling twice with the same position returns that option to unselected. The isMulti value
     * set here stays for every later bind.
     */
    public void setMultiCheckPosition(boolean isMulti,int multiCheckPosition) {
        this.isMulti = isMulti;
        boolean click = data.get(multiCheckPosition).isClick();
        if(click) {
            data.get(multiCheckPosition).setClick(false);
        }else {
            data.get(multiCheckPosition).setClick(true);
        }
        // Only the toggled row is redrawn, since no other option's flag changed.
        refreshNotifyItemChanged(multiCheckPosition);
    }

    @Override
    public void imageClicked(List<String> imageUrls, int position) {
        notifyDataSetChanged();
        Intent intent = new Intent();
        intent.putExtra(Constant.EXAM_PHOTOS, imageUrls.get(position));
        intent.setClass(mContext,ExamPhotoActivity.class);
        mContext.startActivity(intent);
    }
}
