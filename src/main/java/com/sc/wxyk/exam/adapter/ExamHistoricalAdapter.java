/*
 * Lists the user's past mock exams. Each row shows the exam name, an icon chosen by exam type, and
 * the creation time with the question count. It also shows action buttons whose visibility depends
 * on the record's status and marking state. Every button tap goes to one registered
 * OnChildBtnClickListener with a numeric code and the row's entity, and the caller decides what
 * each action does.
 */
package com.sc.wxyk.exam.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.exam.entity.ExamMyHistoryEntity;

import java.util.List;

/**
 * 我的模拟考试记录adapter
 *
 */
public class ExamHistoricalAdapter extends BaseQuickAdapter<ExamMyHistoryEntity.EntityBean, BaseViewHolder> {
    public ExamHistoricalAdapter(List<ExamMyHistoryEntity.EntityBean> data) {
        super(R.layout.iitem_exam_historical, data);
    }

    /**
     * Types 1 to 4 each map to their own icon; any other value, including 0 or a negative, falls
     * back to the generic app icon.
     */
    private int getIconByType(int type) {
        int result;
        switch (type) {
            case 1:
                result = R.mipmap.icon_exam_test_real;
                break;
            case 2:
                result = R.mipmap.icon_exam_test_point;
                break;
            case 3:
                result = R.mipmap.icon_exam_test_wrong;
                break;
            case 4:
                result = R.mipmap.icon_exam_test_free;
                break;
            default:
                result = R.mipmap.icon;
                break;
        }
        return result;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ExamMyHistoryEntity.EntityBean item) {
        TextView examName = helper.getView(R.id.examName);
        examName.setText(item.getExamName());
        ImageView icon = helper.getView(R.id.exam_historical_icon);
        icon.setImageResource(getIconByType(item.getType()));
        // Example: with a question count of 20, the text is the create time, a tab, then "练习20题".
        String examDes = item.getCreateTime() + "\t练习" + item.getQuestionCount() + "题";
        helper.setText(R.id.examDes,examDes);
        int status = item.getStatus();
        int making = item.getMarking();
        // Status 1 shows only the continue button. Under status 2, marking 1 shows only the
        // evaluate button, marking 2 shows retest and analysis, and marking 3 swaps the two
        // marking indicators to show the in-progress one.
        switch (status) {
            case 1:
                // 未完成
                helper.setGone(R.id.exam_history_continue,true)
                        .setGone(R.id.exam_history_once_again,false)
                        .setGone(R.id.exam_history_look_analysis,false)
                        .setGone(R.id.exam_history_go_on_eval,false)
                        .setGone(R.id.exam_his_is_marking,false)
                        .setGone(R.id.exam_his_no_marking,true);
                break;
            case 2:
                // 已完成
                switch (making) {
                    case 1:
                        // 需要评价
                        helper.setGone(R.id.exam_history_continue,false)
                                .setGone(R.id.exam_history_once_again,false)
                                .setGone(R.id.exam_history_look_analysis,false)
                                .setGone(R.id.exam_history_go_on_eval,true)
                                .setGone(R.id.exam_his_is_marking,false)
                                .setGone(R.id.exam_his_no_marking,true);
                        break;
                    case 2:
                        // 不需要评价
                        helper.setGone(R.id.exam_history_continue,false)
                                .setGone(R.id.exam_history_once_again,true)
                                .setGone(R.id.exam_history_look_analysis,true)
                                .setGone(R.id.exam_history_go_on_eval,false)
                                .setGone(R.id.exam_his_is_marking,false)
                                .setGone(R.id.exam_his_no_marking,true);
                        break;
                    case 3:
                        // 批改中
                        helper.setGone(R.id.exam_his_is_marking,true)
                                .setGone(R.id.exam_his_no_marking,false);
                        break;
                }
                break;
        }

        // 继续做题
        View continueView = helper.getView(R.id.exam_history_continue);
        // Listeners are reset on every bind, so each button reports the item currently bound to
        // this row rather than one from an earlier bind.
        continueView.setOnClickListener(v -> listener.onChildBtnClick(0,item));

        // 重新测试
        View onceAgainView = helper.getView(R.id.exam_history_once_again);
        onceAgainView.setOnClickListener(v -> listener.onChildBtnClick(1,item));

        // 分析
        View lookAnalysisView = helper.getView(R.id.exam_history_look_analysis);
        lookAnalysisView.setOnClickListener(v -> listener.onChildBtnClick(2,item));

        // 去评价
        View goOnEvalView = helper.getView(R.id.exam_history_go_on_eval);
        goOnEvalView.setOnClickListener(v -> listener.onChildBtnClick(3,item));
    }

    /**
     * Read only when a button is tapped, so a listener set after rows are bound still receives
     * their clicks.
     */
    private OnChildBtnClickListener listener;
    /**
     * buttonCode is the button code: 0 continue, 1 again, 2 analysis, 3 evaluate.
     */
    public interface OnChildBtnClickListener {
        void onChildBtnClick(int buttonCode,ExamMyHistoryEntity.EntityBean item);
    }
    public void setOnChildBtnClickListener(OnChildBtnClickListener listener) {
        this.listener = listener;
    }
}
