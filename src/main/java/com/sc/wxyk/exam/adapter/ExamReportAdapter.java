/*
 * Binds one numbered circle per question in an exam report. Circles are numbered from 1 by adapter
 * position and coloured by how the user's score compares with the question's score.
 */
package com.sc.wxyk.exam.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.exam.entity.ExamReportQuestionEntity;

import java.util.List;

/**
 * 报告试题适配器
 */
public class ExamReportAdapter extends BaseQuickAdapter<ExamReportQuestionEntity, BaseViewHolder> {

    public ExamReportAdapter(int layoutResId, List<ExamReportQuestionEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamReportQuestionEntity item) {

        TextView textView = (TextView) helper.getView(R.id.exma_report_option);

        textView.setText((String.valueOf(helper.getAdapterPosition()+1)));

        //用户得分和题目试题分值相同----------完全正确
        if (item.getScore()==item.getUserScore()){

            textView.setBackground(mContext.getResources().getDrawable(R.drawable.oval_line_green_select));

        }else if (item.getUserScore()==0){//用户没得分--------------完全错误

            textView.setBackground(mContext.getResources().getDrawable(R.drawable.oval_line_red_select));

            //用户得分在0-单题分数之间----------------部分正确
        }else if (item.getUserScore()>0 && item.getUserScore()<item.getScore()){

            textView.setBackgroundResource(R.drawable.semicircle);

        }

    }
}
