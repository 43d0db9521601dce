/*
 * Binds the blank-filling rows of one fill-in question, where each row is an EditText, and turns
 * every edit into an EventBus answer message. On each text change, the edited row's content is
 * stored back into the shared list. The contents of all rows are then collected in order and
 * posted with the question id, record id and a zero-based position. setIsSub chooses between the
 * sub-question and normal message types, and the watcher reads that flag at the moment it fires.
 */
package com.sc.wxyk.exam.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.exam.entity.ExamNormalAnswerMessage;
import com.sc.wxyk.exam.entity.ExamSubAnswerMessage;
import com.sc.wxyk.exam.entity.FillInEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 填空题条目
 *
 */
public class ExamFillInAdapter extends BaseQuickAdapter<FillInEntity,BaseViewHolder> {

    /**
     * Set only through setIsSub and false until then, so posts are normal answer messages by
     * default.
     */
    private boolean isSub;

    /**
     * One-based; messages carry index - 1, so question 5 posts position 4.
     */
    private final int index; // 题目标号

    /**
     * The same list given to the base adapter; each post rereads every entry, so a message holds
     * the full answer set rather than only the edited blank.
     */
    private final List<FillInEntity> data;

    private final int questionNum;

    /**
     * Sent only in sub-question messages.
     */
    private int subIndex; //小标号
    private int examRecordId;
    private int questionId;

    public ExamFillInAdapter(int layoutResId, List<FillInEntity> data,int index,int questionNum,int examRecordId,int questionId,int subIndex) {
        super(layoutResId, data);
        this.data = data;
        this.questionNum = questionNum;
        this.index = index;
        this.subIndex = subIndex;
        this.examRecordId = examRecordId;
        this.questionId = questionId;
    }



    @Override
    protected void convert(BaseViewHolder helper, FillInEntity item) {
        helper.setText(R.id.exam_fill_num,item.getQuestionNum());
        EditText editText = helper.getView(R.id.exam_fill_edit);
        // The previous watcher is kept under the view's id as a keyed tag, apart from the plain
        // tag that holds the row position.
        Object oldWatcher = editText.getTag(R.id.exam_fill_edit);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        helper.setText(R.id.exam_fill_edit, item.getQuestionContent());
        // The watcher compares this position tag with the holder's current position, so it acts
        // only while the view still shows this row.
        editText.setTag(helper.getAdapterPosition());
        // A new watcher is added on every bind and the previous one is removed before the text is
        // set, so stale watchers cannot write.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The tag is set before listeners fire, so getTag is an Integer here; setText on
                // rebind runs before this watcher is added.
                if ((Integer)editText.getTag() == helper.getAdapterPosition()) {
                    if (data != null) {
                        item.setQuestionContent(s.toString());
                        // Example: with three blanks and the second just edited to "x", answers
                        // becomes [first content, "x", third content].
                        List<String> answers = new ArrayList<>();
                        for (int i = 0;i < data.size(); i++) {
                            answers.add(data.get(i).getQuestionContent());
                        }
                        if (isSub) {
                            ExamSubAnswerMessage message = new ExamSubAnswerMessage();
                            message.position = index - 1;
                            message.multi = answers;
                            message.questionId = questionId;
                            // The type is fixed at 4 for this adapter's sub-question messages; the
                            // normal message sets no type.
                            message.type = 4;
                            message.index = subIndex;
                            message.examRecordId = examRecordId;
                            EventBus.getDefault().post(message);
                        }else {
                            ExamNormalAnswerMessage message = new ExamNormalAnswerMessage();
                            message.position = index - 1;
                            message.multi = answers;
                            message.questionId = questionId;
                            message.examRecordId = examRecordId;
                            EventBus.getDefault().post(message);

                        }
                    }
                }
            }
        };
        editText.addTextChangedListener(watcher);
        // Storing the watcher under the keyed tag lets the next bind of this view find it and
        // remove it.
        editText.setTag(R.id.exam_fill_edit, watcher);
    }

    /**
     * Read when each watcher fires, not at bind time, so a later call affects only the messages
     * posted after it.
     */
    public void setIsSub(boolean isSub) {
        this.isSub = isSub;
    }
}
