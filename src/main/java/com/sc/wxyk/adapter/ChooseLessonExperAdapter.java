/*
 * Binds teacher rows with name, description and a square avatar taken from the large mobile image
 * URL. A flag selects one of two forms: teachers not taking questions show a course count and hide
 * the question controls, while the others show the question count and the ask-question button.
 * Taps on that button go to the adapter's item-child click listener.
 */
package com.sc.wxyk.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.ExperListEntity;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.UriUtils;
import com.sc.wxyk.widget.SquareDraweeView;

import java.util.List;

public class ChooseLessonExperAdapter extends BaseQuickAdapter<ExperListEntity.EntityBean.ListBean,BaseViewHolder> {


    public ChooseLessonExperAdapter(int layoutResId, List<ExperListEntity.EntityBean.ListBean> data, Context mContext) {
        super(layoutResId, data);
        // Stores the given context in the inherited field the base class uses for rows.
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExperListEntity.EntityBean.ListBean item) {

        helper.setText(R.id.exper_name,item.getTeacherName())
                .setText(R.id.exper_teacher_introduction,item.getDepict());

        // setGone with false hides a view fully and with true shows it. Both branches set every
        // toggled view, so a recycled row never keeps the other form's state.
        if (item.getIsQuestion()==0){
            helper.setText(R.id.exper_student_count,"课程数："+String.valueOf(item.getCourseNum()));
            helper.setGone(R.id.exper_put_question,false);
            helper.setGone(R.id.exper_is_specialist,false);
            helper.setGone(R.id.txt_question_num,false);
        }else{
            helper.setText(R.id.exper_student_count,"学生数：");
            helper.setText(R.id.txt_question_num,"问答数："+item.getQuestionNum());
            helper.setGone(R.id.exper_put_question,true);
            helper.setGone(R.id.exper_is_specialist,true);
            helper.setGone(R.id.txt_question_num,true);
        }



        SquareDraweeView m_imageview = (SquareDraweeView) helper.getView(R.id.exper_teacher_avatar);
        m_imageview.setImageURI(UriUtils.getUri(Constant.ONLINEPIC,item.getImageMap().getMobileUrlMap().getLarge()));
        helper.addOnClickListener(R.id.exper_put_question);

    }
}
