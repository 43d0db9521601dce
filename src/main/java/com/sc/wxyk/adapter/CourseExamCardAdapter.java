/*
 * Draws the exam answer card as one circle per question, showing its trueIndex and styled by
 * whether that question is finished.
 */
package com.sc.wxyk.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.exam.entity.ExamCardEntity;

import java.util.List;

/**
 * 课程答题卡适配器
 */
public class CourseExamCardAdapter extends BaseQuickAdapter<ExamCardEntity, BaseViewHolder> {

    /**
     * The layout comes from the caller and must contain a view with id exma_card_option.
     */
    public CourseExamCardAdapter(int layoutResId, List<ExamCardEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamCardEntity examCardEntity) {
        helper.setText(R.id.exma_card_option, String.valueOf(examCardEntity.getTrueIndex()));
        // Both branches set the text colour and the background, so a recycled circle never keeps
        // the wrong style. A finished question shows white text on the blue selected oval, and an
        // unfinished one 3e83e5 text on the gray outline oval.
        if(examCardEntity.isFinish()){
            helper.setTextColor(R.id.exma_card_option, Color.parseColor("#ffffff"));
            helper.setBackgroundRes(R.id.exma_card_option, R.drawable.oval_line_blue_select);
        }else{
            helper.setTextColor(R.id.exma_card_option, Color.parseColor("#3e83e5"));
            helper.setBackgroundRes(R.id.exma_card_option, R.drawable.oval_line_option_gray);
        }
    }


}
