/*
 * Renders the answer sheet shown while taking an exam. Section headers name a question type. Each
 * cell shows a question number, filled blue once that question is finished and outlined gray with
 * blue text otherwise. As the section base adapter splits them, headers go through convertHead and
 * cells through convert.
 */
package com.sc.wxyk.exam.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.exam.entity.ExamCardEntity;
import com.sc.wxyk.exam.entity.ExamCardSection;

import java.util.List;

/**
 * 答题卡adapter
 *
 */
public class ExamCardAdapter extends BaseSectionQuickAdapter<ExamCardSection, BaseViewHolder> {
    public ExamCardAdapter(int layoutResId, int sectionHeadResId, List<ExamCardSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ExamCardSection item) {
        helper.setText(R.id.exam_card_typeName, item.header)
                .getView(R.id.exam_card_head).setOnClickListener(null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamCardSection item) {
        ExamCardEntity examCardEntity = item.t;
        helper.setText(R.id.exma_card_option,String.valueOf(examCardEntity.getTrueIndex()));
        // Both branches set text colour and background, so a recycled cell never keeps the look of
        // the other state.
        if (examCardEntity.isFinish()) {
            helper.setTextColor(R.id.exma_card_option,Color.parseColor("#ffffff"));
            helper.setBackgroundRes(R.id.exma_card_option,R.drawable.oval_line_blue_select);
        } else {
            helper.setTextColor(R.id.exma_card_option, Color.parseColor("#3e83e5"));
            helper.setBackgroundRes(R.id.exma_card_option,R.drawable.oval_line_option_gray);
        }
    }
}
