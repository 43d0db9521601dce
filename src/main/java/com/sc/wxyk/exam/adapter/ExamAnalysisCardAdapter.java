/*
 * Renders an exam analysis answer card as a sectioned grid. Header rows show a question-type name.
 * Each question row shows its number in a circle styled by how that question was scored. The
 * section base adapter sends header rows to convertHead and entity rows to convert.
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
 * 检测分析卡adapter
 *
 */
public class ExamAnalysisCardAdapter extends BaseSectionQuickAdapter<ExamCardSection,BaseViewHolder> {
    /**
     * layoutResId inflates the question cells and sectionHeadResId inflates the header rows.
     */
    public ExamAnalysisCardAdapter(int layoutResId, int sectionHeadResId, List<ExamCardSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ExamCardSection item) {
        // Passing null removes any click listener set on the header view.
        helper.setText(R.id.exam_card_typeName, item.header)
                .getView(R.id.exam_card_head).setOnClickListener(null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamCardSection item) {
        ExamCardEntity examCardEntity = item.t;
        helper.setText(R.id.exma_card_option,String.valueOf(examCardEntity.getTrueIndex()));
        // States 0 (blank) and 3 (wrong) share the red outline, 2 (half right) gets the
        // half-filled shape and 1 (right) the green outline, all with white text.
        switch (examCardEntity.getScoreState()) {
            case 0:// 空白
            case 3:// 错误
                helper.setTextColor(R.id.exma_card_option,Color.parseColor("#ffffff"));
                helper.setBackgroundRes(R.id.exma_card_option,R.drawable.oval_line_red_select);
                break;
            case 2: // 半对
                helper.setTextColor(R.id.exma_card_option,Color.parseColor("#ffffff"));
                helper.setBackgroundRes(R.id.exma_card_option,R.drawable.semicircle);
                break;
            case 1: // 正确
                helper.setTextColor(R.id.exma_card_option,Color.parseColor("#ffffff"));
                helper.setBackgroundRes(R.id.exma_card_option,R.drawable.oval_line_green_select);
                break;
        }
    }
}
