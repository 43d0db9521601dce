/*
 * Lays out a question's sub-questions as sections: each header shows a numbered stem, and each
 * item shows an answer area chosen by the sub-question's type. Single-choice and true/false items
 * (types 1 and 3) build a CourseExamOptionAdapter that keeps one key. Multiple choice (type 2)
 * builds one that toggles keys. Fill-in (type 4) builds a CourseExamFillInAdapter with one blank
 * per "@"-separated part of the answer. Each answer posts an EventBus message: 106 for a single
 * key, 107 for multiple keys, and 108 from the fill-in adapter. Every message carries questionId
 * and a sub-question number computed from adapter position. The nested adapters hold the user's
 * choices and are rebuilt on every bind.
 */
package com.sc.wxyk.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.CourseExamEntity;
import com.sc.wxyk.entity.CourseExamSection;
import com.sc.wxyk.exam.activity.ExamPhotoActivity;
import com.sc.wxyk.exam.entity.ExamCardEntity;
import com.sc.wxyk.exam.entity.ExamMultiOptionEntity;
import com.sc.wxyk.exam.entity.ExamSubOptionMessage;
import com.sc.wxyk.exam.entity.FillInEntity;
import com.sc.wxyk.util.Constant;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichTextConfig;
import com.zzhoujay.richtext.callback.DrawableGetter;
import com.zzhoujay.richtext.callback.ImageFixCallback;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 题干内容 -- 小题列表
 */

public class CourseExamSubTrunkAdapter extends BaseSectionQuickAdapter<CourseExamSection, BaseViewHolder> implements OnImageClickListener {
    private boolean isShowAnswer;
    /**
     * Rebuilt on every fill-in bind; the field keeps only the list made by the latest such bind,
     * which is also the list given to that bind's fill-in adapter.
     */
    private ArrayList<FillInEntity> editNum;
    private final List<CourseExamSection> dataList;
    private final int questionId;
    private final ExamCardEntity examCardEntity;

    /**
     * Same fixed 300 by 300 image sizing as the option rows.
     */
    private ImageFixCallback imageFixCallback = new ImageFixCallback() {
        @Override
        public void onInit(ImageHolder holder) {

        }

        @Override
        public void onLoading(ImageHolder holder) {

        }

        @Override
        public void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder) {
            int width = 300;
            int height = 300;
            sizeHolder.setSize(width, height);   // 固定显示尺寸
        }

        @Override
        public void onImageReady(ImageHolder holder, int width, int height) {
            holder.setSize(width, height);
        }

