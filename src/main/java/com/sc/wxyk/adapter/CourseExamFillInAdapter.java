/*
 * Binds one editable row per blank of a fill-in question and writes each focused edit back into
 * the shared FillInEntity list. After each such edit it posts an ExamFillInMessage on the default
 * EventBus. isSub picks the kind of message: flag 104 with the card for a trunk question, or flag
 * 108 with questionNum for a sub-question. The shared ExamCardEntity's finish flag is recomputed
 * from every blank on each bind and each edit. setIsSub must be called before the user types, or
 * edits are sent as trunk answers.
 */
package com.sc.wxyk.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.exam.entity.ExamCardEntity;
import com.sc.wxyk.exam.entity.ExamFillInMessage;
import com.sc.wxyk.exam.entity.FillInEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CourseExamFillInAdapter extends BaseQuickAdapter<FillInEntity, BaseViewHolder> {

    /**
     * False until setIsSub is called; it is read at edit time, so the flag in force when the user
     * types picks the message.
     */
    private boolean isSub;
    /**
     * This is the same list given to the base adapter, so writing to it changes the rows shown,
     * and the whole list goes out in each message.
     */
    private final List<FillInEntity> data;
    private final int questionId;
    private final ExamCardEntity examCardEntity;
    /**
     * Sent only in the sub-question message (flag 108).
     */
    private final int questionNum;

    public CourseExamFillInAdapter(int layoutResId, List<FillInEntity> data, int questionId, int questionNum, ExamCardEntity examCardEntity) {
        super(layoutResId, data);
        this.data = data;
        this.questionId = questionId;
        this.questionNum = questionNum;
        this.examCardEntity = examCardEntity;
    }

    @Override
    protected void convert(BaseViewHolder helper, FillInEntity item) {
        EditText view = helper.getView(R.id.exam_fill_edit);
        helper.addOnClickListener(R.id.exam_fill_edit);
        helper.setText(R.id.exam_fill_num, item.getQuestionNum());
        helper.setText(R.id.exam_fill_edit, item.getQuestionContent());
        // Recomputed on bind so the card reflects content already in the list before any edit.
        examCardEntity.setFinish(anyBlankFilled());
        EditText editText = helper.getView(R.id.exam_fill_edit);
        // Records the position this view was bound for, which the watcher compares against the
        // holder's current position.
        editText.setTag(helper.getAdapterPosition());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Acts only while the tag matches the holder's present adapter position.
                if ((Integer) editText.getTag() == helper.getAdapterPosition()) {
                    // Only changes made while the field has focus count as user input, so text set
                    // into an unfocused field by binding writes nothing back and posts nothing.
                    if (editText.hasFocus()) {
                        // Stored first so the message and the finish check below both see the new
                        // text.
                        data.get(helper.getAdapterPosition()).setQuestionContent(s.toString());
                        // 主干填空题
                        if (!isSub) {
                            // Trunk question: flag 104, carries the card and no questionNum.
                            ExamFillInMessage examFillInMessage = new ExamFillInMessage();
                            examFillInMessage.msgFlag = 104;
                            examFillInMessage.questionId = questionId;
                            examFillInMessage.fillInEntityList = data;
                            examFillInMessage.examCardEntity = examCardEntity;
                            EventBus.getDefault().post(examFillInMessage);
                        } else { // 小题填空题
                            // Sub-question: flag 108, carries questionNum and no card.
                            ExamFillInMessage examFillInMessage = new ExamFillInMessage();
                            examFillInMessage.msgFlag = 108;
                            examFillInMessage.questionId = questionId;
                            examFillInMessage.questionNum = questionNum;
                            examFillInMessage.fillInEntityList = data;
                            EventBus.getDefault().post(examFillInMessage);
                        }

                        // 设置填空题完成状态
                        examCardEntity.setFinish(anyBlankFilled());
                        Log.i("lalala", "填空题----editText监听---空编号:" + helper.getAdapterPosition() + "---内容:" + s.toString());
                    }
                }
            }
        });
    }

    /**
     * The shared card's finish flag follows all blanks of the question, not the one bound or
     * edited last: like the exam screen, which keeps a fill-in answer once any blank has text.
     */
    private boolean anyBlankFilled() {
        for (FillInEntity entity : data) {
            if (!TextUtils.isEmpty(entity.getQuestionContent())) {
                return true;
            }
        }
        // Reached when the list is empty or every blank is null or "", for example blanks "" and
        // "" give false, while "" and "x" return true above.
        return false;
    }

    /**
     * CourseExamSubTrunkAdapter calls this with true right after construction, before the adapter
     * is attached.
     */
    public void setIsSub(boolean isSub) {
        this.isSub = isSub;
    }
}
