/*
 * Shows the follow-up questions of a question, one row each, with the question text and the
 * teacher's reply. Either block is hidden when its text is empty.
 */
package com.sc.wxyk.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.QuestionTeacherDetailEntity;

import java.util.List;

public class QuestionAskjListAdapter extends BaseQuickAdapter<QuestionTeacherDetailEntity.EntityBean.QaAddListBean, BaseViewHolder> {

    public QuestionAskjListAdapter(@LayoutRes int layoutResId, @Nullable List<QuestionTeacherDetailEntity.EntityBean.QaAddListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionTeacherDetailEntity.EntityBean.QaAddListBean item) {
        // An empty follow-up hides its block with setGone; a non-empty one makes the block visible
        // again, so a recycled row shows its text.
        if (TextUtils.isEmpty(item.getAddContext())) {
            helper.setGone(R.id.add_context_layout, false);
        } else {
            helper.setGone(R.id.add_context_layout, true);
            helper.setText(R.id.add_context, item.getAddContext());
            // The label comes from the row's position: position 0 gets the first label, and every
            // later row gets the second. A third row would therefore repeat the second label.
            if (helper.getLayoutPosition() == 0) {
                helper.setText(R.id.text_question_ask, "追问一");
            } else {
                helper.setText(R.id.text_question_ask, "追问二");
            }
        }

        // The literal text "null" also counts as no reply, alongside null and empty.
        if (TextUtils.isEmpty(item.getAddAnswer()) || "null".equals(item.getAddAnswer())) {
            helper.setGone(R.id.add_answer_layout, false);
        } else {
            helper.setGone(R.id.add_answer_layout, true);
            // Prefixing "" turns the value into a String for setText.
            helper.setText(R.id.add_answer, "" + item.getAddAnswer());
            if (helper.getLayoutPosition() == 0) {
                helper.setText(R.id.text_question_answer, "追问一");
            } else {
                helper.setText(R.id.text_question_answer, "追问二");
            }
        }
    }
}