        @Override
        public void onFailure(ImageHolder holder, Exception e) {

        }
    };

    public CourseExamSubTrunkAdapter(int layoutResId, int sectionHeadResId, List<CourseExamSection> data, int questionId, ExamCardEntity examCardEntity) {
        super(layoutResId, sectionHeadResId, data);
        this.dataList = data;
        this.questionId = questionId;
        this.examCardEntity = examCardEntity;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CourseExamSection item) {
        TextView view = helper.getView(R.id.exam_option_content);
        // Removing the listener makes taps on the header do nothing.
        helper.getView(R.id.option_head).setOnClickListener(null);
        // The number comes from position: header 0 gives 0/2+1 = 1 and header 2 gives 2; items 1
        // and 3 give the same 1 and 2, so each header shares its number with the one item after
        // it.
        RichText.from("问题(" + (helper.getAdapterPosition() / 2 + 1) + "): " + item.header)
                .scaleType(ImageHolder.ScaleType.fit_center)
                .clickable(true)
                .fix(imageFixCallback)
                .errorImage(new DrawableGetter() {
                    @Override
                    public Drawable getDrawable(ImageHolder holder, RichTextConfig config, TextView textView) {
                        return mContext.getResources().getDrawable(R.drawable.richtext_placeholder);
                    }
                })
                .imageClick(this)
                .singleLoad(true)
                .into(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseExamSection item) {
        CourseExamEntity.EntityBean.QuestionMapListBean.SubTrunksBean data = item.t;
        // The holder is never reused for another row, so each row keeps its own nested list and
        // the choices held in its nested adapter.
        helper.setIsRecyclable(false);
        // Types 1 and 3 keep one key, 4 is fill-in and 2 keeps several; any other type matches no
        // case and the row gets no nested adapter.
        switch (data.getType()) {
            case 1:  // 单选
            case 3: // 判断
                helper.setVisible(R.id.sub_trunk_recyclerView, true)
                        .setVisible(R.id.sub_trunk_answer_edit, false);
                RecyclerView subRecyclerView = helper.getView(R.id.sub_trunk_recyclerView);
                // Nested list scrolling is switched off so it sits inside the outer list and
                // scrolls with it.
                subRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                // A fresh adapter starts with an empty answer; its rows are the option keys in map
                // order.
                CourseExamOptionAdapter examOptionAdapter = new CourseExamOptionAdapter(R.layout.item_exam_begin_tab, new ArrayList<>(data.getOptions().keySet()),
                        mContext, data.getOptions(), examCardEntity, false);
                examOptionAdapter.setOnItemClickListener((adapter, view, position) -> {
                    ((CourseExamOptionAdapter) adapter).setUserAnswer(((CourseExamOptionAdapter) adapter).getItem(position));
                    adapter.notifyDataSetChanged();
                    ExamSubOptionMessage examSubOptionMessage = new ExamSubOptionMessage();
                    examSubOptionMessage.msgFlag = 106;
                    examSubOptionMessage.questionId = questionId;
                    // Example: the item at position 3 sends questionNum 3/2+1 = 2.
                    examSubOptionMessage.questionNum = helper.getAdapterPosition() / 2 + 1;
                    examSubOptionMessage.questionContent = ((CourseExamOptionAdapter) adapter).getUserAnswer();
                    EventBus.getDefault().post(examSubOptionMessage);
                });
                subRecyclerView.setAdapter(examOptionAdapter);
                break;
            case 4:   //fills in 填空
                helper.setVisible(R.id.sub_trunk_recyclerView, true)
                        .setVisible(R.id.sub_trunk_answer_edit, false);
                RecyclerView subFillInRecyclerView = helper.getView(R.id.sub_trunk_recyclerView);
                // One blank per part: answer "x@y@z" gives three blanks; String.split drops
                // trailing empty parts, so "x@@" gives one.
                String[] answers = data.getAnswer().split("@");
                editNum = new ArrayList<>();
                for (int i = 0; i < answers.length; i++) {
                    // Labels are built as (i+1) followed by a comma, giving "1,", "2,", and so on,
                    // each with empty content.
                    editNum.add(new FillInEntity(i + 1 + ",", ""));
                }
                subFillInRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                int questionFillInNum = helper.getAdapterPosition() / 2 + 1;
                CourseExamFillInAdapter examFillInAdapter = new CourseExamFillInAdapter(R.layout.item_fill_in_answer, editNum,
                        questionId, questionFillInNum, examCardEntity);
                // Set before attaching so the blanks' edits post flag 108 with questionFillInNum.
                examFillInAdapter.setIsSub(true);
                subFillInRecyclerView.setAdapter(examFillInAdapter);
                break;
            case 2: // 多选
                helper.setVisible(R.id.sub_trunk_recyclerView, true)
                        .setVisible(R.id.sub_trunk_answer_edit, false);
                RecyclerView subMulRecyclerView = helper.getView(R.id.sub_trunk_recyclerView);
                subMulRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                CourseExamOptionAdapter examMulOptionAdapter = new CourseExamOptionAdapter(R.layout.item_exam_begin_tab, new ArrayList<>(data.getOptions().keySet()),
                        mContext, data.getOptions(), examCardEntity, true);
                examMulOptionAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        CourseExamOptionAdapter courseExamOptionAdapter = (CourseExamOptionAdapter) adapter;
                        // 获得答案
                        String userAnswer = courseExamOptionAdapter.getUserAnswer();
                        // 获得选择的选项
                        String option = courseExamOptionAdapter.getItem(position);
                        // Toggle: with answer "AC", tapping C leaves "A" and tapping B gives
                        // "ACB"; keys are kept in tap order, not option order.
                        if (!TextUtils.isEmpty(userAnswer) && userAnswer.contains(option)) {
                            // replace removes every occurrence of the key from the string.
                            userAnswer = userAnswer.replace(option, "");
                        } else {
                            userAnswer += option;
                        }
                        courseExamOptionAdapter.setUserAnswer(userAnswer);
                        courseExamOptionAdapter.notifyDataSetChanged();
                        // 进行传值
                        ExamMultiOptionEntity examMultiOptionEntity = new ExamMultiOptionEntity();
                        examMultiOptionEntity.msgFlag = 107;
                        examMultiOptionEntity.questionId = questionId;
                        examMultiOptionEntity.questionNum = helper.getAdapterPosition() / 2 + 1;
                        // The answer string itself, such as "AC", is what this field carries.
                        examMultiOptionEntity.optionsBeanCList = courseExamOptionAdapter.getUserAnswer();
                        EventBus.getDefault().post(examMultiOptionEntity);
                    }
                });
                subMulRecyclerView.setAdapter(examMulOptionAdapter);
                break;
        }


    }

    /**
     * A null content renders as "无", and any exception while rendering leaves plain "无" in the
     * view.
     */
    private void setRichTextContent(String content, TextView view) {
        String s;
        if (content == null) {
            s = "无";
        } else {
            s = content;
        }
        try {
            RichText.from(s)
                    .clickable(true)//是否可点击
                    .scaleType(ImageHolder.ScaleType.fit_center)// 一般填fit_center, 指图片的缩放类型
                    .fix(imageFixCallback)//配置图片尺寸回调
                    .errorImage(new DrawableGetter() {
                        @Override
                        public Drawable getDrawable(ImageHolder holder, RichTextConfig config, TextView textView) {
                            return mContext.getResources().getDrawable(R.drawable.richtext_placeholder);
                        }
                    })//R.drawable.richtext_placeholder为一个drawable
                    .imageClick(this)
                    .into(view);
        } catch (Exception e1) {
            view.setText("无");
        }
    }


    @Override
    public void imageClicked(List<String> imageUrls, int position) {
        // Opens the photo screen with the URL at the tapped position; unlike the option adapter,
        // no refresh comes first.
        Intent intent = new Intent();
        intent.putExtra(Constant.EXAM_PHOTOS, imageUrls.get(position));
        intent.setClass(mContext, ExamPhotoActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Stores the flag and redraws every row.
     */
    public void setIsShowAnswer(boolean isShowAnswer) {
        this.isShowAnswer = isShowAnswer;
        notifyDataSetChanged();
    }

}
