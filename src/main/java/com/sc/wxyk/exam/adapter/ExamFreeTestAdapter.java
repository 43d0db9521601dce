/*
 * Lets the user pick how many questions of each type go into a free-form practice exam, with one
 * seek bar per question type. Choices live in typeData, which the constructor builds with one
 * entry per type holding its template id and a count of "0", indexed by adapter position. convert
 * restores a row's bar from typeData, and the label follows the bar while dragging. The count is
 * saved only when the drag stops, and getTypeList hands the whole list to the caller.
 */
package com.sc.wxyk.exam.adapter;

import android.util.Log;
import android.widget.SeekBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.exam.entity.CustomQuestionEntity;
import com.sc.wxyk.exam.entity.QuestionType;

import java.util.ArrayList;
import java.util.List;

/**
 * 自由组合模拟考试adapter
 *
 */
public class ExamFreeTestAdapter extends BaseQuickAdapter<QuestionType.EntityBean,BaseViewHolder> {

    /**
     * Parallel to the adapter data: entry i belongs to row i.
     */
    private final List<CustomQuestionEntity.ComposeBean.TypeBean> typeData = new ArrayList<>();

    public ExamFreeTestAdapter(List<QuestionType.EntityBean> data) {
        super(R.layout.item_free_test, data);
        int size = data.size();
        for (int i = 0; i< size; i++) {
            CustomQuestionEntity.ComposeBean.TypeBean typeBean = new CustomQuestionEntity.ComposeBean.TypeBean();
            typeBean.setTypeId(data.get(i).getTemplateId());
            // Counts are kept as strings, so each starts as "0" and convert parses it back with
            // Integer.parseInt.
            typeBean.setNumber(String.valueOf(0));
            typeData.add(typeBean);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionType.EntityBean item) {
        Log.e("ExamFreeTestAdapter","convert");
        helper.setText(R.id.free_question_type, item.getTemplateName());
        SeekBar skb = helper.getView(R.id.free_question_totalNum_seek);
        helper.setText(R.id.free_question_totalNum,String.valueOf(item.getQuestionCount()));
        // getQuestionCount must be a numeric string or parseInt throws.
        skb.setOnSeekBarChangeListener(null);
        // The listener was detached just before this, so setMax and setProgress restore the saved
        // count without firing a callback left over from an earlier bind.
        skb.setMax(Integer.parseInt(item.getQuestionCount()));
        String chosen = typeData.get(helper.getAdapterPosition()).getNumber();
        skb.setProgress(Integer.parseInt(chosen));
        helper.setText(R.id.free_question_Num, chosen);
        // Records the position this bar was bound for; both callbacks act only while this tag
        // still equals the holder's current position.
        skb.setTag(helper.getAdapterPosition());
        skb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if ((int)skb.getTag() == helper.getAdapterPosition()) {
                    helper.setText(R.id.free_question_Num,String.valueOf(seekBar.getProgress()));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saving on release rather than on every progress step means typeData holds the
                // value where the drag ended.
                if ((int)skb.getTag() == helper.getAdapterPosition()) {
                    CustomQuestionEntity.ComposeBean.TypeBean bean = typeData.get(helper.getAdapterPosition());
                    bean.setNumber(String.valueOf(seekBar.getProgress()));
                }
            }
        });
    }
    /**
     * Returns the live list, not a copy; each entry's number is the chosen count for that type as
     * a string, such as "3". The loop only logs the counts.
     */
    public List<CustomQuestionEntity.ComposeBean.TypeBean>  getTypeList() {
        for (int i = 0; i < typeData.size(); i++) {
            Log.i("wtf","position:" + typeData.get(i).getNumber());
        }
        return typeData;
    }

}
